package com.xx.jni;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

/**
 * Static helpers for native callers; each method does nothing until setActivity supplies an
 * activity.
 */
public class VibratorUtils {
	private static Activity acti = null;
	
	public static void setActivity(Activity activity){
		acti = activity;
	}
	
	public static void Vibrate(long milliseconds) {
		if( acti != null ) {
			Vibrator vib=(Vibrator) acti.getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(milliseconds);
		}
	}
	
	/**
	 * repeat is the index in pattern to loop from, or -1 to play once.
	 */
	public static void Vibrate2(long[] pattern, int repeat) {
		if( acti != null ) {
			String ss = "";
			for( int i=0; i<pattern.length; ++i ) {
				ss = ss + " " + pattern[i];
			}
			Log.e("xx", " java:" + ss );
			Vibrator vib=(Vibrator) acti.getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(pattern, repeat);
		}
	}
	
	public static void StopVibrate() {
		if( acti != null ) {
			Vibrator vib=(Vibrator) acti.getSystemService(Context.VIBRATOR_SERVICE);
			vib.cancel();
		}
	}
}

/*
 * Static vibration helpers backed by the Android system vibrator, acting only after setActivity
 * has stored an activity; every call silently does nothing while it is null.
 */
package com.xx.jni;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

public class VibratorUtils {
	private static Activity mActivity = null;
	
	public static void setActivity(Activity activity){
		mActivity = activity;
	}
	
	public static void Vibrate(long milliseconds) {
		if( mActivity != null ) {
			Vibrator vib=(Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(milliseconds);
		}
	}
	
	/**
	 * repeat follows Vibrator.vibrate: -1 plays once, otherwise it is the pattern index to loop
	 * from. The pattern is logged first, so {0, 100} logs " 0 100".
	 */
	public static void Vibrate2(long[] pattern, int repeat) {
		if( mActivity != null ) {
			String patternText = "";
			for( int i=0; i<pattern.length; ++i ) {
				patternText = patternText + " " + pattern[i];
			}
			Log.e("xx", " java:" + patternText );
			Vibrator vib=(Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(pattern, repeat);
		}
	}
	
	/**
	 * Cancels any vibration in progress, including a repeating pattern.
	 */
	public static void StopVibrate() {
		if( mActivity != null ) {
			Vibrator vib=(Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
			vib.cancel();
		}
	}
}

/*
 * Runs the same flow as AppTest once, in the order the native game would, and prints each result
 * instead of asserting it: platform id, login alert and native login values, charge alert and
 * checked charges, vibrator state, then destroy. Downjoy.paid stays false here, so the charge
 * prints the payment error alert and adds nothing to the charge list.
 */
package com.xx.natives;

import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import com.xx.SDK.*;
import com.xx.jni.VibratorUtils;

/** Plays the native game's part once Robolectric has started the app. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void play() {
		// Sends android Log output to stdout, so the line that onDestory logs appears with the
		// rest.
		ShadowLog.stream = System.out;
		Activity engine = Robolectric.buildActivity(Activity.class).setup().get();
		LoginUtils.getInstance().initSDK(engine);
		PayUtils.getInstance().initCharge(engine);
		// Must run before the Vibrate calls, which do nothing while no activity is set.
		VibratorUtils.setActivity(engine);

		System.out.println("platform id: " + LoginUtils.getInstance().getPlatformId());
		System.out.println("alert: " + AppTest.login("player1", AlertDialog.BUTTON_POSITIVE));
		System.out.println("native onLoginSuccess: " + ShadowLoginUtils.platform + ", " + ShadowLoginUtils.userId + ", " + ShadowLoginUtils.token);
		PayUtils.getInstance().onCharge(1, 6);
		System.out.println("alert: " + AppTest.lastAlert());
		System.out.println("native onCheckCharge: " + ShadowPayUtils.charges);

		ShadowVibrator vibrator = shadowOf((Vibrator) engine.getSystemService(Context.VIBRATOR_SERVICE));
		VibratorUtils.Vibrate(200);
		System.out.println("vibrator: " + vibrator.getMilliseconds() + " ms");
		// Repeat -1 plays the pattern once without looping, so -1 is printed as the repeat.
		VibratorUtils.Vibrate2(new long[] {0, 100, 50, 100}, -1);
		System.out.println("vibrator: " + Arrays.toString(vibrator.getPattern()) + ", repeat " + vibrator.getRepeat());
		VibratorUtils.StopVibrate();
		System.out.println("vibrator stopped: " + vibrator.isCancelled());
		LoginUtils.getInstance().onDestory();
	}
}

/*
 * Robolectric tests that drive LoginUtils, PayUtils and VibratorUtils against a bare Activity. The
 * Downjoy stub stands in for the SDK, and ShadowLoginUtils and ShadowPayUtils record what would
 * reach the native library in static fields, which the tests then read. Login tests go through the
 * login helper: it opens the dialog, clicks a button and returns the alert that follows. setUp and
 * tearDown put the shared statics back so that one test's values do not leak into the next.
 */
package com.xx.natives;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import com.downjoy.Downjoy;
import com.hc.shengtang.dl.CrashApplication;
import com.xx.SDK.*;
import com.xx.jni.VibratorUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private Activity engine;

	@Before
	public void setUp() {
		// setup() takes the Activity through create, start and resume, so it can be handed to the
		// init calls as the engine.
		engine = Robolectric.buildActivity(Activity.class).setup().get();
		LoginUtils.getInstance().initSDK(engine);
		PayUtils.getInstance().initCharge(engine);
		// A null userId means getPlayerId answers null until a login succeeds.
		// cancelTellsNativeNothing depends on this.
		ShadowLoginUtils.userId = null;
		// charges is one static list shared by every test, so it is emptied here and each pay test
		// sees only its own entries.
		ShadowPayUtils.charges.clear();
	}

	@After
	public void tearDown() {
		// unpaidChargeIsAnErrorAlertAndNoCheck sets serverId to 3. paidChargeIsCheckedByNative
		// expects the default 1 in "1_abc".
		ShadowLoginUtils.serverId = 1;
		// Only paidChargeIsCheckedByNative turns paid on. It is turned off again so that other
		// charges take the unpaid path.
		Downjoy.paid = false;
	}

	/** Opens the login, types name, presses button and returns the alert that the player sees. */
	static String login(String name, int button) {
		LoginUtils.getInstance().onLogin();
		// The newest dialog here is the Downjoy stub's login dialog, whose view is the EditText
		// that receives the name.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(button).performClick();
		// Runs whatever the click callback posted to the main thread, so the resulting alert
		// exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return lastAlert();
	}

	static String lastAlert() {
		// The message of the newest dialog. If no alert followed, that dialog is the login one,
		// which has no message, and toString throws.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startGivesTheSdkToLoginAndPay() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CrashApplication);
		assertNotNull(CrashApplication.getSDKInstance());
		// The private field is read by its name, so renaming mDownjoy in LoginUtils or PayUtils
		// breaks these asserts.
		assertSame(CrashApplication.getSDKInstance(), ReflectionHelpers.getField(LoginUtils.getInstance(), "mDownjoy"));
		assertSame(CrashApplication.getSDKInstance(), ReflectionHelpers.getField(PayUtils.getInstance(), "mDownjoy"));
	}

	@Test
	public void vibratesOnlyAfterSetActivity() {
		ShadowVibrator vibrator = shadowOf((Vibrator) engine.getSystemService(Context.VIBRATOR_SERVICE));
		// With no activity every VibratorUtils call must do nothing: no duration is recorded and
		// no cancel happens.
		VibratorUtils.setActivity(null);
		VibratorUtils.Vibrate(100);
		VibratorUtils.Vibrate2(new long[] {0, 50}, 0);
		VibratorUtils.StopVibrate();
		assertEquals(0, vibrator.getMilliseconds());
		assertFalse(vibrator.isCancelled());

		VibratorUtils.setActivity(engine);
		VibratorUtils.Vibrate(100);
		assertEquals(100, vibrator.getMilliseconds());
		// Repeat 1 is the index at which the pattern restarts, so after the first run it loops
		// over 50 and 20.
		VibratorUtils.Vibrate2(new long[] {0, 50, 20}, 1);
		assertArrayEquals(new long[] {0, 50, 20}, vibrator.getPattern());
		assertEquals(1, vibrator.getRepeat());
		VibratorUtils.StopVibrate();
		assertTrue(vibrator.isCancelled());
	}

	@Test
	public void typedNameSendsThatLoginsIdAndTokenToNative() {
		assertEquals("登录成功", login("player", AlertDialog.BUTTON_POSITIVE));
		assertEquals(4, ShadowLoginUtils.platform);
		String userId = ShadowLoginUtils.userId;
		String token = ShadowLoginUtils.token;
		assertNotNull(userId);
		assertEquals(userId, LoginUtils.getPlayerId());

		// The stub derives dj_mid from the app id plus the account name, masked to a non-negative
		// int, and draws a fresh UUID token for each login. Logging in again as "player" therefore
		// keeps the id but changes the token.
		login("player", AlertDialog.BUTTON_POSITIVE);
		assertEquals(userId, ShadowLoginUtils.userId);
		assertNotEquals(token, ShadowLoginUtils.token);
	}

	@Test
	public void emptyNameIsALoginFailure() {
		// failures is never reset, so the test compares against the count it finds at the start.
		int failures = ShadowLoginUtils.failures;
		// An empty name makes the stub call onLoginError, which must reach the native failure
		// count exactly once.
		assertTrue(login("", AlertDialog.BUTTON_POSITIVE).startsWith("onLoginError:"));
		assertEquals(failures + 1, ShadowLoginUtils.failures);
	}

	@Test
	public void cancelTellsNativeNothing() {
		int failures = ShadowLoginUtils.failures;
		// Cancel goes through onError: the alert shows it, but the native side sees neither a
		// failure nor a user.
		assertTrue(login("player", AlertDialog.BUTTON_NEGATIVE).startsWith("onError:"));
		assertEquals(failures, ShadowLoginUtils.failures);
		assertNull(ShadowLoginUtils.userId);
	}

	@Test
	public void onDestoryWritesItsLogLine() {
		LoginUtils.getInstance().onDestory();
		// ShadowLog keeps the Log calls made under tag "xx". get(0) takes the first one logged in
		// this test.
		assertEquals("JAVA onDestory", ShadowLog.getLogsForTag("xx").get(0).msg);
	}

	@Test
	public void unpaidChargeIsAnErrorAlertAndNoCheck() {
		ShadowLoginUtils.serverId = 3;
		ShadowLoginUtils.userId = "abc";
		// Downjoy.paid is false, so the stub answers onPaymentError. extInfo is built from
		// serverId and userId: 3 and "abc" give "3_abc".
		PayUtils.getInstance().onCharge(2, 6);
		assertTrue(lastAlert().startsWith("onPaymentError:"));
		assertTrue(lastAlert().endsWith("extInfo_back:3_abc"));
		assertTrue(ShadowPayUtils.charges.isEmpty());
	}

	@Test
	public void paidChargeIsCheckedByNative() {
		Downjoy.paid = true;
		ShadowLoginUtils.userId = "abc";
		PayUtils.getInstance().onCharge(2, 6);
		// The stub answers onPaymentSuccess, and onCheckCharge records extInfo and the second
		// argument: serverId 1, "abc" and 6 give "1_abc 6". The first argument, 2, does not
		// appear.
		assertEquals(List.of("1_abc 6"), ShadowPayUtils.charges);
	}
}

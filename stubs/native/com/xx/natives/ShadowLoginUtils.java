/*
 * Robolectric shadow: LoginUtils natives just return or record these static fields.
 */
package com.xx.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.xx.SDK.LoginUtils;

/** Stand-in for the game's native library: the natives that LoginUtils calls. */
@Implements(LoginUtils.class)
public class ShadowLoginUtils {
	public static int serverId = 1;
	public static int platform;
	public static String userId;
	public static String token;
	public static int failures;

	@Implementation
	protected static String getPlayerId() {
		return userId;
	}

	@Implementation
	protected static int getServerId() {
		return serverId;
	}

	@Implementation
	protected void onLoginSuccess(int platform, String userId, String token) {
		ShadowLoginUtils.platform = platform;
		ShadowLoginUtils.userId = userId;
		ShadowLoginUtils.token = token;
	}

	@Implementation
	protected void onLoginFailure() {
		failures++;
	}
}

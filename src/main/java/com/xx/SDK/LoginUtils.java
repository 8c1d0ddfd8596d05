/*
 * Lazily created singleton that bridges the login flow between native game code and the SDK's
 * login dialog. setActivity or initSDK must be called first, because the dialog and alerts use the
 * stored activity. A successful or failed login is reported back to native code through the
 * private native methods, while generic errors only show an alert.
 */
package com.xx.SDK;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.hc.shengtang.dl.CrashApplication;

public class LoginUtils {
	private static LoginUtils mInstance = null;
	private Activity mActivity = null;
	private boolean mLoginBtn = false;
	private boolean mInitOver = false;
	private Downjoy mDownjoy = null;
	
	/**
	 * The SDK is read from the application class once, at first getInstance; if that happens
	 * before the application's onCreate, it stays null.
	 */
	private LoginUtils(){
		mDownjoy = CrashApplication.getSDKInstance();
	}
	
	public static LoginUtils getInstance(){
		if(mInstance == null){
			mInstance = new LoginUtils();
		}
		return mInstance;
	}
	
	public void setActivity(Activity act){
		mActivity = act;
	}
	
	public void initSDK(Activity activity){
		setActivity(activity);
	}
	
	public int getPlatformId(){
		return SDKConstant.platform;
	}

	/**
	 * The SDK callback fires later, so results go through the singleton to the native side rather
	 * than being returned from here.
	 */
	public void onLogin() {
		mDownjoy.openLoginDialog(mActivity, new CallbackListener() {

			@Override
			public void onLoginSuccess(Bundle bundle) {
				String userId = bundle.getString("dj_mid");
				String token = bundle.getString("dj_token");

				Util.alert(mActivity, "登录成功");

				// The platform constant, user ID and token from the result bundle go to native
				// code.
				getInstance().onLoginSuccess(SDKConstant.platform, userId, token);
			}

			@Override
			public void onLoginError(DownjoyError error) {
				int errorCode = error.getMErrorCode();
				String errorMsg = error.getMErrorMessage();

				// A login error alerts the user and then signals the failure to native code;
				// onError below only alerts.
				Util.alert(mActivity, "onLoginError:" + errorCode + "|"	+ errorMsg);
				
				getInstance().onLoginFailure();
			}

			@Override
			public void onError(Error error) {
				String errorMsg = error.getMessage();

				Util.alert(mActivity, "onError:" + errorMsg);
			}

		});
	}
	
	public void onDestory(){
		Log.w("xx", "JAVA onDestory");
	}
	
	/**
	 * These natives are implemented in the loaded native library; getServerId and getPlayerId
	 * supply the payment tag in PayUtils.
	 */
	public static native String getPlayerId();
	public static native String getPlayerName();
	public static native int getServerId();
	private native void onLoginSuccess(int platform, String userId, String token);
	private native void onLoginFailure();
	private native void onRelogin();
}

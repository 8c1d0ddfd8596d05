/*
 * Sets up the shared login/payment SDK instance when the application process starts, so that later
 * helpers can fetch it through a static getter.
 */
package com.hc.shengtang.dl;

import android.app.Application;

import com.downjoy.Downjoy;
import com.xx.SDK.SDKConstant;

public class CrashApplication extends Application {
	private static Downjoy mDownjoy = null;
	@Override
	public void onCreate() {
		super.onCreate();
		initSDK();
	}
	
	/**
	 * Returns null until onCreate has run initSDK.
	 */
	public static Downjoy getSDKInstance(){
		return mDownjoy;
	}

	/**
	 * The SDK is created with the merchant, app ID and key constants plus a fixed "1", and its
	 * icon is shown after login.
	 */
	private void initSDK() {
		mDownjoy = Downjoy.getInstance(this,
						SDKConstant.merchantId,
						SDKConstant.appId,
						"1",
						SDKConstant.appKey);
		mDownjoy.showDownjoyIconAfterLogined(true);
		mDownjoy.setInitLocation(7);
	}

}

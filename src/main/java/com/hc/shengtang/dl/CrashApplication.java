package com.hc.shengtang.dl;

import android.app.Application;

import com.downjoy.Downjoy;

public class CrashApplication extends Application {
	private static Downjoy mDownjoy = null;
	@Override
	public void onCreate() {
		super.onCreate();
		initSDK();
	}
	
	public static Downjoy getSDKInstance(){
		return mDownjoy;
	}

	/**
	 * Runs from onCreate; LoginUtils and PayUtils copy this instance once in their constructors,
	 * so it must be set before either is first used.
	 */
	private void initSDK() {
		mDownjoy = Downjoy.getInstance(this,
						"YOUR_MERCHANT_ID",
						"YOUR_APP_ID",
						"1",
						"YOUR_APP_KEY");
		mDownjoy.showDownjoyIconAfterLogined(true);
		mDownjoy.setInitLocation(7);
	}

}

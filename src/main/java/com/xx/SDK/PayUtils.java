/*
 * Lazily created singleton that starts an SDK payment for a given amount and reports success back
 * to native code. initCharge must store the activity before a charge. Native code calls onCharge,
 * which opens the payment dialog tagged with the player's server and ID. Only success reaches
 * native code through onCheckCharge; errors just show an alert.
 */
package com.xx.SDK;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.hc.shengtang.dl.CrashApplication;

public class PayUtils {
	private static PayUtils mInstance = null;
	private Activity mActivity = null;
	private AlertDialog dlg = null;
	private String mOrderId = null;
	private Downjoy mDownjoy = null;
	
	private final static int DialogNull = 0;
	private final static int OpenDialog = 1;
	
	private PayUtils(){
		mDownjoy = CrashApplication.getSDKInstance();
	}
	
	public static PayUtils getInstance(){
		if(mInstance == null){
			mInstance = new PayUtils();
		}
		return mInstance;
	}
	
	public void initCharge(Activity activity){
		mActivity = activity;
	}
	/**
	 * The extra info is built as server ID, underscore, player ID; for server 3 and player "abc"
	 * it is "3_abc".
	 */
	void SDKCharge(final int rmb){
		final Context context = mActivity;
		mDownjoy.openPaymentDialog(context, 
				rmb,
				"水晶",
		 		String.valueOf(LoginUtils.getServerId()) + '_' + LoginUtils.getPlayerId(),
				new CallbackListener() {
					@Override
					public void onPaymentSuccess(String extInfo_back) {
						Util.alert(context, "payment success! \n extInfo_back:" + extInfo_back);
						// The SDK's returned extra info and the original amount are passed to
						// native code for checking.
						onCheckCharge(extInfo_back, rmb);
						
					}

					@Override
					public void onPaymentError(DownjoyError error, String extInfo_back) {
						int errorCode = error.getMErrorCode();
						String errorMsg = error.getMErrorMessage();

						// No native callback here, so native code learns nothing of a failed
						// payment.
						Util.alert(context, "onPaymentError:" + errorCode + "|" + errorMsg + "\n extInfo_back:" + extInfo_back);

					}

					@Override
					public void onError(Error error) {
						String errorMsg = error.getMessage();

						Util.alert(context, "onError:" + errorMsg);
					}
		});
	}


	/**
	 * index is only logged; only rmb reaches the payment dialog.
	 */
	public void onCharge(final int index, final int rmb) {
		Log.e("android", "java onCharge" + index + " " +  rmb );
		SDKCharge(rmb);
	}
	
	private native void onCheckCharge(String extInfo, int rmb);
}

package com.downjoy;

import java.util.UUID;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Stand-in for the Downjoy sign-in and payment SDK, which is not here. Login asks for an account
 * name in a dialog; payment never charges and answers unpaid unless test code sets paid.
 */
public class Downjoy {
	/** Set by test code alone: payments then answer success. */
	public static boolean paid = false;
	private static Downjoy mInstance = null;
	private String mAppId;

	private Downjoy(String appId) {
		mAppId = appId;
	}

	public static Downjoy getInstance(Context context, String merchantId, String appId, String serverSeqNum, String appKey) {
		if(mInstance == null){
			mInstance = new Downjoy(appId);
		}
		return mInstance;
	}

	public void showDownjoyIconAfterLogined(boolean show) {
	}

	public void setInitLocation(int location) {
	}

	public void openLoginDialog(Activity activity, final CallbackListener listener) {
		final EditText name = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Downjoy login").setView(name)
				.setPositiveButton("Login", (dialog, which) -> {
					String account = name.getText().toString().trim();
					if(account.isEmpty()){
						listener.onLoginError(new DownjoyError(1, "account name is empty"));
						return;
					}
					Bundle bundle = new Bundle();
					bundle.putString("dj_mid", String.valueOf((mAppId + account).hashCode() & 0x7fffffff));
					bundle.putString("dj_token", UUID.randomUUID().toString());
					listener.onLoginSuccess(bundle);
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.onError(new Error("login cancelled"))).show();
	}

	public void openPaymentDialog(Context context, float amount, String product, String extInfo, CallbackListener listener) {
		if(paid){
			listener.onPaymentSuccess(extInfo);
		} else {
			listener.onPaymentError(new DownjoyError(2, "not paid: " + product + " " + amount), extInfo);
		}
	}
}

package com.downjoy.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the Downjoy SDK's Util: shows a message to the player.
 */
public class Util {
	public static void alert(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
	}
}

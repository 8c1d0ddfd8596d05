/*
 * Fixed SDK settings: platform goes to native code on login, and merchantId, appId and appKey
 * configure the SDK in the application class.
 */
package com.xx.SDK;

public class SDKConstant {
	public static final int	 	platform	=	4;
	public static final String	appId		=	"YOUR_APP_ID";
	public static final String	appKey		=	"YOUR_APP_KEY";
	public static final String	payKey		=	"YOUR_PAY_KEY";
	public static final String	merchantId	=	"YOUR_MERCHANT_ID";
	public static final String	appSecret	=	"";
	public static final String	ORIENTATION	=	"ORIENTATION";
	public static final boolean DEBUG		= 	false;
}

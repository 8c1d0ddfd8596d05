package com.xx.natives;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.xx.SDK.PayUtils;

/** Stand-in for the game's native library: it records each charge to check as "extInfo amount". */
@Implements(PayUtils.class)
public class ShadowPayUtils {
	public static final List<String> charges = new ArrayList<>();

	@Implementation
	protected void onCheckCharge(String extInfo, int rmb) {
		charges.add(extInfo + " " + rmb);
	}
}

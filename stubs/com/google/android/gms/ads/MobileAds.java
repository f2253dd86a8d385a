/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: there is nothing to set
 * up, and no ad is ever loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	public static void initialize(Context context) {
	}
}

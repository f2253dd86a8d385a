/*
 * Stand-in for Google Mobile Ads (see MobileAds): an ad request, which no ad answers.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

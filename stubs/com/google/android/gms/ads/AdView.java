/*
 * Stand-in for Google Mobile Ads (see MobileAds): a view for the layout that loads and shows no ad
 * and makes no network call. Empty, it takes no room, as the real one does before an ad comes.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}
}

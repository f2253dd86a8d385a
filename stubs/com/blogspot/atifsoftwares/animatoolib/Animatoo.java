/*
 * Small replacement for the Animatoo library, which no package registry here serves: the card
 * transition is played with the platform's own animations.
 */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

	public static void animateCard(Context context) {
		((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
	}
}

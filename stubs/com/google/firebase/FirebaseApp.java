/*
 * Stand-in for the Firebase SDK's FirebaseApp, which no package registry here serves. The
 * in-process database of com.google.firebase.database needs no set-up, so this only answers the
 * call the app makes.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	public static FirebaseApp initializeApp(Context context) {
		return new FirebaseApp();
	}
}

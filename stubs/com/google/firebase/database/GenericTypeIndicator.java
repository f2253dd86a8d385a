/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): names the type that
 * DataSnapshot.getValue gives. Every value the app reads is a map, which getValue copies.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}

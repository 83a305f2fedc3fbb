// Part of the in-memory Firebase Realtime Database stand-in: the type a snapshot's value is read as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}

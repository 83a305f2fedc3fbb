package com.zalvodor.withdraw;

import android.app.Activity;

import unnamed.StringCipher;

class SessionId {
    final Activity activity;

    SessionId(Activity activity) {
        this.activity = activity;
    }

    // The user-info request's path on the server.
    @Override
    public String toString() {
        return StringCipher.decode("");
    }
}

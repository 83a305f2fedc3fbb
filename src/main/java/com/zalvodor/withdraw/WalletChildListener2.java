/*
 * Shows two fields of the user's own database entry in text8 and text20.
 */
package com.zalvodor.withdraw;

import java.util.HashMap;

import unnamed.StringCipher;

class WalletChildListener2 extends ChildUpdateListener {
    final ShakibWalletActivity activity;

    WalletChildListener2(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    // Shows the figures of the user's own entry.
    void onChild(String key, HashMap<String, Object> value) {
        // Matches the child key against the user id stored in prefs, so entries of other users are
        // ignored.
        if (key.equals(activity.prefs.getString(StringCipher.decrypt(""), ""))) {
            activity.map2 = value;
            activity.text8.setText(activity.map2.get(StringCipher.decrypt("")).toString());
            activity.text20.setText(activity.map2.get(StringCipher.decrypt("")).toString());
        }
    }
}

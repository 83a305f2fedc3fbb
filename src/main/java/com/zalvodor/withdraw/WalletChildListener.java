/*
 * Watches the wallet's database node and, for one child, copies four of its fields into str1 to
 * str4.
 */
package com.zalvodor.withdraw;

import java.util.HashMap;

import unnamed.StringCipher;

class WalletChildListener extends ChildUpdateListener {
    final ShakibWalletActivity activity;

    WalletChildListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    // Keeps the links that the four link cards open.
    void onChild(String key, HashMap<String, Object> value) {
        if (key.equals(StringCipher.decrypt(""))) {
            activity.map1 = value;
            // These are what WalletClickListener5 to 8 return from link(), so each later click
            // opens the newest value.
            activity.str1 = activity.map1.get(StringCipher.decrypt("")).toString();
            activity.str2 = activity.map1.get(StringCipher.decrypt("")).toString();
            activity.str3 = activity.map1.get(StringCipher.decrypt("")).toString();
            activity.str4 = activity.map1.get(StringCipher.decrypt("")).toString();
        }
    }
}

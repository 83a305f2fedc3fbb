/*
 * Shows the text of one database child in the withdraw screen's helpText.
 */
package com.zalvodor.withdraw;

import java.util.HashMap;

import unnamed.StringCipher;

class DatabaseChildListener extends ChildUpdateListener {
    final ShakibWithdrawActivity activity;

    DatabaseChildListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    // Shows the notice.
    void onChild(String key, HashMap<String, Object> value) {
        // Other keys are ignored, and because changes also arrive here, helpText follows later
        // edits of this child.
        if (key.equals(StringCipher.decode(""))) {
            activity.helpText.setText(value.get(StringCipher.decode("")).toString());
        }
    }
}

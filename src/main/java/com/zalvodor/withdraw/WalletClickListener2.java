/*
 * Builds the balance request on dataWriter2 from a fixed field and the stored user id, and sends
 * it in mode 0 to the stored base address plus the SessionId path.
 */
package com.zalvodor.withdraw;

import android.view.View;

import java.util.HashMap;

import unnamed.StringCipher;

// Reloads the balance, as the screen's start does, behind the loading dialog.
class WalletClickListener2 implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletClickListener2(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The dialog stays up until responseCallback2 closes it, which ApiCallbackImpl2 does both
        // on reply and on error.
        activity.setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        params.put(StringCipher.decrypt(""), activity.prefs.getString(StringCipher.decrypt(""), ""));
        activity.dataWriter2.setParams(params, 0);
        activity.dataWriter2.startRequest(StringCipher.decrypt(""), activity.sessionPrefs.getString(StringCipher.decrypt(""), "").concat(new SessionId(activity).toString()), "", activity.responseCallback2);
    }
}

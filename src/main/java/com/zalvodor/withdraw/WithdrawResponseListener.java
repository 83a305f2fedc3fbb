/*
 * Turns the token reply into a one-entry headerParams map for the follow-up request that
 * BalanceResponseListener sends.
 */
package com.zalvodor.withdraw;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import unnamed.StringCipher;

// The signed token's reply: keeps the access token for the admin notice.
class WithdrawResponseListener implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    WithdrawResponseListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        HashMap<String, Object> reply = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
        // A new map is made each time, so only the latest token is kept.
        activity.headerParams = new HashMap<>();
        // The header value is a fixed prefix joined directly to the reply's token field.
        activity.headerParams.put(StringCipher.decode(""), StringCipher.decode("").concat(reply.get(StringCipher.decode("")).toString()));
    }

    @Override
    public void onError(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}

/*
 * Reply handler for the user-info request: it parses the reply into the activity's userInfo map
 * and shows one of its fields in text4, while a failed request only shows its message as a toast.
 */
package com.zalvodor.withdraw;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import unnamed.StringCipher;

class ApiCallbackImpl implements ResponseCallback {
    final ShakibWalletActivity activity;

    ApiCallbackImpl(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        // Replaces userInfo with a fresh map on every reply, so nothing from an earlier reply
        // survives.
        activity.userInfo = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
        activity.text4.setText(activity.userInfo.get(StringCipher.decrypt("")).toString());
    }

    @Override
    public void onError(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}

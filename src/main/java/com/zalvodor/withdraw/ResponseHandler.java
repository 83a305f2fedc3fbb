/*
 * Handles a network reply for the withdraw screen. A successful JSON reply becomes the activity's
 * userInfo map and sets both the balance label and the numeric balance. An error shows a toast and
 * closes the screen.
 */
package com.zalvodor.withdraw;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringCipher;

class ResponseHandler implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    ResponseHandler(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        // Gson reads JSON numbers in an Object map as Double, so a balance of 150 arrives as
        // 150.0.
        this.activity.userInfo = new Gson().fromJson(response, new ResponseTypeToken(this).getType());
        this.activity.balanceText.setText(this.activity.userInfo.get(StringCipher.decode("")).toString());
        // This balance is what SubmitClickListener3 tests the requested amount against.
        this.activity.balance = Double.parseDouble(this.activity.userInfo.get(StringCipher.decode("")).toString());
    }

    @Override
    public void onError(String tag, String message) {
        // On error the screen closes with a custom transition instead of staying open with no
        // balance.
        ToastHelper.show(this.activity.getApplicationContext(), StringCipher.decode(""));
        this.activity.finish();
        this.activity.overridePendingTransition(2130772001, 2130772003);
    }
}

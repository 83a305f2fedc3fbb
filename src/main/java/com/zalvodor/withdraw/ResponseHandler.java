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
    public void onResponse(String tag, String message, HashMap<String, Object> extraData) {
        this.activity.extraParams = new Gson().fromJson(message, new ResponseTypeToken(this).getType());
        this.activity.balanceText.setText(this.activity.extraParams.get(StringCipher.decode("")).toString());
        this.activity.balance = Double.parseDouble(this.activity.extraParams.get(StringCipher.decode("")).toString());
    }

    @Override
    public void onError(String tag, String message) {
        ToastHelper.show(this.activity.getApplicationContext(), StringCipher.decode(""));
        this.activity.finish();
        this.activity.overridePendingTransition(2130772001, 2130772003);
    }
}

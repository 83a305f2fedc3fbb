/*
 * Any reply, whatever its content, counts as success: a toast, then the withdraw screen closes. A
 * failure only shows a toast and leaves the screen open.
 */
package com.zalvodor.withdraw;

import java.util.HashMap;

import unnamed.StringCipher;

// The admin notice's reply: the withdraw is done and the screen closes.
class PayoutResponseListener implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    PayoutResponseListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        ToastHelper.show(activity.getApplicationContext(), StringCipher.decode(""));
        activity.finish();
        // Called after finish, so the two animation resource ids apply to this screen's closing
        // transition.
        activity.overridePendingTransition(2130772001, 2130772003);
    }

    @Override
    public void onError(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}

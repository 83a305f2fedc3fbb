package com.zalvodor.withdraw;

import java.util.HashMap;

// The reload's reply: the loading dialog closes, then the reply is shown as at the start.
class ApiCallbackImpl2 extends ApiCallbackImpl {

    ApiCallbackImpl2(ShakibWalletActivity activity) {
        super(activity);
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        activity.setLoading(false);
        super.onResponse(tag, response, headers);
    }

    @Override
    public void onError(String tag, String message) {
        activity.setLoading(false);
        super.onError(tag, message);
    }
}

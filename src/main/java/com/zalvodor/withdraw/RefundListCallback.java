/*
 * Turns the history reply, a JSON array of objects, into the activity's refundList and binds a
 * fresh RefundListAdapter to it, while failures only show a toast.
 */
package com.zalvodor.withdraw;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// The history request's reply: fills the history list.
class RefundListCallback implements ResponseCallback {

    final ShakibRefundActivity activity;

    RefundListCallback(ShakibRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        // Replaces the list instead of adding to it, so each reply shows only its own entries.
        activity.refundList = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        activity.refundListView.setAdapter(new RefundListAdapter(activity, activity.refundList));
    }

    @Override
    public void onError(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}

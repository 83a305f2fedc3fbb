/*
 * Handles the reply to the withdraw request, and both paths first hide the loading bar and restore
 * the submit button. When a field of the JSON reply matches the expected value, the payout method,
 * account, amount and transaction id go out through payoutClient with the headers that
 * WithdrawResponseListener stored, so that token reply must already have arrived. The reply to
 * this second request goes to payoutListener, and any other outcome shows an error toast.
 */
package com.zalvodor.withdraw;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import unnamed.StringCipher;
import xyz.hasnat.sweettoast.SweetToast;

// The withdraw request's reply: when it is accepted, the admin is sent a notice of it.
class BalanceResponseListener implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    BalanceResponseListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
        try {
            // A reply that is not a JSON object, or that lacks the field, throws JSONException and
            // lands in the catch below.
            if (new JSONObject(response).getString(StringCipher.decode("")).equals(StringCipher.decode(""))) {
                // callbackParams and sendParams are rebuilt on each accepted reply, so no field
                // from an earlier withdraw carries over.
                activity.callbackParams = new HashMap<>();
                activity.callbackParams.put(StringCipher.decode(""), activity.payoutMethod);
                // Account and amount are read from the inputs as they stand when the reply
                // arrives, not when the request was sent.
                activity.callbackParams.put(StringCipher.decode(""), activity.accountInput.getText().toString());
                activity.callbackParams.put(StringCipher.decode(""), activity.amountInput.getText().toString());
                activity.callbackParams.put(StringCipher.decode(""), activity.transactionId);
                activity.sendParams = new HashMap<>();
                activity.sendParams.put(StringCipher.decode(""), StringCipher.decode(""));
                activity.sendParams.put(StringCipher.decode(""), activity.callbackParams);
                activity.payoutClient.setHeaders(activity.headerParams);
                activity.payoutClient.setParams(activity.sendParams, 1);
                activity.payoutClient.startRequest(StringCipher.decode(""), StringCipher.decode(""), "", activity.payoutListener);
            } else {
                SweetToast.error(activity.getApplicationContext(), StringCipher.decode(""));
            }
        } catch (JSONException e) {
            SweetToast.error(activity.getApplicationContext(), e.getMessage());
        }
    }

    @Override
    public void onError(String tag, String message) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
        SweetToast.error(activity.getApplicationContext(), message);
    }
}

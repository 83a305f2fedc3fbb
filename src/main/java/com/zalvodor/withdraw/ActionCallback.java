/*
 * Handles the server's reply to the submit request that SubmitClickListener2 starts, and reaches
 * the screen through the listener chain owner.owner.activity. A failed request shows its message
 * as a toast. A reply is parsed as JSON and one string field is compared with a decoded value. On
 * a match, an intent is launched whose data URI is a decoded prefix followed by the url given at
 * construction; otherwise a decoded message is toasted.
 */
package com.zalvodor.withdraw;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.StringCipher;

class ActionCallback implements ResponseCallback {
    final SubmitClickListener2 owner;
    /**
     * Appended to the decoded prefix to form the URI; it is the same value SubmitClickListener2
     * sent as a request parameter.
     */
    private final String url;

    ActionCallback(SubmitClickListener2 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onError(String tag, String message) {

        ToastHelper.show(owner.owner.activity.getApplicationContext(), message);

    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        try {

            final JSONObject reply = new JSONObject(response);
            // getString throws JSONException when the field is absent, so such a reply ends in the
            // catch below rather than the else branch.
            if (reply.getString(StringCipher.decode("")).equals(StringCipher.decode(""))) {

                Intent intent = new Intent(StringCipher.decode(""));
                intent.setData(Uri.parse(new StringBuilder(StringCipher.decode("")).append(url).toString()));
                owner.owner.activity.startActivity(intent);

            } else {

                ToastHelper.show(owner.owner.activity.getApplicationContext(),
                        StringCipher.decode(""));

            }

        } catch (final Exception exc) {

            // Any parse or launch failure, such as ActivityNotFoundException when nothing handles
            // the intent, is shown as its toString instead of crashing the screen.
            ToastHelper.show(owner.owner.activity.getApplicationContext(), exc.toString());

        }
    }

}

/*
 * Handles the reply to the rules list request for the rules screen. A failed request toasts a
 * decoded message and closes the screen with a custom transition. A reply equal to one decoded
 * value only shows a decoded toast. Any other reply is parsed by Gson into a list of maps, kept in
 * rulesList and shown through a new RankListAdapter.
 */
package com.zalvodor.withdraw;

import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringCipher;

class RulesListCallback implements ResponseCallback {

    final ShakibRulesActivity activity;

    RulesListCallback(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {

        ToastHelper.show(activity.getApplicationContext(), StringCipher.decode(""));
        activity.finish();
        // The transition is applied after finish, so these animations play as this screen closes.
        activity.overridePendingTransition(2130772001, 2130772003);

    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {

        if (response.equals(StringCipher.decode(""))) {

            ToastHelper.show(activity.getApplicationContext(), StringCipher.decode(""));

        } else {
            try {
                // Gson needs the TypeToken subclass to keep the element type at runtime, and it
                // reads numbers in the maps as Double, so 10 arrives as 10.0.
                activity.rulesList = new Gson().fromJson(response, new RulesListTypeToken(this).getType());
                // The adapter holds the same list object as rulesList, so later edits appear after
                // notifyDataSetChanged.
                activity.rulesListView.setAdapter(new RankListAdapter(activity, activity.rulesList));
                ((BaseAdapter) activity.rulesListView.getAdapter()).notifyDataSetChanged();
            } catch (final Exception exc) {
                // A reply that is not a valid JSON array of objects ends here as a toast of the
                // exception text.
                ToastHelper.show(activity.getApplicationContext(), exc.toString());
            }
        }
    }

}

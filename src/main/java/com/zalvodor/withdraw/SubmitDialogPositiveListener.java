/*
 * Sends the withdrawal request once the user confirms the dialog. It hides the submit button,
 * shows the loading bar, and makes a random 8-character transaction ID. It fills the activity's
 * shared requestParams with stored preferences, the method, the account, the amounts and the ID.
 * It then starts the request with balanceListener as its callback.
 */
package com.zalvodor.withdraw;

import android.content.DialogInterface;
import android.view.View;

import java.util.HashMap;
import java.util.Random;

import unnamed.StringCipher;

class SubmitDialogPositiveListener implements DialogInterface.OnClickListener {
    /**
     * The amount, tax and remaining fields are copied from SubmitClickListener3 so the request
     * carries exactly the figures shown in the dialog.
     */
    private final double amount;
    final SubmitClickListener3 parent;
    private final double remaining;
    private final double tax;

    SubmitDialogPositiveListener(SubmitClickListener3 parent, double amount, double tax, double remaining) {
        this.parent = parent;
        this.amount = amount;
        this.tax = tax;
        this.remaining = remaining;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Nothing in this class shows the button again or hides the loading bar. The request's
        // callback has to do that.
        this.parent.activity.submitButton.setVisibility(View.GONE);
        this.parent.activity.loadingBar.setVisibility(View.VISIBLE);
        String chars = StringCipher.decode("");
        StringBuilder sb = new StringBuilder(10);
        Random random = new Random();
        // Each of the 8 characters is picked uniformly from chars. The builder's capacity of 10 is
        // only a size hint.
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        this.parent.activity.transactionId = sb.toString();
        // A fresh map is made on each confirm, so values from an earlier request cannot carry
        // over.
        this.parent.activity.requestParams = new HashMap();
        this.parent.activity.requestParams.put(StringCipher.decode(""), StringCipher.decode(""));
        this.parent.activity.requestParams.put(StringCipher.decode(""), this.parent.activity.prefs.getString(StringCipher.decode(""), ""));
        this.parent.activity.requestParams.put(StringCipher.decode(""), this.parent.activity.prefs.getString(StringCipher.decode(""), ""));
        this.parent.activity.requestParams.put(StringCipher.decode(""), this.parent.activity.payoutMethod);
        this.parent.activity.requestParams.put(StringCipher.decode(""), this.parent.activity.accountInput.getText().toString());
        this.parent.activity.requestParams.put(StringCipher.decode(""), String.valueOf(this.amount));
        this.parent.activity.requestParams.put(StringCipher.decode(""), String.valueOf(this.tax));
        this.parent.activity.requestParams.put(StringCipher.decode(""), String.valueOf(this.remaining));
        this.parent.activity.requestParams.put(StringCipher.decode(""), this.parent.activity.transactionId);
        this.parent.activity.requestParams.put(StringCipher.decode(""), this.parent.activity.prefs.getString(StringCipher.decode(""), ""));
        // The URL is a stored base string with a fixed suffix appended. A missing preference
        // leaves only the suffix.
        this.parent.activity.balanceClient.setParams(this.parent.activity.requestParams, 0);
        this.parent.activity.balanceClient.startRequest(StringCipher.decode(""), this.parent.activity.sessionPrefs.getString(StringCipher.decode(""), "").concat(StringCipher.decode("")), "", this.parent.activity.balanceListener);
        // The map is emptied as soon as startRequest returns, so requestParams is empty
        // afterwards.
        this.parent.activity.requestParams.clear();
    }
}

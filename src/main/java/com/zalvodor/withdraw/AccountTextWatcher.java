/*
 * Shows a live fee breakdown for the typed withdrawal amount. It writes the 10% fee into the
 * activity's errorText and the amount left after the fee into its statusText. It reads amountInput
 * on every text change, not the changed text it is handed. It reads and writes state owned by
 * ShakibWithdrawActivity.
 */
package com.zalvodor.withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.StringCipher;

class AccountTextWatcher implements TextWatcher {
    final ShakibWithdrawActivity activity;

    AccountTextWatcher(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * An empty amount clears both labels. Text that cannot be parsed as a double also clears both
     * labels, through the catch.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (!this.activity.amountInput.getText().toString().isEmpty()) {
                double amount = Double.parseDouble(this.activity.amountInput.getText().toString());
                // For an amount of 200, the fee is 20 and the net shown is 180.
                double tax = 0.1d * amount;
                this.activity.errorText.setText(new StringBuilder(StringCipher.decode("")).append(String.format(StringCipher.decode(""), tax)).toString());
                this.activity.statusText.setText(new StringBuilder(StringCipher.decode("")).append(String.format(StringCipher.decode(""), amount - tax)).toString());
                return;
            }
            this.activity.errorText.setText(StringCipher.decode(""));
            this.activity.statusText.setText(StringCipher.decode(""));
        } catch (Exception e) {
            this.activity.errorText.setText(StringCipher.decode(""));
            this.activity.statusText.setText(StringCipher.decode(""));
        }
    }

    public void afterTextChanged(Editable s) {
    }
}

/*
 * Handles the submit click. It runs a security check, then checks the payout method, the account
 * and amount fields, and the balance. If all pass, it opens a confirmation dialog whose positive
 * button sends the request through SubmitDialogPositiveListener. Each failed step shows an error
 * toast instead.
 */
package com.zalvodor.withdraw;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import unnamed.StringCipher;
import xyz.hasnat.sweettoast.SweetToast;

class SubmitClickListener3 implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    SubmitClickListener3(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A true result from SecurityCheck closes every activity in the task instead of
        // submitting.
        if (SecurityCheck.check(this.activity.getApplicationContext())) {
            this.activity.finishAffinity();
        } else if (this.activity.payoutMethod.isEmpty()) {
            SweetToast.error(this.activity.getApplicationContext(), StringCipher.decode(""));
        } else if (this.activity.accountInput.getText().toString().isEmpty() || this.activity.amountInput.getText().toString().isEmpty()) {
            SweetToast.error(this.activity.getApplicationContext(), StringCipher.decode(""));
        } else if (this.activity.balance - 1.0d >= Double.parseDouble(this.activity.amountInput.getText().toString())) {
            double amount = Double.parseDouble(this.activity.amountInput.getText().toString());
            // Same 10% rule as AccountTextWatcher: an amount of 50 gives a fee of 5 and 45
            // remaining. These three values go to the positive listener so the request matches the
            // dialog.
            double fee = amount * 0.1d;
            double remaining = amount - fee;
            AlertDialog.Builder alert = new AlertDialog.Builder(this.activity);
            alert.setTitle(StringCipher.decode(""));
            alert.setMessage(new StringBuilder(StringCipher.decode("")).append(this.activity.accountInput.getText().toString()).append(StringCipher.decode("")).append(this.activity.payoutMethod).append(StringCipher.decode("")).append(amount).append(StringCipher.decode("")).append(fee).append(StringCipher.decode("")).append(remaining).toString());
            alert.setPositiveButton(StringCipher.decode(""), new SubmitDialogPositiveListener(this, amount, fee, remaining));
            alert.setNegativeButton(StringCipher.decode(""), new SubmitDialogNegativeListener(this));
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
            // getButton returns the buttons only once the dialog is shown, so this styling has to
            // come after show.
            Button positiveBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeBtn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveBtn.setTextColor(Color.WHITE);
            positiveBtn.setBackgroundColor(Color.parseColor(StringCipher.decode("")));
            positiveBtn.setAllCaps(false);
            positiveBtn.setPadding(25, 15, 25, 15);
            positiveBtn.setElevation(12.0f);
            negativeBtn.setTextColor(Color.WHITE);
            negativeBtn.setBackgroundColor(Color.parseColor(StringCipher.decode("")));
            negativeBtn.setAllCaps(false);
            negativeBtn.setPadding(25, 15, 25, 15);
            negativeBtn.setElevation(12.0f);
        } else {
            // The long cast drops the fraction: a balance of 150.75 is shown as 150.
            SweetToast.error(this.activity.getApplicationContext(), new StringBuilder(StringCipher.decode("")).append(String.valueOf((long) this.activity.balance)).toString());
        }
    }
}

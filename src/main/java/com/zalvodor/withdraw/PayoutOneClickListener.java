/*
 * Selects the first payout option. It restyles all four option buttons, shows only the first
 * indicator, and stores the chosen method for the submit check.
 */
package com.zalvodor.withdraw;

import android.view.View;

import unnamed.StringCipher;

class PayoutOneClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    PayoutOneClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // All four options are restyled on every click, so the last option tapped always decides
        // the look. Each call gets corner radius 10 and elevation 0.
        this.activity.applyRoundedButtonStyle(this.activity.payoutOption1, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        this.activity.applyRoundedButtonStyle(this.activity.payoutOption2, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        this.activity.applyRoundedButtonStyle(this.activity.payoutOption3, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        this.activity.applyRoundedButtonStyle(this.activity.payoutOption4, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        // Only indicatorOne stays visible, so at most one indicator shows after any click.
        this.activity.indicatorOne.setVisibility(View.VISIBLE);
        this.activity.indicatorTwo.setVisibility(View.INVISIBLE);
        this.activity.indicatorThree.setVisibility(View.INVISIBLE);
        this.activity.indicatorFour.setVisibility(View.INVISIBLE);
        // SubmitClickListener3 refuses to submit while payoutMethod is empty. This assignment is
        // what enables submitting.
        this.activity.payoutMethod = StringCipher.decode("");
    }
}

package com.zalvodor.withdraw;

import android.view.View;

import unnamed.StringCipher;

class PayoutOneClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    PayoutOneClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ShakibWithdrawActivity activity2 = this.activity;
        activity2.applyRoundedButtonStyle(activity2.payoutOption1, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        ShakibWithdrawActivity activity3 = this.activity;
        activity3.applyRoundedButtonStyle(activity3.payoutOption2, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        ShakibWithdrawActivity activity4 = this.activity;
        activity4.applyRoundedButtonStyle(activity4.payoutOption3, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        ShakibWithdrawActivity activity5 = this.activity;
        activity5.applyRoundedButtonStyle(activity5.payoutOption4, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        this.activity.indicatorOne.setVisibility(0);
        this.activity.indicatorTwo.setVisibility(4);
        this.activity.indicatorThree.setVisibility(4);
        this.activity.indicatorFour.setVisibility(4);
        this.activity.payoutMethod = StringCipher.decode("");
    }
}

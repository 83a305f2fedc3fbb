package com.zalvodor.withdraw;

import android.view.View;

class RuleButtonClickListener implements
        View.OnClickListener {

    final ShakibRuleActivity activity;


    RuleButtonClickListener(ShakibRuleActivity cvtest) {
        activity = cvtest;
    }

    public void onClick(View view) {

        // Only attaches the submit handler; the request is sent on the next click of the submit button.
        activity.submitButton.setOnClickListener(new SubmitClickListener2(this));

    }
}

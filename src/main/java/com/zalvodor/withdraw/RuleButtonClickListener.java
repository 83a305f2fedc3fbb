/*
 * Forwards each tap to a new SubmitClickListener2, which reaches the rule screen through this
 * listener's activity field.
 */
package com.zalvodor.withdraw;

import android.view.View;

class RuleButtonClickListener implements
        View.OnClickListener {

    final ShakibRuleActivity activity;


    RuleButtonClickListener(ShakibRuleActivity cvtest) {
        activity = cvtest;
    }

    public void onClick(View view) {

        new SubmitClickListener2(this).onClick(view);

    }
}

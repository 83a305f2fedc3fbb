/*
 * Flashes the activity's help text when the help control is clicked.
 */
package com.zalvodor.withdraw;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    HelpClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.flashView(this.activity.helpText);
    }
}

package com.zalvodor.withdraw;

import android.view.View;

// Opens the withdraw screen; WalletClickListener3 and 4 open other screens the same way.
class WalletClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    Class<?> screen() {
        return ShakibWithdrawActivity.class;
    }

    public void onClick(View view) {
        activity.intent1.setClass(activity.getApplicationContext(), screen());
        activity.startActivity(activity.intent1);
    }
}

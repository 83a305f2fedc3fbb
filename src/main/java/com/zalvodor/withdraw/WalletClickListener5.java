package com.zalvodor.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the first link; WalletClickListener6 to 8 open the others the same way.
class WalletClickListener5 implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletClickListener5(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    String link() {
        return activity.str1;
    }

    public void onClick(View view) {
        activity.intent2.setAction(Intent.ACTION_VIEW);
        activity.intent2.setData(Uri.parse(link()));
        activity.startActivity(activity.intent2);
    }
}

/*
 * Opens a join activity from the rules screen when the join button is tapped, but only while the
 * joinText label equals a decoded value. It then reuses the screen's shared joinIntent, sets its
 * target class, copies seven string extras from the intent that opened the current screen, starts
 * the activity and applies a custom transition.
 */
package com.zalvodor.withdraw;

import android.view.View;

import unnamed.StringCipher;

class RulesJoinClickListener implements View.OnClickListener {

    final ShakibRulesActivity activity;

    RulesJoinClickListener(ShakibRulesActivity cvtest) {
        activity = cvtest;
    }

    public void onClick(View view) {

        // The gate reads the label on screen, so whatever sets that text also decides whether a
        // tap does anything.
        if (activity.joinText.getText().toString().equals(StringCipher.decode(""))) {

            // This points the intent at a different join activity class from the rule screen's
            // listener, though the extra-copying steps are the same.
            activity.joinIntent.setClass(activity.getApplicationContext(), ShakibJoinffActivity.class);

            // The intent is a field reused across taps, so each put overwrites the previous tap's
            // value, and a missing source extra is carried over as null.
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));
            activity.joinIntent.putExtra(StringCipher.decode(""), activity.getIntent().getStringExtra(StringCipher.decode("")));

            activity.startActivity(activity.joinIntent);
            // These enter and exit animation resources apply only because the call directly
            // follows startActivity.
            activity.overridePendingTransition(2130772000, 2130772002);
        }
    }
}

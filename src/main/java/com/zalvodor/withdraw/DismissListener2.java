/*
 * Dialog button listener that closes the dialog whichever button was pressed, ignoring which.
 */
package com.zalvodor.withdraw;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener {
    final ShakibWithdrawActivity activity;

    DismissListener2(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

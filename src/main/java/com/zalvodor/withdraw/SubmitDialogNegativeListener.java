/*
 * Dismiss handler for the submit confirmation dialog. It does nothing beyond the dialog closing.
 */
package com.zalvodor.withdraw;

import android.content.DialogInterface;

class SubmitDialogNegativeListener implements DialogInterface.OnClickListener {
    final SubmitClickListener3 parent;

    SubmitDialogNegativeListener(SubmitClickListener3 parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}

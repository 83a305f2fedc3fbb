/*
 * A progress bar that is indeterminate from construction, with no progress value.
 */
package com.zalvodor.withdraw;

import android.content.Context;
import android.widget.ProgressBar;

class RadialProgress extends ProgressBar {
    RadialProgress(Context context) {
        super(context);
        setIndeterminate(true);
    }
}

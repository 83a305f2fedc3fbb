/*
 * A GradientDrawable whose build method sets the corner radius and fill color and returns the
 * drawable itself, ready for setBackground.
 */
package com.zalvodor.withdraw;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {
    final Activity activity;

    RoundedBackground(Activity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}

/*
 * A GradientDrawable that a single call turns into a rounded rectangle filled with one colour,
 * returning itself for use as a background.
 */
package com.zalvodor.withdraw;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable { final ShakibRuleActivity activity;

    RoundedColorDrawable(ShakibRuleActivity cvtest){
        activity = cvtest;
    }


    /**
     * The radius is in pixels, and each call reshapes this same instance.
     */
    public GradientDrawable roundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}

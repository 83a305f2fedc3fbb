/*
 * A GradientDrawable for the rules screen that one call rounds and fills with a single colour,
 * returning itself for direct use as a background.
 */
package com.zalvodor.withdraw;

import android.graphics.drawable.GradientDrawable;

class RulesRoundedColorDrawable extends GradientDrawable { final ShakibRulesActivity activity;

    RulesRoundedColorDrawable(ShakibRulesActivity cvtest){
        activity = cvtest;
    }


    /**
     * Repeated calls reshape this same instance.
     */
    public GradientDrawable roundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}

/*
 * A solid-colour GradientDrawable with rounded corners, configured by one method that returns the
 * drawable itself for chaining.
 */
package com.zalvodor.withdraw;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable5 extends GradientDrawable { final ShakibRuleActivity activity;

    RoundedColorDrawable5(ShakibRuleActivity roundcolord2){
        activity = roundcolord2;
    }

    /**
     * The radius is in pixels, and every call updates this same drawable.
     */
    public GradientDrawable roundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}

/*
 * A GradientDrawable for the rules screen that one call configures with rounded corners, a stroke
 * and a fill, returning itself for inline use.
 */
package com.zalvodor.withdraw;

import android.graphics.drawable.GradientDrawable;

class RulesBorderedDrawable extends GradientDrawable { final ShakibRulesActivity activity;

    RulesBorderedDrawable(ShakibRulesActivity cvtest){
        activity = cvtest;
    }


    /**
     * Widths and radius are pixels, and each call changes this same instance.
     */
    public GradientDrawable bordered(int radius, int border, int borderColor, int fillColor) {

        setCornerRadius(radius);
        setStroke(border, borderColor);
        setColor(fillColor);

        return this;

    }
}

/*
 * Turns itself, in one chained call, into a rounded rectangle with a border of one colour and a
 * fill of another, ready to set as a view background.
 */
package com.zalvodor.withdraw;

import android.graphics.drawable.GradientDrawable;

class BorderedRoundDrawable2 extends GradientDrawable { final ShakibRuleActivity activity;

    BorderedRoundDrawable2(ShakibRuleActivity cvtest){
        activity = cvtest;
    }


    /**
     * Each call mutates this instance, so two views sharing it both change.
     */
    public GradientDrawable bordered(int radius, int border, int borderColor, int fillColor) {

        setCornerRadius(radius);
        setStroke(border, borderColor);
        setColor(fillColor);

        return this;

    }
}

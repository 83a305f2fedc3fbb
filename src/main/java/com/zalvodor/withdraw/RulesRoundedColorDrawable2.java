/*
 * A one-call setup that gives this drawable rounded corners and a solid fill, then returns it so a
 * view can take it inline.
 */
package com.zalvodor.withdraw;

import android.graphics.drawable.GradientDrawable;

class RulesRoundedColorDrawable2 extends GradientDrawable { final ShakibRulesActivity activity;

    RulesRoundedColorDrawable2(ShakibRulesActivity cvtest){
        activity = cvtest;
    }


    /**
     * The radius is in pixels, and the change applies to every view sharing this object.
     */
    public GradientDrawable roundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}

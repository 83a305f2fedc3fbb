// Stand-in for Material Components' TextInputLayout: a LinearLayout around its field, whose box stroke
// colour is drawn as a plain outline.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setBoxStrokeColor(int color) {
        GradientDrawable box = new GradientDrawable();
        box.setStroke(2, color);
        setBackground(box);
    }
}

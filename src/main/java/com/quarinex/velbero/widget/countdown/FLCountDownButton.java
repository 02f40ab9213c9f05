package com.quarinex.velbero.widget.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button of the SMS code screens: a text button whose label and enabled state the
 * screen's countdown (CodeFragment) sets.
 */
public class FLCountDownButton extends TextView {

    public FLCountDownButton(Context context) {
        super(context);
    }

    public FLCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FLCountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

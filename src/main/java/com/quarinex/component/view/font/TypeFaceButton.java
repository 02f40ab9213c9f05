package com.quarinex.component.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's Button. No custom font file is bundled, so it draws in the system font.
 */
public class TypeFaceButton extends Button {

    public TypeFaceButton(Context context) {
        super(context);
    }

    public TypeFaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeFaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

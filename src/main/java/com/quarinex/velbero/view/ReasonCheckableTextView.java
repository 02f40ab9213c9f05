package com.quarinex.velbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * A reason row's text that a choice ListView can check; the checked state shows as selected.
 */
public class ReasonCheckableTextView extends TextView implements Checkable {
    private boolean checked;

    public ReasonCheckableTextView(Context context) {
        super(context);
    }

    public ReasonCheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}

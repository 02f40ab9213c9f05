package com.quarinex.velbero.view.title;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarinex.component.view.font.TypeFaceTextView;

/**
 * An action shown as one line of text in the title color. Subclasses supply performAction.
 */
public abstract class TitleBarAction implements Action {

    private final String text;

    public TitleBarAction(String text) {
        this.text = text;
    }

    @Override
    public View getActionView(Context context) {
        TypeFaceTextView view = new TypeFaceTextView(context);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(TitleBarLayout.DEFAULT_TITLE_COLOR);
        view.setText(text);
        int padding = TitleBarLayout.dip2px(TitleBarLayout.DEFAULT_PADDING_DP);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /**
     * As wide as the text, as high as the bar.
     */
    @Override
    public ViewGroup.LayoutParams getActionLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

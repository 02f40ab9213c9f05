package com.quarinex.velbero.view.title;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A button on the right side of TitleBarLayout: the view to show, its size (null for the bar's
 * default), and what a tap does.
 */
public interface Action {

    View getActionView(Context context);

    ViewGroup.LayoutParams getActionLayoutParams();

    void performAction(View view);
}

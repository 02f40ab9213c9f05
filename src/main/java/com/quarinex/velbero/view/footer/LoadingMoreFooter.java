/*
 * Builds, in code, a horizontal row of a 20 dp spinner and a grey 13 sp label, starting in the
 * loading state. setState switches between the three StatefulFooter states by toggling the
 * spinner, changing the label, and hiding the whole footer once a page is complete.
 */
package com.quarinex.velbero.view.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The list footer: a spinner with "正在加载..." while the next page loads, "没有更多了" after
 * the last page, and nothing once a page has loaded.
 */
public class LoadingMoreFooter extends LinearLayout implements StatefulFooter {

    private ProgressBar progressBar;
    private TextView textView;

    public LoadingMoreFooter(Context context) {
        super(context);
        init(context);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp above and below, rounded to pixels: at density 2 that is 24 px.
        int padding = (int) (12 * density + 0.5f);
        setPadding(0, padding, 0, padding);
        // Full width, so the centred spinner and text sit in the middle of the list; a parent that
        // adds the footer with its own params replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context);
        int size = (int) (20 * density + 0.5f);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = (int) (8 * density + 0.5f);
        addView(progressBar, progressParams);

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xFF999999);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setState(STATE_LOADING);
    }

    @Override
    public void setState(int state) {
        switch (state) {
            // The spinner is made visible again here because STATE_NO_MORE hides it.
            case STATE_LOADING:
                progressBar.setVisibility(View.VISIBLE);
                textView.setText("正在加载...");
                setVisibility(View.VISIBLE);
                break;
            case STATE_NO_MORE:
                progressBar.setVisibility(View.GONE);
                textView.setText("没有更多了");
                setVisibility(View.VISIBLE);
                break;
            case STATE_COMPLETE:
            // Any unknown value is treated like complete and hides the footer, spinner and label
            // together.
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}

/*
 * Keeps a copy of the broadcast items and an index. setTextList shows the first title and
 * schedules the next runnable, which every 3 s advances the index, shows that title and
 * reschedules itself. Attaching to a window restarts the chain and detaching stops it; a click
 * opens the link of the item at the current index through Router.
 */
package com.quarinex.velbero.view.marqueetextviewlist;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.quarinex.router.Router;
import com.quarinex.velbero.ui.home.model.CmsModel60011;

import java.util.ArrayList;
import java.util.List;

/**
 * An announcement line that shows the titles of a list one after another (3 s each); a tap opens
 * the link of the one shown.
 */
public class MarqueeListTextView extends AppCompatTextView {

    private static final int INTERVAL = 3000;

    private final List<CmsModel60011.BroadcastItem> items = new ArrayList<>();
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one item nothing rotates and the chain ends; with three items the index
            // runs 0, 1, 2, 0.
            if (items.size() > 1) {
                current = (current + 1) % items.size();
                setText(items.get(current).getTitle());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public MarqueeListTextView(Context context) {
        this(context, null);
    }

    public MarqueeListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check covers an empty list, and an item with no link does nothing
                // when tapped.
                if (current < items.size() && !TextUtils.isEmpty(items.get(current).getLink())) {
                    Router.getInstance().openRoute(getContext(), items.get(current).getLink());
                }
            }
        });
    }

    public void setTextList(List<CmsModel60011.BroadcastItem> list) {
        // Removing the pending run first keeps a single chain when the list is set again.
        stopScroll();
        items.clear();
        items.addAll(list);
        current = 0;
        setText(items.isEmpty() ? "" : items.get(0).getTitle());
        postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting avoids a second chain when attach follows setTextList; rotation
        // resumes from the current index.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }
}

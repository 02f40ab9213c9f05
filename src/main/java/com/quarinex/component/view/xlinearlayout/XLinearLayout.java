/*
 * Fills a LinearLayout from one of three adapter kinds and rebuilds its children in refresh, which
 * setAdapter and the shown adapters' setData call. refresh uses an XLinearLayoutAdapter first,
 * then a BaseLinearAdapter, then an XLinearAdapter, so when more than one is set only the first in
 * that order counts. The first two paths clear and inflate every row again; the XLinearAdapter
 * path reuses existing children by index. Taps go to the one OnItemClickListener with the item and
 * its position.
 */
package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose children come from an XLinearAdapter (no scrolling, no recycling beyond
 * reusing its own children), with a tap listener per item.
 */
public class XLinearLayout extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClicked(View view, Object selectItem, int position);
    }

    private XLinearAdapter adapter;
    private BaseLinearAdapter<?> linearAdapter;
    private XLinearLayoutAdapter layoutAdapter;
    private OnItemClickListener onItemClickListener;

    public XLinearLayout(Context context) {
        this(context, null);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The adapter must be non-null because attach is called on it.
     */
    public void setAdapter(XLinearAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    /** A list of views made by a BaseLinearAdapter, stacked vertically and rebuilt on each change. */
    public void setAdapter(BaseLinearAdapter<?> adapter) {
        this.linearAdapter = adapter;
        // Only this path forces vertical orientation.
        setOrientation(VERTICAL);
        adapter.attach(this);
        refresh();
    }

    /** Rows inflated from the adapter's layout, one per item; a row without its own click reports to the listener. */
    public void setAdapter(XLinearLayoutAdapter adapter) {
        this.layoutAdapter = adapter;
        // A null adapter is accepted here; refresh then falls through to the other adapters.
        if (adapter != null) {
            adapter.attach(this);
        }
        refresh();
    }

    public XLinearAdapter getAdapter() {
        return adapter;
    }

    void refresh() {
        if (layoutAdapter != null) {
            refreshRows();
            return;
        }
        if (linearAdapter != null) {
            removeAllViews();
            // Nothing is reused on this path; each refresh inflates new rows.
            for (int i = 0; i < linearAdapter.getCount(); i++) {
                addView(linearAdapter.getView(i, this));
            }
            return;
        }
        // This path is reached only when neither of the other adapters is set.
        int count = adapter.getCount();
        // Surplus children are trimmed from the end first. With 5 children and 3 items, children 4
        // and 3 go and 0 to 2 are rebound.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            // inflate returns null when layoutResId is 0, so getView then gets a null convertView
            // with attachToRoot true.
            boolean reuse = i < getChildCount();
            View convertView = reuse ? getChildAt(i) : adapter.inflate(this);
            View view = adapter.getView(i, convertView, this, !reuse);
            // A null view leaves that position without a child of its own.
            if (view == null) {
                continue;
            }
            if (!reuse) {
                addView(view);
            } else if (view != convertView) {
                removeViewAt(i);
                addView(view, i);
            }
            // Each child gets a new listener with its current position, and getItem returns null
            // for a position out of range.
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(v, adapter.getItem(position), position);
                    }
                }
            });
            // onBindView runs last, so any click listener it sets replaces the one above.
            adapter.onBindView(view, this);
        }
    }

    private void refreshRows() {
        removeAllViews();
        // Every row is inflated again on each refresh.
        int count = layoutAdapter.getDataSize();
        for (int i = 0; i < count; i++) {
            View row = android.view.LayoutInflater.from(getContext()).inflate(layoutAdapter.getLayoutId(), this, false);
            // The last argument is true only for the final row; with 3 items it is false, false,
            // true.
            View bound = layoutAdapter.getView(i, row, this, i == count - 1);
            // A null result keeps the inflated row.
            if (bound != null) {
                row = bound;
            }
            final int position = i;
            final View clicked = row;
            // A row that already has a click listener keeps it; the others report the row, its
            // item and its position.
            if (!row.hasOnClickListeners()) row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(clicked, layoutAdapter.getItem(position), position);
                    }
                }
            });
            addView(row);
        }
    }
}

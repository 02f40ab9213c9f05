package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows every row of its XLinearLayoutAdapter (no recycling) and reports row taps.
 */
public class XLinearLayout extends LinearLayout {
    private XLinearLayoutAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public XLinearLayout(Context context) {
        super(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XLinearLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(XLinearLayoutAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getDataSize();
        for (int i = 0; i < count; i++) {
            View row = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            View bound = adapter.getView(i, row, this, i == count - 1);
            if (bound != null) {
                row = bound;
            }
            final int position = i;
            final View clicked = row;
            if (!row.hasOnClickListeners()) row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(clicked, adapter.getItem(position), position);
                    }
                }
            });
            addView(row);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, Object data, int position);
    }
}

/*
 * Binds DataBean entries from the dataList field, which this class does not declare, to grid cells
 * that show a title and an icon and open the entry's link through the router when tapped. Each
 * cell's content is aligned by position modulo 3: the first slot is vertically centered at the
 * start, the second is centered, and the third sits at the right. A text size set through
 * setTextSize is halved into sp on every bind.
 */
package com.quarinex.velbero.mine.templet.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.BaseListAdapter;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.mine.R;
import com.quarinex.velbero.mine.templet.model.CmsModel60101.DataBean;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;

public class HeaderGridAdapter extends BaseListAdapter<DataBean> {

    private Context context;
    /**
     * 字体大小
     */
    private int textSize;

    public HeaderGridAdapter(Context context) {
        this.context = context;
    }

    public int getTextSize() {
        int textSize = this.textSize;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.GridViewAdapter",
                "com.quarinex.velbero.mine.templet.view.GridViewAdapter", "getTextSize", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return textSize;
    }

    /**
     * Takes effect on cells bound after the call; cells already shown keep their size until their
     * next getView.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.GridViewAdapter",
                "com.quarinex.velbero.mine.templet.view.GridViewAdapter", "setTextSize", false,
                new Object[]{new Integer(textSize)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HeaderHolder holder = null;
        // The holder in the tag caches the three views so recycled cells skip the lookups.
        if (convertView == null) {
            holder = new HeaderHolder();
            // Inflated against the parent without attaching, so the root's layout params from the
            // XML take effect.
            convertView = LayoutInflater.from(context).inflate(R.layout.fl_item_mine_headerview_itemview, parent, false);
            holder.titleView = (TypeFaceTextView) convertView.findViewById(R.id.tv_itemview);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.rootView = (LinearLayout) convertView.findViewById(R.id.ll_rootview);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }
        DataBean item = dataList.get(position);
        holder.titleView.setText(item.getTitle());
        // An empty color, or one that Color.parseColor rejects, falls back to the same fixed gray.
        if (TextUtils.isEmpty(item.getColor())) {
            holder.titleView.setTextColor(Color.parseColor("#999999"));
        } else {
            try {
                holder.titleView.setTextColor(Color.parseColor(item.getColor()));
            } catch (Exception e) {
                holder.titleView.setTextColor(Color.parseColor("#999999"));
            }
        }

        ImageLoaderUtils.displayImage(holder.iconView, dataList.get(position).getIcon());
        // For example, position 4 gives 4 % 3 = 1, so that cell is centered; positions 0, 3 and 6
        // stay at the start, and 2, 5 and 8 go right.
        if (position % 3 == 0)
            holder.rootView.setGravity(Gravity.CENTER_VERTICAL);
        else if (position % 3 == 1) {
            holder.rootView.setGravity(Gravity.CENTER);
        } else if (position % 3 == 2) {
            holder.rootView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // Applied on every bind, so 28 becomes 14 sp; 0 or a negative value keeps the current
        // size.
        if (textSize > 0) {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / 2);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item when the click happens, so the link follows dataList's content at
                // that moment, not at bind time.
                final DataBean dataBean = dataList.get(position);
                com.quarinex.router.Router.getInstance().openUri(context, dataBean.getLink());
                Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.GridViewAdapter$1",
                        "com.quarinex.velbero.mine.templet.view.GridViewAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.GridViewAdapter",
                "com.quarinex.velbero.mine.templet.view.GridViewAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent},
                new Class[]{int.class, View.class, ViewGroup.class}, View.class, 0, "", "", "", "", "");
        return convertView;
    }


    /**
     * Public fields filled once at inflation; titleView is declared as TextView though it holds a
     * TypeFaceTextView.
     */
    public static class HeaderHolder {
        public TextView titleView;
        public ImageView iconView;
        public LinearLayout rootView;
    }
}

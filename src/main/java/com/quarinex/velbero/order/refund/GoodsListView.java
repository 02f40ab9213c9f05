/*
 * Shows the goods of a refund as a vertical list. setDataList refills the items list and asks the
 * adapter to rebind. A new GoodsItemHolder binds each row, setting the title and an "x" plus the
 * refund count, and loading the picture with Glide. Every row shows its divider except the last,
 * where showLastDivider decides. setShowLastDivider only stores the flag, so it takes effect at
 * the next bind, such as the next setDataList call.
 */
package com.quarinex.velbero.order.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class GoodsListView extends LinearLayout {

    /**
     * Handed to the adapter in the constructor and only cleared and refilled afterwards, never
     * reassigned.
     */
    private ArrayList<ItemListBean> items = new ArrayList<>();
    private XLinearLayout listView;
    /**
     * Kept for the Glide.with call in GoodsItemHolder.bind.
     */
    private Context context;
    /**
     * With the default false, the last row's divider is hidden.
     */
    private boolean showLastDivider = false;
    private GoodsListAdapter adapter;

    public GoodsListView(Context context) {
        this(context, null);
    }

    public GoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_goodslist, null);
        listView = (XLinearLayout) view.findViewById(R.id.xl_goods);
        adapter = new GoodsListAdapter(context, R.layout.item_goodsview, items);
        listView.setAdapter(adapter);
        addView(view);
    }

    /**
     * A null or empty list leaves zero rows; otherwise every element is copied into items before
     * the rebind.
     */
    public void setDataList(ArrayList<ItemListBean> list) {
        items.clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.GoodsListView",
                "com.quarinex.velbero.order.refund.GoodsListView", "setDataList", false, new Object[]{list},
                new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * No rebind happens here, so call it before setDataList, or the new flag shows only after the
     * next data change.
     */
    public void setShowLastDivider(boolean show) {
        showLastDivider = show;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.GoodsListView",
                "com.quarinex.velbero.order.refund.GoodsListView", "showLastDilider", false,
                new Object[]{new Boolean(show)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    private class GoodsListAdapter extends XLinearLayoutAdapter<ItemListBean> {

        public GoodsListAdapter(Context context, int layoutId, ArrayList<ItemListBean> dataList) {
            super(context, layoutId, dataList);
        }

        @Override
        protected View bindView(int position, View view, ViewGroup parnet, boolean hasInflated) {
            // A new holder is built for each bound row.
            new GoodsItemHolder(view).bind(dataList.get(position), position);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.GoodsListView$GoodsAdapter",
                    "com.quarinex.velbero.order.refund.GoodsListView", "bindView", false,
                    new Object[]{new Integer(position), view, parnet, new Boolean(hasInflated)},
                    new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "",
                    "");
            return view;
        }
    }

    private class GoodsItemHolder {
        private ImageView itemImage;
        private TypeFaceTextView nameText, numText;
        private View divider;

        public GoodsItemHolder(View view) {
            itemImage = (ImageView) view.findViewById(R.id.iv_goods);
            nameText = (TypeFaceTextView) view.findViewById(R.id.tv_name);
            numText = (TypeFaceTextView) view.findViewById(R.id.tv_num);
            divider = view.findViewById(R.id.view_divider);
        }

        public void bind(ItemListBean bean, int position) {
            // The last-row test uses items.size(), for example 3 items make position 2 the last
            // row, whose divider follows showLastDivider.
            if (items.size() - 1 == position) {
                divider.setVisibility(showLastDivider ? VISIBLE : GONE);
            } else {
                divider.setVisibility(VISIBLE);
            }
            nameText.setText(bean.getItemTitle());
            // Shows, for example, x2 for a refund count of 2.
            numText.setText("x" + bean.getItemRefundNum());
            // Loads the picture center-cropped and shows fl_icon_defalute until it arrives, with
            // disk caching set to DiskCacheStrategy.ALL.
            Glide.with(context).load(bean.getItemPicture())
                    .centerCrop()
                    .placeholder(R.mipmap.fl_icon_defalute)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(itemImage);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.GoodsListView$GoodsViewHodler",
                    "com.quarinex.velbero.order.refund.GoodsListView", "bindView", false,
                    new Object[]{bean, new Integer(position)}, new Class[]{ItemListBean.class, int.class}, void.class, 0, "",
                    "", "", "", "");
        }
    }
}

/*
 * Shows a product's description as one list that mixes ProductDesInfo key/value rows with picture
 * URLs, with text rows placed before pictures. Callers fill the shared allItems list in place
 * through setTextList and setPicList, or replace it with setAllList, which also switches the empty
 * view and points the adapter at the new list. getRecyclerAdapter builds PicListAdapter around the
 * same list reference, and the adapter picks a row layout per item from its runtime type.
 * requestData and requestDataLoadMore load nothing, and lifecycle callbacks report enter and exit
 * events to Monitor as the fragment becomes shown to or hidden from the user.
 */
package com.quarinex.velbero.product.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.velbero.product.R;
import com.quarinex.velbero.product.ui.model.ProductDesInfo;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import java.util.ArrayList;

public class ProductPicFragment extends RecyclerCommonFragment<String> {

    /**
     * Must only hold ProductDesInfo or String entries: getItemViewType treats anything that is not
     * a ProductDesInfo as a picture, and bindItemViewHolder then casts it to String.
     */
    private ArrayList<Object> allItems = new ArrayList<>();
    /**
     * Null until getRecyclerAdapter runs; setAllList checks it before repointing the adapter.
     */
    private PicListAdapter picListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.product_pic_layout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Appends URLs after whatever is already there, keeping them behind any text rows. It only
     * changes the list and refreshes neither the empty view nor the adapter, so the new rows
     * appear once something calls notifyDataSetChanged, or when onViewCreated runs afterwards and
     * checks allItems.
     */
    public void setPicList(ArrayList<String> picList) {
        // allItems can only be null after setAllList(null); a fresh list is created then, but an
        // adapter built earlier keeps its old reference.
        if (allItems == null) {
            allItems = new ArrayList<>();
        }
        allItems.addAll(picList);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "setPicList", false,
                new Object[]{picList}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Puts text entries at the front of the list. For example, allItems = [u1, u2] and textList =
     * [d1, d2] give [d1, d2, u1, u2]; a second call with [d3] gives [d3, d1, d2, u1, u2], so later
     * batches go before earlier ones. Like setPicList, it refreshes neither the empty view nor the
     * adapter.
     */
    public void setTextList(ArrayList<ProductDesInfo> textList) {
        if (allItems == null) {
            allItems = new ArrayList<>();
        }
        // text entries go before any pictures
        if (allItems.isEmpty()) {
            allItems.addAll(textList);
        } else {
            // addAll(0, ...) shifts the existing entries right; on an empty list both branches
            // give the same order.
            allItems.addAll(0, textList);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "setTextList", false,
                new Object[]{textList}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    public void setAllList(ArrayList<Object> allItems) {
        // Replaces the list by reference rather than copying it; null is accepted and treated as
        // empty everywhere below.
        this.allItems = allItems;
        // Skips the empty-view switch when emptyViewLayout is still null; onViewCreated applies it
        // later from allItems.
        if (emptyViewLayout != null) {
            // 4 shows the list, 2 the empty view
            if (this.allItems != null && !this.allItems.isEmpty()) {
                emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
            } else {
                emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
            }
        }
        if (picListAdapter != null) {
            // Unlike the FAQ adapter, this one keeps its own items reference, so it has to be
            // pointed at the new list before notifying, or it would keep drawing the old one.
            picListAdapter.items = this.allItems;
            picListAdapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "setAllList", false,
                new Object[]{allItems}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same check as in setAllList, run once the view exists so content added through any
        // setter beforehand hides the empty view; e.g. setPicList with two URLs before the view is
        // created leads to the hidden state here.
        emptyViewLayout.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        if (allItems != null && !allItems.isEmpty()) {
            emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
        } else {
            emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void requestData(boolean clean) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "requestData", false,
                new Object[]{new Boolean(clean)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // Passes allItems by reference, so edits that setTextList and setPicList make after this
        // point change the adapter's data too; a later setAllList repoints the adapter.
        picListAdapter = new PicListAdapter(context, allItems);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return picListAdapter;
    }

    /**
     * The String type argument is not used for the data, which the adapter keeps in its own items
     * list of mixed types.
     */
    class PicListAdapter extends RecyclerListAdapter<String> {
        /**
         * Row type codes returned by getItemViewType and matched in createItemViewHolder to choose
         * the text or picture layout.
         */
        private final int textViewType = 100;
        private final int picViewType = 101;
        /**
         * The empty list set here is overwritten by the constructor, so items is null when the
         * fragment passed null.
         */
        private ArrayList<Object> items = new ArrayList<>();

        public PicListAdapter(Context context, ArrayList<Object> items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Null and empty both count as 0; e.g. two text rows plus three URLs give 5.
            int count = (items != null && !items.isEmpty()) ? items.size() : 0;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment$PicListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "getItemCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // Decides by the item's class, not its position: a ProductDesInfo gives textViewType,
            // anything else gives picViewType.
            int viewType = items.get(position) instanceof ProductDesInfo ? textViewType : picViewType;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment$PicListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "getItemViewType", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // Stays null for any viewType other than the two codes above.
            RecyclerView.ViewHolder holder = null;
            if (viewType == textViewType) {
                holder = new DesInfoViewHolder(inflater.inflate(R.layout.product_webtext_layout, parent, false));
            } else if (viewType == picViewType) {
                holder = new ImageViewHolder(inflater.inflate(R.layout.product_webpic_layout, parent, false));
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment$PicListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onCreateRealViewHolder", false,
                    new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
            return holder;
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class, which createItemViewHolder chose from the item's
            // type, so the cast of items.get(position) in each branch matches that item.
            if (holder instanceof DesInfoViewHolder) {
                DesInfoViewHolder desInfoHolder = (DesInfoViewHolder) holder;
                ProductDesInfo info = (ProductDesInfo) items.get(position);
                desInfoHolder.keyView.setText(info.getKey());
                desInfoHolder.valueView.setText(info.getValue());
            } else if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                String url = (String) items.get(position);
                ImageLoaderUtils.displayImage(imageHolder.imageView, url);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment$PicListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onBindRealViewHolder", false,
                    new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Holds the key and value TextViews for one ProductDesInfo row.
     */
    private class DesInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView;
        private TextView valueView;

        public DesInfoViewHolder(View itemView) {
            super(itemView);
            keyView = (TextView) itemView.findViewById(R.id.key);
            valueView = (TextView) itemView.findViewById(R.id.value);
        }
    }

    /**
     * Holds the single ImageView that a picture URL is loaded into.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.pic);
        }
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "showTitleBar", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Pull-to-refresh is off, since content only arrives through the setters.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing reports an enter and hiding reports an exit, pairing with the resume and pause
        // reports below.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fragment that is hidden or not visible to the user has already reported its exit, so
        // pausing it reports nothing more.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while hidden or off-screen reports no enter; onHiddenChanged or
        // setUserVisibleHint reports it once the fragment becomes visible.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only on a resumed fragment, since onResume covers the earlier case: a true hint
        // then reports an enter and a false hint an exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.fragment.ProductPicFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductPicFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }

}

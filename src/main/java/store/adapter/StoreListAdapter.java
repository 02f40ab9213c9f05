/*
 * Shows FLStoreInfo items in a RecyclerView as three kinds of row, chosen by each item's model
 * type: an info row (icon and text), a "more" row that opens the store list route, and a store
 * row. The photoMode flag, fixed at construction, picks the store row's layout and which of its
 * views are used. Tapping a store writes it as JSON to preferences and then posts
 * FLStoreSelectedEvent. Each overridden method and each bindView reports its call, class, method
 * name and arguments to Monitor after its own work and before returning.
 */
package store.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.adapter.RecyclerListAdapter;

public class StoreListAdapter extends RecyclerListAdapter<FLStoreInfo> {

    /**
     * Read by the adapter when it picks a layout and by each FLStoreHolder, so both always agree
     * on which views exist.
     */
    private boolean photoMode;

    public StoreListAdapter(Context context, boolean photoMode) {
        super(context);
        this.photoMode = photoMode;
    }

    @Override
    public int getItemViewType(int position) {
        FLStoreInfo storeModel = getItem(position);
        int viewType;
        // The instanceof test fails only when getItem returns null; such a position falls back to
        // the base adapter's view type.
        if (storeModel instanceof FLStoreInfo) {
            viewType = storeModel.getModelType();
        } else {
            viewType = super.getItemViewType(position);
        }
        // Reported after the type is computed, so the Monitor call cannot change the returned
        // value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 2：提示信息，3：查看更多，其他：门店
        RecyclerView.ViewHolder holder;
        if (viewType == FLStoreInfo.BEAN_TYPE_INFO) {
            holder = new FLStoreInfoHolder(inflater.inflate(R.layout.item_store_select_info, parent, false));
        } else if (viewType == FLStoreInfo.BEAN_TYPE_MORE) {
            holder = new FLStoreMoreHolder(inflater.inflate(R.layout.item_store_select_more, parent, false));
        } else {
            // Any type other than info and more becomes a store row. Its layout depends on
            // photoMode, and FLStoreHolder looks up views by the same flag.
            holder = new FLStoreHolder(inflater.inflate(photoMode ? R.layout.fl_view_item_store_list : R.layout.fl_item_store_list, parent, false));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the item, not from the holder, so the cast matches the
        // holder that createItemViewHolder made for that type. The more row needs no binding
        // because its listener is set in its constructor.
        if (getItem(position).getModelType() == FLStoreInfo.BEAN_TYPE_INFO) {
            ((FLStoreInfoHolder) holder).bindView(getItem(position));
        } else if (getItem(position).getModelType() == FLStoreInfo.BEAN_TYPE_NORMAL) {
            ((FLStoreHolder) holder).bindView(getItem(position), position == 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    private class FLStoreHolder extends RecyclerView.ViewHolder {

        private View root;
        private ImageView photo;
        private View line;
        private TypeFaceTextView name;
        private TypeFaceTextView time;
        private TypeFaceTextView distance;
        private TypeFaceTextView address;

        /**
         * In photo mode only photo is found and line stays null; otherwise line is found and photo
         * stays null. bindView branches on the same flag, so neither null field is touched.
         */
        public FLStoreHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            if (photoMode) {
                photo = itemView.findViewById(R.id.iv_pic);
            } else {
                line = itemView.findViewById(R.id.v_line_1);
            }

            name = itemView.findViewById(R.id.tv_name);
            time = itemView.findViewById(R.id.tv_time);
            address = itemView.findViewById(R.id.tv_address);
            distance = itemView.findViewById(R.id.tv_distance);
        }

        public void bindView(final FLStoreInfo storeModel, boolean isFirst) {
            if (photoMode) {
                ImageLoaderUtils.displayImage(photo, storeModel.getPhoto(), ImageLoaderUtils.createDisplayImageOptions(R.drawable.fl_bg_holder2, null));
            } else {
                // The opening time shows only when both start and end are non-empty. For example,
                // a start with an empty end hides the view rather than showing a half range.
                if (!TextUtils.isEmpty(storeModel.getStart_time()) && !TextUtils.isEmpty(storeModel.getEnd_time())) {
                    time.setVisibility(View.VISIBLE);
                    time.setText(storeModel.getTime());
                } else {
                    time.setVisibility(View.GONE);
                }

                // The divider shows only on the row at position 0. In photo mode it is never
                // looked up or shown.
                if (isFirst) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
            }

            name.setText(storeModel.getStore_name());
            distance.setText(storeModel.getDistanceMeter());
            address.setText(storeModel.getAddress_street());

            // A new listener is set on every bind, replacing the one from the holder's previous
            // item, so a tap always acts on the store now shown.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preference is written before the event is posted, so a subscriber that
                    // reads "fl_store_model" when the event arrives finds the store just tapped.
                    PreferenceUtils.putString("fl_store_model", JSONObject.toJSONString(storeModel));
                    EventBus.post(new FLStoreSelectedEvent());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter$FLStoreHolder$1",
                            "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter$FLStoreHolder",
                    "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "bindView", false,
                    new Object[]{storeModel, new Boolean(isFirst)}, new Class[]{FLStoreInfo.class, boolean.class}, void.class, 0, "",
                    "", "", "", "");
        }
    }

    private class FLStoreInfoHolder extends RecyclerView.ViewHolder {

        private ImageView infoIcon;
        private TextView infoText;

        public FLStoreInfoHolder(View itemView) {
            super(itemView);
            infoText = itemView.findViewById(R.id.tv_info);
            infoIcon = itemView.findViewById(R.id.iv_info);
        }

        public void bindView(FLStoreInfo storeModel) {
            // The icon is hidden explicitly when not wanted, because a recycled holder may still
            // show it from an earlier item.
            if (storeModel.isShowInfoIcon()) {
                infoIcon.setVisibility(View.VISIBLE);
            } else {
                infoIcon.setVisibility(View.GONE);
            }
            infoText.setText(storeModel.getInfoText());
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter$FLStoreInfoHolder",
                    "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "bindView", false,
                    new Object[]{storeModel}, new Class[]{FLStoreInfo.class}, void.class, 0, "", "", "", "", "");
        }
    }

    private class FLStoreMoreHolder extends RecyclerView.ViewHolder {

        public FLStoreMoreHolder(View itemView) {
            super(itemView);

            // The listener is set once, when the holder is created; the row carries no item data,
            // so rebinding it is not needed.
            itemView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The store list route is opened with fromStoreSelected set to false.
                    // viewContext comes from the base adapter, so the route starts from the
                    // adapter's context.
                    bundle.putBoolean("fromStoreSelected", false);
                    Router.getInstance().navigate(viewContext, "sxstorelist", bundle);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter$FLStoreMoreHolder$1",
                            "com.quarinex.velbero.ui.store.adapter.FLStoreListAdapter", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
    }
}

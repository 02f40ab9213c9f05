/*
 * Binds store search results into a RecyclerView list and turns a tap on a row into a store
 * selection. The adapter inflates one row layout per holder, then passes each row and a
 * first-position flag to the holder's bind method. Tapping a row merges that store's name, id and
 * code into the JSON store model kept in preferences under fl_store_model, then posts an
 * FLStoreSelectedEvent. Each create, bind and click step also reports its arguments to Monitor.
 */
package search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.ui.search.model.SearchShopResponseBean;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;

public class StoreListAdapter extends RecyclerListAdapter<SearchShopResponseBean.ShopRow> {
  
    
    public StoreListAdapter(Context context) {
        super(context);
    }
    
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the returned
        // view itself; parent is passed so the layout params resolve against it.
        StoreViewHolder holder = new StoreViewHolder(inflater.inflate(R.layout.fl_item_store_list, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.StoreListAdapter",
                "com.quarinex.velbero.ui.search.adapter.StoreListAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }
    
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StoreViewHolder) holder).bind(getItem(position), position == 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.StoreListAdapter",
                "com.quarinex.velbero.ui.search.adapter.StoreListAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }
    
    /**
     * Caches the row's subviews once, so each rebind only updates text, divider visibility and the
     * click listener.
     */
    private class StoreViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private View divider;
        private TypeFaceTextView nameView;
        private TypeFaceTextView timeView;
        private TypeFaceTextView addressView;
        private TypeFaceTextView distanceView;
        
        public StoreViewHolder(View view) {
            super(view);
            root = view;
            divider = view.findViewById(R.id.v_line_1);
            nameView = (TypeFaceTextView) view.findViewById(R.id.tv_name);
            timeView = (TypeFaceTextView) view.findViewById(R.id.tv_time);
            addressView = (TypeFaceTextView) view.findViewById(R.id.tv_address);
            distanceView = (TypeFaceTextView) view.findViewById(R.id.tv_distance);
        }
        
        public void bind(final SearchShopResponseBean.ShopRow row, boolean first) {
            // A newStore value of "1" puts a fixed label in front of the time; any other value
            // shows the time as given.
            if (row.getNewStore().equals("1")) {
                timeView.setText("开业时间：" + row.getTime());
            } else {
                
                timeView.setText(row.getTime());
            }
            
            // Only the row at position 0 shows the divider; every other row hides it with GONE so
            // it takes no space.
            if (first) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
            nameView.setText(row.getStoreName());
            addressView.setText(row.getAddress());
            // A fresh listener replaces the previous one on each bind, so a recycled holder acts
            // on the row it currently shows; row is final so the listener can capture it.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    
                    try {
                        FLStoreInfo info;
                        // Starts from the stored model when one exists, so fields other than name,
                        // id and code survive the update; an empty preference starts from a blank
                        // model.
                        if (TextUtils.isEmpty(PreferenceUtils.getString("fl_store_model"))) {
                            info = new FLStoreInfo();
                        } else {
                            info = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
                        }
                        // parseObject can yield null, for example when the stored text is the JSON
                        // literal null, so a blank model is used then as well.
                        if (null == info) {
                            info = new FLStoreInfo();
                        }
                        info.setStore_name(row.getStoreName());
                        // parseInt throws on a non-numeric id: "1024" stores 1024, but "A12" jumps
                        // to the catch before putString runs, which leaves the saved model as it
                        // was.
                        info.setStore_id(Integer.parseInt(row.getStoreId()));
                        info.setStore_code(row.getStoreCode());
                        PreferenceUtils.putString("fl_store_model", JSONObject.toJSONString(info));
                    }catch (Exception e){
                        
                    }
                    // Posted outside the try, so listeners are notified after every tap, whether
                    // or not the model was written.
                    EventBus.post(new FLStoreSelectedEvent());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.search.adapter.StoreListAdapter$FLStoreHolder$1",
                            "com.quarinex.velbero.ui.search.adapter.StoreListAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    
                }
            });
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.StoreListAdapter$FLStoreHolder",
                    "com.quarinex.velbero.ui.search.adapter.StoreListAdapter", "bindView", false,
                    new Object[]{row, new Boolean(first)}, new Class[]{SearchShopResponseBean.ShopRow.class, boolean.class},
                    void.class, 0, "", "", "", "", "");
        }
    }
}

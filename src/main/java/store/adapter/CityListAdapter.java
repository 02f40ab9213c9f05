/*
 * Lists cities in a RecyclerView, where each entry is either a heading row with an icon or a
 * selectable city row with its store count. Both kinds share one layout, and bindView toggles
 * which half is visible. Tapping a city stores the chosen bean as JSON in preferences. It then
 * posts an FLCitySelectEvent carrying the list type given at construction, so the receiver can
 * tell which list the choice came from.
 */
package store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.ui.store.model.FLCityBean;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;

public class CityListAdapter extends RecyclerListAdapter<FLCityBean> {
    /**
     * Not used for display; it is only passed along in each FLCitySelectEvent.
     */
    private int listType;

    public CityListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; bindView chooses between the heading and city
        // variants later.
        View view = inflater.inflate(R.layout.fl_item_store_city_list, parent, false);
        CityHolder cityHolder = new CityHolder(view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return cityHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createItemViewHolder, which only makes
        // CityHolder instances.
        CityHolder cityHolder= (CityHolder) holder;
        cityHolder.bindView(getItem(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }
    private class CityHolder extends RecyclerView.ViewHolder {
        private RelativeLayout titleRowLayout;//定位城市跟所有城市
        private RelativeLayout cityRowLayout;
        private TextView titleView;
        private TextView cityNameView;
        private ImageView iconView;
        private TextView storeCountView;
        private View itemView;

        public CityHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void bindView(final FLCityBean cityBean) {
            // Child views are looked up again on every bind rather than once in the constructor,
            // so each bind repeats these findViewById calls.
            titleRowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_type1);
            cityRowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_type2);
            titleView = (TextView) itemView.findViewById(R.id.tv_city);
            cityNameView = (TextView) itemView.findViewById(R.id.tv_city1);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            storeCountView = (TextView) itemView.findViewById(R.id.tv_count);
            // Exactly one of the two rows is shown. Holders are recycled, so both visibilities are
            // set in each branch.
            if (cityBean.isTitle()) {
                cityRowLayout.setVisibility(View.GONE);
                titleRowLayout.setVisibility(View.VISIBLE);
                iconView.setImageResource(cityBean.getPicRes());
                titleView.setText(cityBean.getText());
                // The click listener is cleared because a recycled holder may still carry one from
                // a city row, which would make a heading clickable.
                itemView.setOnClickListener(null);
            } else {
                titleRowLayout.setVisibility(View.GONE);
                cityRowLayout.setVisibility(View.VISIBLE);
                cityNameView.setText(cityBean.getText());
                storeCountView.setText(cityBean.getStoreCount());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The placeholder row shown when the location lookup failed does nothing
                        // on tap: nothing is saved and no event is posted.
                        if (!cityBean.getText().equals("获取位置信息失败")) {
                            // The bean is saved under the fl_city_model key before the event goes
                            // out. A receiver that reads preferences when the event arrives
                            // therefore already finds the new city.
                            PreferenceUtils.putString("fl_city_model", JSONObject.toJSONString(cityBean));
                            EventBus.post(new FLCitySelectEvent(listType, cityBean.getText(), cityBean.getCityCode()));
                        }
                        Monitor.onMonitorClick(this,
                                "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter$FLCityHolder$1",
                                "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter$FLCityHolder",
                    "com.quarinex.velbero.ui.store.adapter.FLCityListAdapter", "bindView", false, new Object[]{cityBean},
                    new Class[]{FLCityBean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

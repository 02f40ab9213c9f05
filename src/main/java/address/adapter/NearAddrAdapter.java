/*
 * Shows a RecyclerView list of nearby addresses and marks the ones the user cannot order to. The
 * host sets two lookup lists through setCityList and setStoreList, and each set rebinds every row
 * once items exist. When a row is bound, it checks whether the address is deliverable against one
 * of those lists and stores the answer on the holder. Which list it uses depends on whether the
 * context is an FLAddressSearchActivity. A click posts a NearAddressEvent on EventBus with the
 * address, a source flag and the adapter's mode, or shows a toast when the row is not deliverable.
 */
package address.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.address.activity.FLAddressSearchActivity;
import com.quarinex.velbero.ui.address.model.FLNearAddressModel;
import com.quarinex.velbero.ui.store.model.FLStoreCityListModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import event.NearAddressEvent;

import java.util.List;

public class NearAddrAdapter extends RecyclerListAdapter<FLNearAddressModel> {

    /**
     * Not read here except to pass it unchanged as the last argument of every NearAddressEvent
     * this adapter posts.
     */
    private int mode;
    /**
     * Decides, through an instanceof check, both the deliverability rule and the source flag, and
     * resolves the text colours.
     */
    private Context context;
    /**
     * Used only outside FLAddressSearchActivity, and then only its first entry. A null or empty
     * list makes every row non-deliverable there.
     */
    private List<FLStoreInfo> storeList;
    /**
     * Used only inside FLAddressSearchActivity, where each model's nested city list is searched
     * for a matching city code.
     */
    private List<FLStoreCityListModel> cityList;

    public NearAddrAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it to parent, because RecyclerView attaches
        // item views itself.
        NearAddrViewHolder viewHolder = new NearAddrViewHolder(
                inflater.inflate(R.layout.fl_item_nearaddr, parent, false));
        // Passes the parent and the boxed view type to Monitor as the call's arguments before the
        // holder is returned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return viewHolder;
    }

    /**
     * Every holder here comes from createItemViewHolder, so the cast to NearAddrViewHolder holds.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NearAddrViewHolder) holder).bindView(items.get(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Replaces the store list and rebinds all rows so their colours follow it. If items is still
     * null there is nothing to redraw, so the notify is skipped. A null list makes rows
     * non-deliverable outside the search screen.
     */
    public void setStoreList(List<FLStoreInfo> list) {
        storeList = list;
        if (items != null) {
            notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter", "setStoreList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same contract as setStoreList, for the list that is consulted inside
     * FLAddressSearchActivity.
     */
    public void setCityList(List<FLStoreCityListModel> list) {
        cityList = list;
        if (items != null) {
            notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter", "setCityList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * deliverable is kept on the holder so that the click handler reads the result of this
     * holder's most recent bind.
     */
    public class NearAddrViewHolder extends RecyclerView.ViewHolder{

        private TypeFaceTextView locationView;
        private TypeFaceTextView nameView;
        private TypeFaceTextView regionView;
        private boolean deliverable;

        private NearAddrViewHolder(View itemView) {
            super(itemView);
            locationView = (TypeFaceTextView) itemView.findViewById(R.id.tv_current_location);
            nameView = (TypeFaceTextView) itemView.findViewById(R.id.tv_location_name);
            regionView = (TypeFaceTextView) itemView.findViewById(R.id.tv_region_name);
        }

        public void bindView(final FLNearAddressModel address) {

            // GONE rather than INVISIBLE, so rows that are not the current location do not keep
            // the marker's space.
            if (address.isCurrentLocation()) {
                locationView.setVisibility(View.VISIBLE);
            } else {
                locationView.setVisibility(View.GONE);
            }
            nameView.setText(address.getPointName());
            regionView.setText(address.getRegionName());

            // in the search screen any supported city counts, elsewhere only the first store's city
            deliverable = false;
            // The flag is reset to false before either branch because holders are recycled.
            // Without the reset, a row could keep true from an address bound earlier.
            if (context instanceof FLAddressSearchActivity) {
                if (cityList != null) {
                    for (FLStoreCityListModel cityModel : cityList) {
                        if (cityModel.getCitys() != null) {
                            for (FLStoreCityListModel.CityBean city : cityModel.getCitys()) {
                                // TextUtils.equals counts two nulls as equal. break leaves only
                                // the inner loop; the outer loop keeps scanning but never sets
                                // deliverable back to false.
                                if (TextUtils.equals(city.getCitycode(), address.getCityCode())) {
                                    deliverable = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                if (storeList != null && storeList.size() != 0) {
                    // Concatenating with "" turns the city into text. For example, a city of
                    // 310100 becomes "310100" and matches an address city code of "310100". A null
                    // reference becomes the text null.
                    if (TextUtils.equals(address.getCityCode(), storeList.get(0).getCity() + "")) {
                        deliverable = true;
                    }
                }
            }
            // Deliverable rows get one colour resource and the rest get another; nothing else in
            // the row changes.
            if (deliverable) {
                nameView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
            } else {
                nameView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_999999));
            }

            // Every bind installs a new listener that captures this bind's address, replacing the
            // previous one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at click time. It still belongs to this address because
                    // rebinding the holder also replaces the listener.
                    if (deliverable) {
                        if (context instanceof FLAddressSearchActivity) {
                            // hashCode() here is the anonymous listener's own, inherited from
                            // Object. The third argument is 1 inside FLAddressSearchActivity and 0
                            // elsewhere, the same test that chose the deliverability rule.
                            EventBus.post(new NearAddressEvent(hashCode(), address, 1, mode));
                        } else {
                            EventBus.post(new NearAddressEvent(hashCode(), address, 0, mode));
                        }
                    } else {
                        // Non-deliverable rows post no event; the toast says the address is
                        // outside the delivery range.
                        ToastUtils.showToast("当前地址不在配送范围");
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter$NearAddrViewHodler$1",
                            "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter$NearAddrViewHodler",
                    "com.quarinex.velbero.ui.address.adapter.FLNearAddrAdapter", "bindView", false,
                    new Object[]{address}, new Class[]{FLNearAddressModel.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

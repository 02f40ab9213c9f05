/*
 * Shows a RecyclerView list of nearby addresses as one text line each, coloured by whether the
 * user can order to that address's city. The host supplies a city list and a store list through
 * setCityList and setStoreList, and each set rebinds all rows once items exist. Inside
 * FLAddressSearchActivity, binding tests the city code against the city list; elsewhere it tests
 * against the first store's city. The answer is cached on the holder. A click posts a
 * NearAddressEvent with the address, a source flag and the mode, or shows a toast for
 * non-deliverable rows.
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

public class NearXiaoquAdapter extends RecyclerListAdapter<FLNearAddressModel> {

    /**
     * Not read here except to forward it as the last argument of each NearAddressEvent.
     */
    private int mode;
    /**
     * Selects the deliverability rule and the event source flag, and resolves the colour
     * resources.
     */
    private Context context;
    /**
     * Outside FLAddressSearchActivity only the first entry matters. A null or empty list leaves
     * every row non-deliverable.
     */
    private List<FLStoreInfo> storeList;
    /**
     * Searched only inside FLAddressSearchActivity, across every model's nested city list.
     */
    private List<FLStoreCityListModel> cityList;

    public NearXiaoquAdapter(Context context, int mode) {
        super(context);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent, because RecyclerView adds the item view itself.
        NearXiaoquViewHolder viewHolder =
                new NearXiaoquViewHolder(inflater.inflate(R.layout.fl_item_near_xiaoqu, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NearXiaoquViewHolder) holder).bindView(items.get(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Rebinds all rows so their colours reflect the new list, but only once items exists. A null
     * list is accepted.
     */
    public void setStoreList(List<FLStoreInfo> list) {
        storeList = list;
        if (items != null) {
            notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter", "setStoreList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Like setStoreList, but for the list consulted in FLAddressSearchActivity.
     */
    public void setCityList(List<FLStoreCityListModel> list) {
        cityList = list;
        if (items != null) {
            notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter", "setCityList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The whole row is a single text view. deliverable is stored per holder so that a click uses
     * the latest bind's result.
     */
    private class NearXiaoquViewHolder extends RecyclerView.ViewHolder {
        private TypeFaceTextView xiaoquView;
        private boolean deliverable;

        public NearXiaoquViewHolder(View view) {
            super(view);
            xiaoquView = (TypeFaceTextView) view.findViewById(R.id.tv_xiaoqu);
        }

        public void bindView(final FLNearAddressModel address) {

            // in the search screen any supported city counts, elsewhere only the first store's city
            deliverable = false;
            // The flag is reset before branching because holders are reused; otherwise a previous
            // address's true could leak into this row.
            if (context instanceof FLAddressSearchActivity) {
                if (cityList != null) {
                    for (FLStoreCityListModel cityModel : cityList) {
                        if (cityModel.getCitys() != null) {
                            for (FLStoreCityListModel.CityBean city : cityModel.getCitys()) {
                                // Two null codes compare as equal under TextUtils.equals. The
                                // break ends only the inner loop; later cities cannot clear the
                                // flag.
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
                    // The city is turned into text before comparing. For example, 440300 becomes
                    // "440300", and a null reference becomes the text null.
                    if (TextUtils.equals(address.getCityCode(), storeList.get(0).getCity() + "")) {
                        deliverable = true;
                    }
                }
            }

            // Falls back to the empty string so the label never contains the text null.
            String deptName = "";
            if (!TextUtils.isEmpty(address.getDeptName())) {
                deptName = address.getDeptName();
            }

            // The two colour resources are the only visual difference between deliverable and
            // non-deliverable rows.
            if (deliverable) {
                xiaoquView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
            } else {
                xiaoquView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_999999));
            }

            String content;
            // The suffix depends only on whether getDeptName() is empty, not on deliverable. For
            // example, region Central with dept North gives Central(North可送货), and with no dept
            // gives Central(不可送货).
            if (TextUtils.isEmpty(address.getDeptName())) {
                content = address.getRegionName() + "(" + deptName + "不可送货)";
            } else {
                content = address.getRegionName() + "(" + deptName + "可送货)";
            }
            xiaoquView.setText(content);

            // Replaced on every bind and captures this bind's address, so a recycled row never
            // posts an older address.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deliverable) {
                        if (context instanceof FLAddressSearchActivity) {
                            // hashCode() belongs to the anonymous listener. The source flag is 1
                            // inside FLAddressSearchActivity and 0 elsewhere.
                            EventBus.post(new NearAddressEvent(hashCode(), address, 1, mode));
                        } else {
                            EventBus.post(new NearAddressEvent(hashCode(), address, 0, mode));
                        }
                    } else {
                        // Shown instead of posting when the row is not deliverable; the text says
                        // the address is outside the delivery range.
                        ToastUtils.showToast("当前地址不在配送范围");
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter$NearXIaoquViewHodler$1",
                            "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter$NearXIaoquViewHodler",
                    "com.quarinex.velbero.ui.address.adapter.FLNearXiaoquAdapter", "bindView", false,
                    new Object[]{address}, new Class[]{FLNearAddressModel.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

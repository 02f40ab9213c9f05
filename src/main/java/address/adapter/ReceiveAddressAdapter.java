/*
 * Shows a list of saved delivery addresses and turns a tap on a row into an action chosen by the
 * adapter's fixed mode. The adapter builds one AddressViewHolder per row, and bindView fills it
 * from an FLReceiveAddressModel: a label kept clear of the address text, the contact line, the
 * default-address box and the near-store line. bindView also attaches the click handlers each time
 * it runs. Taps leave the adapter in three ways: a route to the edit page, calls on the
 * AddressActionListener, and saved preferences plus EventBus posts.
 */
package address.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.address.model.FLReceiveAddressModel;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.adapter.RecyclerListAdapter;
import address.AddressEvent;

/**
 * The item list is the inherited items field, so every position read here indexes into the list
 * the base adapter holds.
 */
public class ReceiveAddressAdapter extends RecyclerListAdapter<FLReceiveAddressModel> {
    /**
     * Chooses row behaviour: only 1 shows the default box. On a row tap, 0 saves the store, 2
     * posts the address, 3 saves it and asks the listener to show it on a map, and 1 does nothing
     * beyond the out-of-range toast.
     */
    private int mode;
    /**
     * Takes default-address requests and map requests; the map call is skipped when this is null.
     */
    private AddressActionListener listener;

    public ReceiveAddressAdapter(Context mContext, int mode, AddressActionListener listener) {
        super(mContext);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Inflates one row without attaching it to the parent, since the RecyclerView adds it itself,
     * then reports the call and its arguments to Monitor before returning the holder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AddressViewHolder viewHolder = new AddressViewHolder(inflater.inflate(R.layout.fl_item_receive_address, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return viewHolder;
    }

    /**
     * Each bind passes the current position so bindView can tell whether this is the last row.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AddressViewHolder) holder).bindView(items.get(position), position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter",
                "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Caches the row's child views once so that rebinding a recycled row only sets text,
     * visibility and listeners.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView labelView;
        private TypeFaceTextView addressView;
        private ImageView editIcon;
        private TypeFaceTextView receiverView;
        private TypeFaceTextView nearStoreView;
        private CheckBox defaultCheckBox;
        private View divider;

        private AddressViewHolder(View viewItem) {
            super(viewItem);
            labelView = (TypeFaceTextView) viewItem.findViewById(R.id.tv_address_label);
            addressView = (TypeFaceTextView) viewItem.findViewById(R.id.tv_receive_address);
            editIcon = (ImageView) viewItem.findViewById(R.id.iv_edit_address);
            receiverView = (TypeFaceTextView) viewItem.findViewById(R.id.tv_receiver);
            nearStoreView = (TypeFaceTextView) viewItem.findViewById(R.id.tv_near_store);
            defaultCheckBox = (CheckBox) viewItem.findViewById(R.id.cb_default_address);
            divider = viewItem.findViewById(R.id.item_divider);
        }

        /**
         * Every view state is set on each call, because a recycled row still carries whatever an
         * earlier model left on it.
         */
        public void bindView(final FLReceiveAddressModel model, final int position) {
            // INVISIBLE rather than GONE hides the last row's divider but keeps its space, so all
            // rows keep the same height.
            if (position == items.size() - 1) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // The parts are joined with no separator, in order: province, city, district, street
            // address, then the additional address.
            StringBuffer addressBuffer = new StringBuffer();
            addressBuffer.append(model.getProvince())
                    .append(model.getCity())
                    .append(model.getDistrict())
                    .append(model.getAddress())
                    .append(model.getAdditionaddress());

            String receiveAddress = addressBuffer.toString();
            // Without a label the label view is removed and the address is shown plainly.
            if (TextUtils.isEmpty(model.getLabel())) {
                labelView.setVisibility(View.GONE);
                addressView.setText(receiveAddress);
            } else {
                labelView.setVisibility(View.VISIBLE);
                // the label and the filler text are drawn transparent so the address starts after the label view
                SpannableString spannableString = new SpannableString(model.getLabel() + "缩进缩" + receiveAddress);
                // Hides the copied label plus the three filler characters, so the address seems to
                // start after the overlaid label view. For the label "Home", the span covers
                // indexes 0 to 7.
                spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, model.getLabel().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                labelView.setText(model.getLabel());
                addressView.setText(spannableString);
            }

            // Name and mobile are separated by two spaces.
            String receiver = model.getName() + "  " + model.getMobile();
            receiverView.setText(receiver);

            nearStoreView.setText("附近地址");
            // Modes other than 0 to 3 leave the box's visibility as a recycled row last had it.
            switch (mode) {
                case 0:
                    defaultCheckBox.setVisibility(View.GONE);
                    break;
                case 1:
                    defaultCheckBox.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    defaultCheckBox.setVisibility(View.GONE);
                    break;
                case 3:
                    defaultCheckBox.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // Property 1 marks the default address and 0 a normal one. Any other value unchecks
            // the box but keeps the text from an earlier bind.
            switch (model.getProperty()) {
                case 0:
                    defaultCheckBox.setText("设为默认");
                    defaultCheckBox.setChecked(false);
                    break;
                case 1:
                    defaultCheckBox.setText("默认地址");
                    defaultCheckBox.setChecked(true);
                    break;
                default:
                    defaultCheckBox.setChecked(false);
                    break;
            }

            final FLReceiveAddressModel.FLStoreData storeData = model.getStoreData();
            // A store counts only when both its name and its code are non-empty; the row tap below
            // uses the same test.
            boolean hasStore = storeData != null && !TextUtils.isEmpty(storeData.getStore_name()) && !TextUtils.isEmpty(storeData.getStore_code());
            if (hasStore) {
                String storeName = TextUtils.isEmpty(storeData.getStore_name()) ? "" : storeData.getStore_name();
                //是否在配送范围内
                nearStoreView.setVisibility(View.VISIBLE);
                // A delivery flag of 1 means the address is inside the store's delivery area,
                // shown in blue. Any other value uses the grey out-of-area wording.
                if (model.getDeliveryFlag() == 1) {
                    nearStoreView.setTextColor(ContextCompat.getColor(viewContext, R.color.fl_color_22a8fd));
                    nearStoreView.setText(viewContext.getString(R.string.fl_near_store_in_fence, storeName));
                } else {
                    nearStoreView.setTextColor(ContextCompat.getColor(viewContext, R.color.fl_color_999999));
                    nearStoreView.setText(viewContext.getString(R.string.fl_near_store_out_fence, storeName));
                }

            } else {
                // With no store the line stays visible, showing the grey no-store text.
                nearStoreView.setVisibility(View.VISIBLE);
                nearStoreView.setTextColor(ContextCompat.getColor(viewContext, R.color.fl_color_999999));
                nearStoreView.setText(viewContext.getString(R.string.fl_near_no_store));
            }

            // Listeners are replaced on every bind so each one acts on the model now shown.
            // from_type is 1 for this entry point, and the edit page gets the address type and id.
            editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from_type", 1);
                    bundle.putInt("addr_type", model.getAddrtype());
                    bundle.putInt("addr_id", model.getAddrid());
                    Router.getInstance().openRoute(viewContext, "sxaddressedit", bundle);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter$ReceiveAddressViewHolder$1",
                            "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // The CheckBox has already toggled itself when this runs. Its checked state follows
            // the model's property again only after the next bind.
            defaultCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the address id goes to the listener; updating the list is left to it.
                    listener.setDefaultAddress(model.getAddrid());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter$ReceiveAddressViewHolder$2",
                            "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // A row tap needs a store with both a name and a code. Otherwise it shows the
            // out-of-range toast whatever the mode is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (storeData == null || TextUtils.isEmpty(storeData.getStore_name()) || TextUtils.isEmpty(storeData.getStore_code())) {
                        ToastUtils.showToast("地址不在配送范围之内");
                    } else {
                        switch (mode) {
                            case 0:
                                // Copies the bound store into an FLStoreInfo. Store id, city and
                                // entity go through Integer.valueOf.
                                FLStoreInfo flStoreInfo = new FLStoreInfo();
                                flStoreInfo.setStore_code(model.getStoreData().getStore_code());
                                flStoreInfo.setStore_id(Integer.valueOf(model.getStoreData().getStore_id()));
                                flStoreInfo.setCity(Integer.valueOf(model.getStoreData().getCity()));
                                flStoreInfo.setAddress_street(model.getStoreData().getAddress_street());
                                flStoreInfo.setPhoto(model.getStoreData().getPhoto());
                                flStoreInfo.setStore_name(model.getStoreData().getStore_name());
                                flStoreInfo.setEntity(Integer.valueOf(model.getStoreData().getEntity()));
                                // The JSON goes into preferences before the event is posted, so
                                // subscribers can already read the new store.
                                PreferenceUtils.putString("fl_store_model", JSONObject.toJSONString(flStoreInfo));
                                EventBus.post(new FLStoreSelectedEvent());
                                break;
                            case 2:
                                if (model.getDeliveryFlag() == 1) {
                                    // hashCode() here resolves to the anonymous click listener, so
                                    // the event carries that listener's identity hash together
                                    // with the chosen model.
                                    AddressEvent addressEvent = new AddressEvent(hashCode());
                                    addressEvent.setData(model);
                                    EventBus.post(addressEvent);
                                } else {
                                    ToastUtils.showToast("地址不在配送范围之内");
                                }
                                break;
                            case 3:
                                if (model.getDeliveryFlag() == 1) {
                                    // The whole address model is stored as JSON before the
                                    // listener is called.
                                    PreferenceUtils.putString("qzc_address_info", JSONObject.toJSONString(model));
                                    if (listener != null) {
                                        // pointy goes in as the latitude and pointx as the
                                        // longitude, followed by the street address alone.
                                        listener.showOnMap(model.getPointy(), model.getPointx(), model.getAddress());
                                    }
                                } else {
                                    ToastUtils.showToast("地址不在配送范围之内");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter$ReceiveAddressViewHolder$3",
                            "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter$ReceiveAddressViewHolder",
                    "com.quarinex.velbero.ui.address.adapter.FLReceiveAddressAdapter", "bindView", false,
                    new Object[]{model, new Integer(position)}, new Class[]{FLReceiveAddressModel.class, int.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Callbacks the host screen supplies for the two row actions the adapter does not handle
     * itself.
     */
    public interface AddressActionListener {
        /**
         * Called with the tapped row's addrid when its default box is clicked, in any mode.
         */
        void setDefaultAddress(int addressId);

        /**
         * Called only in mode 3 for an in-range address with a store.
         */
        void showOnMap(String lat, String lon, String addressName);
    }
}

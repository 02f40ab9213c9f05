/*
 * Store selection by address. It reuses the base store-map screen but hides its location row and
 * city switcher, sets the title, and shows an address list fragment instead. The add-address text
 * opens the address-edit route. A city-select event updates the inherited city fields and reruns
 * the district lookup and the title, and it closes the screen when the event id is 2, the same id
 * this class returns from getSelectEventId.
 */
package com.quarinex.velbero.ui.store.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.R2;
import com.quarinex.velbero.ui.address.fragment.FLAddressListFragment;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public class FLStoreSelectAddressActivity extends FLBaseStoreMapActivity {
    /**
     * Bound, together with its click handler, by FLStoreSelectAddressActivity_ViewBinding.
     */
    @BindView(R2.id.tv_add_addr)
    TypeFaceTextView tvAddAddr;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_stroe_select_address;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        titleBar.setDividerViewColor(getResources().getColor(R.color.fl_color_dbdbdb));
        FLUIUtils.setDefaultTitle(this,titleBar,"选择门店");
        // Address list built with arguments 0 and an empty string and added into fl_content. Plain
        // commit() throws if the activity state has already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, FLAddressListFragment.newInstance(0, ""))
                .commit();
        // The base screen's location row and city-change layout are not used on this screen.
        rlLocation.setVisibility(View.GONE);
        changeCityLayout.setVisibility(View.GONE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @OnClick(R2.id.tv_add_addr)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_addr) {
            // Opens the address editor route; no result from it is read here.
            Router.getInstance().openRoute(context, "sxaddressedit");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "onClick", false,
                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // Does no work beyond the Monitor report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected int getSelectEventId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "getEventType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // Matches the id 2 check in onEventMainThread below.
        return 2;
    }

    public void onEventMainThread(FLCitySelectEvent event) {
        // The city fields are updated before the id check. finish() only schedules the close, so
        // initDistrict and setTitle still run for id 2 events.
        cityCode = event.getCityCode();
        cityName = event.getCity();
        if (event.getEventid() == 2) {
            finish();
        }
        initDistrict();
        setTitle(event.getCity());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLCitySelectEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike the reports in FLStoreMapActivity, these pause and resume reports carry empty
        // codes.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Searches places by keyword and shows them in an FLNearAddressListFragment of type 2, which this
 * page feeds. The map's coordinates and store list arrive through the intent extras. onListReady
 * passes the stores and open cities to the list once its adapter exists, and search passes in the
 * typed keyword. The page listens on the event bus from onCreateView to onDestroy and finishes on
 * the first NearAddressEvent.
 */
package com.quarinex.velbero.ui.address.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity;
import com.quarinex.velbero.ui.store.model.FLStoreCityListModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.PreferenceUtils;

import java.util.List;

import event.NearAddressEvent;

/**
 * 搜索地址 (route sxaddresssearch): looks up places by keyword. Picking a deliverable place posts
 * a NearAddressEvent, which moves the map there, and closes this page.
 */
public class FLAddressSearchActivity extends BaseActivity {

    private FLNearAddressListFragment listFragment;
    private EditText searchInput;
    /**
     * -1 marks a coordinate the intent did not supply; it is passed on to the list unchanged.
     */
    private double latitude = -1;
    private double longitude = -1;
    private List<FLStoreInfo> storeList;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_address_search;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreateView(Bundle savedInstanceState) {
        EventBus.register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            latitude = bundle.getDouble(FLMapSelectActivity.LAT_KEY, -1);
            longitude = bundle.getDouble(FLMapSelectActivity.LNG_KEY, -1);
            // Stays null when the extra is absent, and onListReady then leaves the list's stores
            // as they are.
            storeList = (List<FLStoreInfo>) bundle.getSerializable("store_list");
        }

        searchInput = (EditText) findViewById(R.id.edt_search);
        // Both the keyboard's search key and the search button go through search(). Returning true
        // marks the search action as consumed.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Type 2 starts empty and searches only when asked.
        listFragment = FLNearAddressListFragment.getInstance(2);
        // The list is added on every create, and its adapter is not ready until it calls back
        // onListReady.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, listFragment)
                .commit();
    }

    @Override
    public void initData() {
    }

    /**
     * Called by the list once its adapter exists: hands it the map's stores and the open cities
     * the city page last stored, by which a place counts as deliverable.
     */
    public void onListReady() {
        if (storeList != null) {
            listFragment.setStoreList(storeList);
        }
        // The city list is stored as a JSON array of FLStoreCityListModel. An empty or missing
        // value leaves the list's cities unset.
        String cities = PreferenceUtils.getString(FLStoreSelectCityActivity.CITY_LIST_KEY);
        if (!TextUtils.isEmpty(cities)) {
            listFragment.setCityList(JSON.parseArray(cities, FLStoreCityListModel.class));
        }
    }

    private void search() {
        // Blank or whitespace-only input does nothing, so no empty search is sent.
        String keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The list searches with its searchCity argument as the keyword.
        listFragment.setLatLng(latitude, longitude, keyword, keyword);
    }

    /**
     * The event's content is not read here; any NearAddressEvent closes the page.
     */
    public void onEventMainThread(NearAddressEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }
}

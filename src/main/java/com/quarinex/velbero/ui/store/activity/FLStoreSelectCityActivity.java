/*
 * Lets the user pick a city for the store list. onCreateView registers with EventBus, reads the
 * select event id from the intent extras and builds the CityListAdapter with it. requestData
 * fetches the city groups from StoreService, caches them as JSON in preferences, and flattens them
 * into rows: a current-address header, the located city, an open-store-cities header, then one row
 * per city. Refresh and load-more are both off, so a single load fills the list. A failed load
 * shows a toast and closes the screen, and any FLCitySelectEvent also closes it.
 */
package com.quarinex.velbero.ui.store.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.location.LocationInfo;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.ui.store.model.FLCityBean;
import com.quarinex.velbero.ui.store.model.FLStoreCityListModel;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import store.adapter.CityListAdapter;

import app.adapter.RecyclerListAdapter;

import store.service.StoreService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店列表页面的城市选择
 */
public class FLStoreSelectCityActivity extends RecyclerCommonActivity<FLCityBean> {

    public static final String CITY_MODEL_KEY = "fl_city_model";
    /**
     * Preference key under which each successful load stores the raw city groups as a JSON string.
     */
    public static final String CITY_LIST_KEY = "fl_city_list";
    /**
     * Shown in the current-city row when there is no location or its city is empty; that row then
     * has no city code.
     */
    public static final String LOCATION_FAIL_TEXT = "获取位置信息失败";
    /**
     * Intent extra read into selectEventId; it defaults to 0 when the extra or the whole extras
     * bundle is absent.
     */
    public static final String CITY_SELECT_EVENT_ID = "citySelectEventId";
    private CityListAdapter cityAdapter;
    private StoreService storeService;
    /**
     * 选择城市事件id
     */
    private int selectEventId;
    private String cityName;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; without it onEventMainThread
        // would never be reached.
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this,  titleBar, "选择城市");
        storeService = new StoreService();
        // getExtras returns null when the intent carries no extras, so the null check keeps
        // selectEventId at 0 instead of throwing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectEventId = bundle.getInt(CITY_SELECT_EVENT_ID, 0);
        }
        // Must run after selectEventId is read, because the adapter receives the id here and does
        // not see later changes.
        cityAdapter = new CityListAdapter(this, selectEventId);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean isRefresh) {
        Map<String, String> params = new HashMap<String, String>();
        // The scene id is "2" when AppUtils.isQzc() is true and "1" otherwise; nothing else is
        // sent.
        params.put("sceneId", AppUtils.isQzc() ? "2" : "1");
        storeService.loadCityList(params, new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreCityListModel>>(this) {
            @Override
            public void onSuccess(FLStoreListBaseBean<FLStoreCityListModel> model, boolean handled) {
                // The raw group list is stored as JSON under CITY_LIST_KEY before the rows are
                // built. This happens on every success, whatever the handled flag says.
                PreferenceUtils.putString(CITY_LIST_KEY, JSONObject.toJSONString(model.getData()));
                // Rows are rebuilt from scratch on each success, starting with the fixed header
                // and current-city rows.
                onRequestDataSuccess(buildCityList(model.getData()));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity$1",
                        "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onSuccess", false,
                        new Object[]{model, new Boolean(handled)}, new Class[]{FLStoreListBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // On failure the base callback runs first, then the list is marked failed, the
                // error text is toasted and the screen closes; there is no retry path here.
                super.onFail(e);
                onRequestDataFail();
                ToastUtils.showToast(e.getMessage());
                finish();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity$1",
                        "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Flattens the groups into adapter rows in a fixed order: title row, current city, title row,
     * then the cities of each group in list order. For example, two groups holding 2 and 1 cities
     * give 3 fixed rows plus 3 city rows, 6 in all. A null list, or a group whose city list is
     * null, throws NullPointerException in the loops.
     */
    private List<FLCityBean> buildCityList(List<FLStoreCityListModel> models) {
        List<FLCityBean> rows = new ArrayList<>();
        FLCityBean cityModel = new FLCityBean();
        cityModel.setPicRes(R.mipmap.fl_icon_current_city);
        cityModel.setText("当前地址");
        cityModel.setTitle(true);
        rows.add(cityModel);
        // The current-city row has no picture and is not a title, unlike the two header rows
        // around it.
        cityModel = new FLCityBean();
        //当前城市
        LocationInfo location = LocationManager.getInstance().getLocation();
        // The location is read once per build, so a fix that arrives later only appears after
        // another load.
        if (location != null && !TextUtils.isEmpty(location.getCity())) {
            cityModel.setText(location.getCity());
            cityModel.setCityCode(location.getCityCode());
        } else {
            cityModel.setText(LOCATION_FAIL_TEXT);
        }
        rows.add(cityModel);
        cityModel = new FLCityBean();
        cityModel.setPicRes(R.mipmap.fl_icon_city_store);
        cityModel.setText("开店城市");
        cityModel.setTitle(true);
        rows.add(cityModel);
        // Groups themselves add no row; only their cities do, each carrying name, store count and
        // city code.
        for (FLStoreCityListModel model : models) {
            List<FLStoreCityListModel.CityBean> cityBeen = model.getCitys();
            for (FLStoreCityListModel.CityBean cityBean : cityBeen) {
                cityModel = new FLCityBean();
                cityModel.setText(cityBean.getCityname());
                cityModel.setStoreCount(cityBean.getStorecount());
                cityModel.setCityCode(cityBean.getCitycode());
                rows.add(cityModel);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "treatModel", false,
                new Object[]{models}, new Class[]{List.class}, List.class, 0, "", "", "", "", "");
        return rows;
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // False keeps the list from being refreshed, so requestData runs only through the base
        // class's first load.
        return false;
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // Returns the adapter created in onCreateView; it is null if this is called before that
        // method runs.
        CityListAdapter adapter = cityAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // storeService is set only in onCreateView, so the guard covers a destroy that happens
        // before it was assigned.
        if (null != storeService)
            storeService.cancel();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Closes the screen for every FLCitySelectEvent, whatever its event id; the id given to the
     * adapter is not checked here.
     */
    public void onEventMainThread(final FLCitySelectEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLCitySelectEvent.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onMonitorEnter call in onResume, using the same three code strings.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onPause", false, new Object[0],
                null, void.class, 0, "14100", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enter call matching the exit reported in onPause.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity", "onResume", false,
                new Object[0], null, void.class, 0, "14100", "10001", "001", "", "");
    }
}

/*
 * Shows a list of nearby places in one of three modes chosen by the map_type argument: 0 searches
 * AMap POIs around a coordinate, 1 shows only a list pushed in through setNearList, and 2 starts
 * empty and then searches like 0. The host sets the search centre with setLatLng, which refreshes
 * modes 0 and 2. requestData then runs searchPOIAsyn, whose callback turns each PoiItem into an
 * FLNearAddressModel and passes the page to the base class through onRequestDataSuccess. Store and
 * city lists are forwarded to whichever adapter getRecyclerAdapter created. Lifecycle overrides
 * send paired enter and exit reports to Monitor as visibility changes.
 */
package com.quarinex.velbero.ui.address.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.address.activity.FLAddressSearchActivity;
import com.quarinex.velbero.ui.address.model.FLNearAddressModel;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.ui.store.model.FLStoreCityListModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.monitor.Monitor;

import address.adapter.NearAddrAdapter;
import address.adapter.NearXiaoquAdapter;

import divider.ListDivider;

import app.adapter.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近地址列表fragment
 */
public class FLNearAddressListFragment extends RecyclerCommonNoTitleFragment<FLNearAddressModel> {

    private double longitude;// 本地经度
    private double latitude;// 本地纬度
    private String poiTypes;// 搜索条件
    /**
     * Reset to "" in onViewCreated and replaced only by the four-argument setLatLng; it is the
     * first Query argument when the host is FLAddressSearchActivity.
     */
    private String searchCity;
    private String keyword = "";// 搜索关键字
    /**
     * getRecyclerAdapter creates this one for every mapType except 1, and xiaoquAdapter for
     * mapType 1, so one of the two fields stays null.
     */
    private NearAddrAdapter nearAddrAdapter;

    private NearXiaoquAdapter xiaoquAdapter;
    /**
     * True from onViewCreated until the first requestData, so mode 2 can show an empty list on its
     * first load instead of searching.
     */
    private boolean emptyFirstLoad;

    /**
     * Set only by setCurrentLocation with a non-null value; it is put first in the results of each
     * refresh search.
     */
    private FLNearAddressModel currentLocation;
    /**
     * Holds the last list given to setNearList.
     */
    private List<FLNearAddressModel> nearList;

    /**
     * 指定列表类型
     */
    private int mapType;

    /**
     * Sets no arguments, so onViewCreated leaves mapType at its default of 0.
     */
    public static FLNearAddressListFragment getInstance() {
        FLNearAddressListFragment fragment = new FLNearAddressListFragment();
        // Reports the call with its class, method name and arguments to Monitor; the methods below
        // end with reports in the same form.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "getInstance", true,
                new Object[0], null, FLNearAddressListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    /**
     * 按指定类型初始化列表
     */
    public static FLNearAddressListFragment getInstance(int type) {
        FLNearAddressListFragment fragment = new FLNearAddressListFragment();
        // onViewCreated reads map_type back; requestData has branches for 0, 1 and 2.
        Bundle args = new Bundle();
        args.putInt("map_type", type);
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "getInstance", true,
                new Object[]{new Integer(type)}, new Class[]{int.class}, FLNearAddressListFragment.class, 0, "", "", "",
                "", "");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mapType is read before super.onViewCreated, so overrides that branch on it, such as
        // getRecyclerAdapter and isRefreshEnable, see the requested type if the base setup calls
        // them.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mapType = bundle.getInt("map_type", 0);
        }
        super.onViewCreated(view, savedInstanceState);
        ListDivider.with(context)
                .color(ContextCompat.getColor(context, R.color.fl_color_dbdbdb))
                .size(1).build()
                .attachTo(recyclerView);
        // Modes 0 and 2 list addresses and get the address empty text; every other type gets the
        // residential-compound text.
        if (mapType == 0) {
            emptyViewLayout.setEmptyText("暂无地址信息");
        } else if (mapType == 2) {
            emptyViewLayout.setEmptyText("暂无地址信息");
        } else {
            emptyViewLayout.setEmptyText("暂无小区信息");
        }

        emptyViewLayout.setEmptyImageRes(0);

        // Cleared on each view creation, so a search made before the four-argument setLatLng sends
        // an empty string as the query's first argument.
        searchCity = "";
        // Tells the hosting search activity that the list exists, so it can start pushing
        // coordinates and lists in.
        if (this.context instanceof FLAddressSearchActivity) {
            ((FLAddressSearchActivity) context).onListReady();
        }
        // Set after the base setup, so only the next requestData sees it as the first load.
        emptyFirstLoad = true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void requestData(boolean refresh) {
        // Mode 0 always searches; mode 1 never searches and only shows what setNearList supplies.
        if (mapType == 0) {
            searchPOIAsyn(latitude, longitude, refresh);
        } else if (mapType == 1) {
            List<FLNearAddressModel> list = null;
            // A null list is handed to the base class, which leaves the view to its empty state
            // until data is pushed in.
            onRequestDataSuccess(list);
        } else if (mapType == 2) {
            // Example: in mode 2 the first requestData after onViewCreated shows nothing, and a
            // later refresh from setLatLng runs the POI search.
            if (emptyFirstLoad) {
                List<FLNearAddressModel> list = null;
                onRequestDataSuccess(list);
            } else {
                searchPOIAsyn(latitude, longitude, refresh);
            }
        }
        // Cleared for every mapType, including types with no branch here, so the empty first load
        // happens once per view.
        emptyFirstLoad = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "requestData", false,
                new Object[]{new Boolean(refresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Passes isRefresh false, so later pages never get currentLocation added; the page number
        // comes from the base class pageIndex.
        searchPOIAsyn(latitude, longitude, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isRefreshEnable() {
        // 类型1不显示下拉刷新
        boolean enable = mapType != 1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return enable;
    }

    @Override
    public boolean isLoadMoreEnable() {
        // 类型1不加载更多
        boolean enable = mapType != 1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return enable;
    }

    @Override
    public RecyclerListAdapter<FLNearAddressModel> getRecyclerAdapter() {
        // Raw type so either adapter subclass can be returned; the chosen one is also kept in a
        // field for setStoreList and setCityList.
        RecyclerListAdapter adapter;
        if (mapType == 1) {
            xiaoquAdapter = new NearXiaoquAdapter(context, mapType);
            adapter = xiaoquAdapter;
        } else {
            nearAddrAdapter = new NearAddrAdapter(context, mapType);
            adapter = nearAddrAdapter;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    /**
     * 开始进行poi搜索
     */
    public void searchPOIAsyn(double latitude, double longitude, boolean isRefresh) {
        // Matched by hideLoadingProgress only in the search callback, which runs for every result
        // code.
        showLoadingProgress();
        // Categories joined by "|" form the category filter used outside the search activity.
        poiTypes = "小区|住宿服务|商务住宅|商场|综合医院|高等院校|中学|小学|幼儿园|职业技术学校";
        PoiSearch.Query query;
        // The search activity sends searchCity as the first Query argument with no categories and
        // no area bound; other hosts search the category list around the coordinate.
        if (context instanceof FLAddressSearchActivity) {
            query = new PoiSearch.Query(searchCity, "", "");
        } else {
            query = new PoiSearch.Query("", poiTypes, "");
        }
        query.setPageSize(15);
        query.setCityLimit(true);// 限制在当前城市
        // Results are ordered by distance, so with the bound below the nearest places come first.
        query.setDistanceSort(true);
        // pageIndex is sent with every query, so refresh and load-more differ only in the page
        // the base class holds. Each page holds up to 15 results.
        query.setPageNum(pageIndex);
        PoiSearch poiSearch = new PoiSearch(this.context, query);
        // Limits the search to a 10000-metre circle around the given latitude and longitude.
        if (!(context instanceof FLAddressSearchActivity)) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult result, int resultCode) {
                // 解析result获取POI信息
                hideLoadingProgress();
                // Any result code other than success, or a null result, ends without calling
                // onRequestDataSuccess, so the list keeps its current contents.
                if (AMapException.CODE_AMAP_SUCCESS == resultCode) {
                    if (result != null) {
                        List<FLNearAddressModel> list = new ArrayList<FLNearAddressModel>();
                        List<PoiItem> poilist = result.getPois();
                        FLNearAddressModel data;
                        // Coordinates are stored as strings, with longitude in pointx and latitude
                        // in pointy.
                        for (PoiItem poi : poilist) {
                            data = new FLNearAddressModel();
                            data.setPointName(poi.getTitle());
                            data.setPointx("" + poi.getLatLonPoint().getLongitude());
                            data.setPointy("" + poi.getLatLonPoint().getLatitude());
                            // Region is province code, city code and area code joined by "_";
                            // example: adCode "110105" is longer than 4 characters, so its city
                            // code is "1101"+"00" = "110100", giving provinceCode +
                            // "_110100_110105". An adCode of 4 or fewer characters is used
                            // unchanged as the city code.
                            data.setRegion(poi.getProvinceCode() + "_"
                                    + (poi.getAdCode().length() > 4 ? poi.getAdCode().substring(
                                            0, 4)
                                            + "00" : poi.getAdCode()) + "_" + poi.getAdCode());
                            data.setRegionName(poi.getSnippet());
                            data.setCityName(poi.getCityName());
                            // Same city-code rule as in the region, so cityCode always equals the
                            // middle part of region.
                            data.setCityCode((poi.getAdCode().length() > 4 ? poi.getAdCode()
                                    .substring(0, 4) + "00" : poi.getAdCode()));
                            list.add(data);
                        }
                        // 刷新时添加自己的位置
                        if (isRefresh && currentLocation != null) {
                            // Inserted at index 0 so the current location heads the first page;
                            // load-more pages pass false and never repeat it.
                            list.add(0, currentLocation);
                        }
                        onRequestDataSuccess(list);
                    }
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment$1",
                        "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onPoiSearched",
                        false, new Object[]{result, new Integer(resultCode)},
                        new Class[]{PoiResult.class, int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment$1",
                        "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onPoiItemSearched",
                        false, new Object[]{poiItem, new Integer(resultCode)}, new Class[]{PoiItem.class, int.class},
                        void.class, 0, "", "", "", "", "");
            }
        });
        // Returns at once; results arrive later in onPoiSearched, by which time the fragment may
        // have moved on.
        poiSearch.searchPOIAsyn();// 异步搜索
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "searchPOIAsyn", false,
                new Object[]{new Double(latitude), new Double(longitude), new Boolean(isRefresh)},
                new Class[]{double.class, double.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置地图中心点坐标
     */
    public void setLatLng(double latitude, double longitude) {
        // Only modes 0 and 2 refresh from a new centre; mode 1 stores the coordinates but waits
        // for setNearList.
        this.latitude = latitude;
        this.longitude = longitude;
        if (mapType == 0 || mapType == 2) {
            onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setLatLng", false,
                new Object[]{new Double(latitude), new Double(longitude)}, new Class[]{double.class, double.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置地图中心点坐标
     */
    public void setLatLng(double latitude, double longitude, String searchCity, String keyword) {
        this.latitude = latitude;
        this.longitude = longitude;
        // These values replace the previous ones before the refresh, so the search started by
        // onRefresh uses them.
        this.searchCity = searchCity;
        this.keyword = keyword;
        if (mapType == 0 || mapType == 2) {
            onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setLatLng", false,
                new Object[]{new Double(latitude), new Double(longitude), searchCity, keyword},
                new Class[]{double.class, double.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置门店列表
     */
    public void setStoreList(List<FLStoreInfo> list) {
        // The adapter for the current mapType is created in getRecyclerAdapter, so this needs that
        // call to have happened first; otherwise the chosen field is still null.
        if (mapType == 1) {
            xiaoquAdapter.setStoreList(list);
        } else {
            nearAddrAdapter.setStoreList(list);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setStoreList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置地图中心点所在位置信息
     */
    public void setCurrentLocation(FLNearAddressModel location) {
        // A null location is ignored, so a refresh still adds the previous location if there is
        // one.
        if (location != null) {
            currentLocation = location;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setCurrentLocation", false,
                new Object[]{location}, new Class[]{FLNearAddressModel.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置附近小区列表
     */
    public void setNearList(List<FLNearAddressModel> list) {
        // Goes straight to onRequestDataSuccess whatever the mode, so in modes 0 and 2 it replaces
        // the search results until the next search.
        nearList = list;
        onRequestDataSuccess(nearList);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setNearList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置所有城市列表
     */
    public void setCityList(List<FLStoreCityListModel> list) {
        if (mapType == 1) {
            xiaoquAdapter.setCityList(list);
        } else {
            nearAddrAdapter.setCityList(list);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setCityList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    // 改变fragment状态时进行统计
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown sends an enter report and hidden sends an exit report, matching onResume and
        // onPause.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                    "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                    "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    // 改变fragment状态时进行统计
    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only if the fragment was visible, the same condition onResume uses for
        // enter, so each enter gets a matching exit.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                    "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    // 改变fragment状态时进行统计
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                    "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    // 改变fragment状态时进行统计
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a resumed fragment reports here; before onResume the enter report comes from
        // onResume itself.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                    "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "",
                    "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment",
                    "com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "",
                    "", "", "", "");
        }
    }
}

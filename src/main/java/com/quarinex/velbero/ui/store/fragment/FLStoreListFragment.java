/*
 * Shows a list of stores in a recycler list built on RecyclerCommonFragment, fetched through
 * StoreService with the device location and a chosen or located city. requestData builds the query
 * map and sends it to loadStoreList. Its callback puts an info row and a "more" header row into
 * the returned list, then hands the list to onRequestDataSuccess. The info row's text depends on
 * whether the first store's city matches the located or chosen city code, and whether the current
 * position lies inside that store's delivery polygon or circle. onCreateView must run before
 * requestData, because it creates storeService, and the lifecycle hooks report enter and exit
 * events to Monitor.
 */
package com.quarinex.velbero.ui.store.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.location.LocationInfo;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.ui.store.activity.FLStoreListActivity;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import store.adapter.StoreListAdapter;

import store.service.StoreService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明 门店列表
 */
public class FLStoreListFragment extends RecyclerCommonFragment<FLStoreInfo> {

    /**
     * Keys in the request map; cityKey is also the argument key that onCreateView reads the
     * initial city from.
     */
    private static final String cityKey = "city";
    private static final String cityCodeKey = "city_code";

    /**
     * Coordinates are sent as String.valueOf of a double, for example "31.23" under "lat".
     */
    private static final String latKey = "lat";
    private static final String lngKey = "lng";
    /**
     * Argument key: any non-empty string under it turns showPic on, and a missing or empty value
     * leaves it false.
     */
    public static final String needShowPic = "need_show_pic";

    /**
     * Set from the arguments in onCreateView and passed to the adapter in getRecyclerAdapter, so
     * it only takes effect if read before the adapter is built.
     */
    private boolean showPic;
    /**
     * Created in onCreateView and cancelled in onDestroy; requestData calls it without a null
     * check.
     */
    private StoreService storeService;

    /**
     * An empty or null city makes requestData fall back to the city in the current location.
     */
    private String city = "", cityCode = "";
    /**
     * -1 marks "no explicit coordinates"; if either one is still -1, requestData keeps the located
     * coordinates instead of these.
     */
    private double latitude = -1, longitude = -1;

    private StoreListAdapter adapter;

    /**
     * Stays true until the first success or failure, so onStart shows the loading progress only
     * for later requests.
     */
    private boolean firstLoad = true;

    /**
     * The bundle is read in onCreateView under needShowPic, "city" and "cityCode".
     */
    public static FLStoreListFragment newInstance(Bundle bundle) {
        FLStoreListFragment fragment = new FLStoreListFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLStoreListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    /**
     * Overwrites the chosen city and refreshes right away; latitude and longitude are left as they
     * are, so coordinates from an earlier setCityAndLocation still apply.
     */
    public void setCity(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
        requestData(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "setCity", false,
                new Object[]{city, cityCode}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Coordinates are stored before setCity so that the request setCity starts already sees them.
     */
    public void setCityAndLocation(String city, String cityCode, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        setCity(city, cityCode);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "setCity", false,
                new Object[]{city, cityCode, new Double(latitude), new Double(longitude)},
                new Class[]{String.class, String.class, double.class, double.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean refresh) {
        // Located coordinates go in first; the explicit ones may later overwrite the same keys.
        Map<String, String> map = new HashMap<>();
        LocationInfo location = LocationManager.getInstance().getLocation();
        if (location != null) {
            LatLng latLng = location.getLatLng();
            if (latLng != null) {
                map.put(lngKey, String.valueOf(latLng.longitude));
                map.put(latKey, String.valueOf(latLng.latitude));
            }
        }
        // Either the chosen city or the located city is sent, never both; with neither, no city
        // keys are sent at all.
        if (TextUtils.isEmpty(city)) {
            if (location != null) {
                if (!TextUtils.isEmpty(location.getCity())) {
                    map.put(cityKey, location.getCity());
                    map.put(cityCodeKey, location.getCityCode());
                }
            }
        } else {
            map.put(cityKey, city);
            map.put(cityCodeKey, cityCode);
            // Example: latitude 31.2 and longitude 121.5 replace the located coordinates, but
            // latitude 31.2 with longitude -1 keeps the located ones.
            if (!(-1 == latitude || -1 == longitude)) {
                map.put(lngKey, String.valueOf(longitude));
                map.put(latKey, String.valueOf(latitude));
            }
        }
        // sceneId is "2" when AppUtils.isQzc() is true and "1" otherwise.
        map.put("sceneId", AppUtils.isQzc() ? "2" : "1");
        storeService.loadStoreList(map, new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>>(this) {

            @Override
            public void onStart() {
                // The first request runs without the progress indicator; later ones, such as after
                // setCity, show it.
                if (!firstLoad) {
                    showLoadingProgress();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment$1",
                        "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLStoreListBaseBean<FLStoreInfo> data, boolean handled) {
                // Cleared here and in onFail, so any completed request ends the first-load state.
                firstLoad = false;
                hideLoadingProgress();
                List<FLStoreInfo> listData = data.getData();
                // The default title is the "no stores in this city" text; a located city name
                // replaces it even when another city was chosen, and it is only set on the
                // activity when the list is empty.
                String title = "此城市暂无门店";
                LocationInfo location = LocationManager.getInstance().getLocation();
                if (location != null && !TextUtils.isEmpty(location.getCity())) {
                    title = location.getCity();
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof FLStoreListActivity
                        && (listData == null || listData.size() == 0)) {
                    ((FLStoreListActivity) activity).setTitle(title);
                }
                // Info row at the top of the list: it starts with the icon shown and the "cannot
                // match a store" text, and the branches below may change both.
                final FLStoreInfo addressStore = new FLStoreInfo();
                addressStore.setModelType(FLStoreInfo.BEAN_TYPE_INFO);
                addressStore.setShowInfoIcon(true);
                addressStore.setInfoText("无法匹配门店");

                // Header row of type MORE, placed either right after the info row or after the
                // first store.
                final FLStoreInfo listTitle = new FLStoreInfo();
                listTitle.setModelType(FLStoreInfo.BEAN_TYPE_MORE);

                // Null data becomes an empty list so the two rows can still be inserted.
                if (listData == null) {
                    listData = new ArrayList<>();
                }
                // Two add(0, ...) calls in this order give [info row, header]: addressStore lands
                // in front of listTitle.
                if (location == null || listData.size() == 0) {
                    listData.add(0, listTitle);
                    listData.add(0, addressStore);
                } else {
                    // Only the first store decides the info text; its city is turned into a string
                    // and compared as text, so city code "310100" matches getCity() returning
                    // 310100.
                    FLStoreInfo storeInfo = listData.get(0);
                    boolean same = false;
                    // same is true only when the located city code is non-null and equal to the
                    // first store's city.
                    if (location.getCityCode() != null && TextUtils.equals(location.getCityCode(), String.valueOf(storeInfo.getCity()))) {
                        same = true;
                    }
                    if (!same) {
                        // Neither the located city nor the chosen cityCode matches the first
                        // store: the "service not yet open here" row with its icon goes above the
                        // header, then all the stores.
                        if (!TextUtils.equals(cityCode, String.valueOf(storeInfo.getCity()))) {
                            addressStore.setInfoText("当前城市尚未开通服务");
                            listData.add(0, listTitle);
                            listData.add(0, addressStore);
                        } else {
                            // The chosen city matches the first store, so the current position is
                            // checked against that store's delivery area.
                            FLStoreInfo.LinkBean link = storeInfo.getLink();
                            if (link != null) {
                                // Only the type "polygon" uses the point list; any other type, or
                                // null, is handled as a circle with a centre point and a radius.
                                if (TextUtils.equals("polygon", link.getType())) {
                                    List<FLStoreInfo.LinkBean.PointBean> points = link.getPoints();
                                    if (points != null) {
                                        // The store's points are turned into LatLng vertices in
                                        // the order given.
                                        List<LatLng> list = new ArrayList<>();
                                        for (FLStoreInfo.LinkBean.PointBean point : points) {
                                            list.add(new LatLng(point.getLat(), point.getLng()));
                                        }
                                        // Tests the located LatLng, the same value used for the
                                        // request coordinates, against the polygon.
                                        boolean isContains = LocationManager.ptInPolygon(location.getLatLng(), list);
                                        if (isContains) {
                                            addressStore.setInfoText("匹配门店（当前位置可送货）");
                                        } else {
                                            addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                        }
                                        addressStore.setShowInfoIcon(false);
                                        // add(0) then add(2) gives [info, first store, header,
                                        // rest]; for stores [A, B, C] the result is [info, A,
                                        // header, B, C]. Index 2 is valid because the list holds
                                        // at least one store.
                                        listData.add(0, addressStore);
                                        listData.add(2, listTitle);
                                    } else {
                                        // A polygon with no point list counts as not deliverable;
                                        // the icon is still hidden and the same layout is used.
                                        addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                        addressStore.setShowInfoIcon(false);
                                        listData.add(0, addressStore);
                                        listData.add(2, listTitle);
                                    }
                                } else {
                                    // For the circle case the centre comes from getPoint and the
                                    // radius from getRadius.
                                    FLStoreInfo.LinkBean.PointBean point = link.getPoint();
                                    if (point != null) {
                                        // Here the position is built from getLatitude and
                                        // getLongitude rather than getLatLng.
                                        if (LocationManager.ptInCircle(new LatLng(location.getLatitude(), location.getLongitude()),
                                                new LatLng(point.getLat(), point.getLng()), link.getRadius())) {
                                            addressStore.setInfoText("匹配门店（当前位置可送货）");
                                        } else {
                                            addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                        }
                                        addressStore.setShowInfoIcon(false);
                                        listData.add(0, addressStore);
                                        listData.add(2, listTitle);
                                    } else {
                                        // A missing centre point counts as not deliverable.
                                        addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                        addressStore.setShowInfoIcon(false);
                                        listData.add(0, addressStore);
                                        listData.add(2, listTitle);
                                    }
                                }
                            } else {
                                // A store with no link data counts as not deliverable.
                                addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                addressStore.setShowInfoIcon(false);
                                listData.add(0, addressStore);
                                listData.add(2, listTitle);
                            }
                        }
                    } else {
                        // The located city matches the first store: the same polygon-or-circle
                        // delivery check and the same row layout as the chosen-city branch above.
                        FLStoreInfo.LinkBean link = storeInfo.getLink();
                        if (link != null) {
                            if (TextUtils.equals("polygon", link.getType())) {
                                List<FLStoreInfo.LinkBean.PointBean> points = link.getPoints();
                                if (points != null) {
                                    List<LatLng> list = new ArrayList<>();
                                    for (FLStoreInfo.LinkBean.PointBean point : points) {
                                        list.add(new LatLng(point.getLat(), point.getLng()));
                                    }
                                    boolean isContains = LocationManager.ptInPolygon(location.getLatLng(), list);
                                    if (isContains) {
                                        addressStore.setInfoText("匹配门店（当前位置可送货）");
                                    } else {
                                        addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                    }
                                    addressStore.setShowInfoIcon(false);
                                    listData.add(0, addressStore);
                                    listData.add(2, listTitle);
                                } else {
                                    addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                    addressStore.setShowInfoIcon(false);
                                    listData.add(0, addressStore);
                                    listData.add(2, listTitle);
                                }
                            } else {
                                FLStoreInfo.LinkBean.PointBean point = link.getPoint();
                                if (point != null) {
                                    if (LocationManager.ptInCircle(new LatLng(location.getLatitude(), location.getLongitude()),
                                            new LatLng(point.getLat(), point.getLng()), link.getRadius())) {
                                        addressStore.setInfoText("匹配门店（当前位置可送货）");
                                    } else {
                                        addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                    }
                                    addressStore.setShowInfoIcon(false);
                                    listData.add(0, addressStore);
                                    listData.add(2, listTitle);
                                } else {
                                    addressStore.setInfoText("匹配门店（当前位置不可送货）");
                                    addressStore.setShowInfoIcon(false);
                                    listData.add(0, addressStore);
                                    listData.add(2, listTitle);
                                }
                            }
                        } else {
                            addressStore.setInfoText("匹配门店（当前位置不可送货）");
                            addressStore.setShowInfoIcon(false);
                            listData.add(0, addressStore);
                            listData.add(2, listTitle);
                        }
                    }
                }
                // The base class receives the list with the inserted rows, so its size is the
                // store count plus two.
                onRequestDataSuccess(listData);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment$1",
                        "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onSuccess", false,
                        new Object[]{data, new Boolean(handled)}, new Class[]{FLStoreListBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // The superclass handles the failure first; then the progress is hidden and the
                // base class is told the request failed before the toast shows the error message.
                super.onFail(e);
                firstLoad = false;
                hideLoadingProgress();
                onRequestDataFail();
                ToastUtils.showToast(e.getMessage());
                // Unlike onSuccess, the title is set on a failure whether or not there was data.
                String title = "此城市暂无门店";
                LocationInfo location = LocationManager.getInstance().getLocation();
                if (location != null && !TextUtils.isEmpty(location.getCity())) {
                    title = location.getCity();
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof FLStoreListActivity) {
                    ((FLStoreListActivity) activity).setTitle(title);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment$1",
                        "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "requestData", false,
                new Object[]{new Boolean(refresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Left empty because isLoadMoreEnable returns false; every load goes through requestData and
     * replaces the whole list.
     */
    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Turns off paging, so the full store list comes in one response.
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments are only read when a bundle was supplied; otherwise city stays "" and
            // showPic stays false.
            this.showPic = !TextUtils.isEmpty(bundle.getString(needShowPic));
            // A missing "city" key sets city to null, which TextUtils.isEmpty treats as empty, so
            // requestData still falls back to the located city.
            this.city = bundle.getString(cityKey);
            // The code is read under the literal key "cityCode", while requests send it as
            // "city_code".
            this.cityCode = bundle.getString("cityCode");
        }
        // A new service is made for each view creation, and requestData relies on it existing.
        storeService = new StoreService();
        // The empty view shows the "no stores here, try another city" text with its image when the
        // base class finds no data.
        emptyViewLayout.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        emptyViewLayout.setEmptyText(String.format("抱歉，此城市暂无门店，换个城市试试吧～～"));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // A new adapter is built on each call, using showPic as it stands at that moment, and kept
        // in the adapter field.
        adapter = new StoreListAdapter(context, showPic);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView created the service.
        if (storeService != null) {
            storeService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "showTitleBar", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        // False hides the base class's title bar; the title is set on FLStoreListActivity from the
        // request callbacks.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming hidden reports an exit event, and becoming shown reports an enter event.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit is reported only when the fragment was counted as visible, which matches the
        // condition onResume uses for the enter event.
        if (!this.isHidden() && this.getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The enter event needs the fragment to be both not hidden and marked visible to the user.
        if (!this.isHidden() && this.getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "onResume", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Events are sent only while resumed, so a hint change before onResume does not report an
        // enter event that onResume would report again.
        if (this.getUserVisibleHint() && this.isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!this.getUserVisibleHint() && this.isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}

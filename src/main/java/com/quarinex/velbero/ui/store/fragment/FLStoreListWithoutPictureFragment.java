/*
 * Shows a list of stores for a city, fetched through StoreService and drawn by a StoreListAdapter
 * inside a RecyclerCommonFragment. City and coordinates come from the fragment arguments, from
 * setCity calls, or, when no city is set, from LocationManager's current location, and
 * requestWithDistrict turns them into one request map. Results are cached by city code plus
 * district code for the fragment's lifetime, empty results included, so a repeated lookup skips
 * the network. Without a district, at most the first returned store is shown, marked as delivering
 * when the current location lies inside its polygon or circle area. onCreateView must run before
 * any request, because it creates the service.
 */
package com.quarinex.velbero.ui.store.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.location.LocationInfo;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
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
 * The list is loaded in one request with no paging or pull-to-refresh; every load, whether from
 * the base class or from setCity, goes through requestWithDistrict.
 */
public class FLStoreListWithoutPictureFragment extends RecyclerCommonFragment<FLStoreInfo> {
    /**
     * Keys of the request map sent to StoreService; cityKey is also read from the arguments bundle
     * in onCreateView.
     */
    private static final String cityKey = "city";
    private static final String cityCodeKey = "city_code";
    private static final String latKey = "lat";
    private static final String lngKey = "lng";
    private static final String districtCodeKey = "district_code";
    /**
     * An empty city makes requestWithDistrict fall back to the city reported by the current
     * location.
     */
    private String city = "";
    private String cityCode = "";
    /**
     * -1 marks "no explicit coordinate"; only when both latitude and longitude differ from -1 do
     * they replace the device location in the request, so a caller passing exactly -1 for either
     * gets the device location instead.
     */
    private double latitude = -1;
    private double longitude = -1;
    /**
     * Set from the arguments in onCreateView and passed to the adapter when it is built.
     */
    private boolean showPicture;
    private StoreService storeService;
    private StoreListAdapter storeListAdapter;
    /**
     * Any non-empty string under this argument key turns pictures on; the value itself is not
     * read.
     */
    public static final String needShowPicKey = "need_show_pic";
    /**
     * Keyed by cityCode + districtCode string concatenation, so a null district adds the text
     * "null": city code "330100" with no district gives key "330100null". A null value is a cached
     * "nothing to show" and still counts as a hit. Entries are never removed, and setCity does not
     * clear them.
     */
    private Map<String, List<FLStoreInfo>> storeCache = new HashMap<>();
    /**
     * Stays true until the first response or failure arrives, so onStart shows no progress
     * indicator for the very first request.
     */
    private boolean firstLoad = true;

    /**
     * The bundle becomes the fragment arguments, read later in onCreateView.
     */
    public static FLStoreListWithoutPictureFragment newInstance(Bundle bundle) {
        FLStoreListWithoutPictureFragment fragment = new FLStoreListWithoutPictureFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLStoreListWithoutPictureFragment.class, 0, "", "", "",
                "", "");
        return fragment;
    }

    /**
     * Stores the new city, then empties the current list before any new data arrives, so stale
     * stores are not shown while the request runs. With refresh false the list stays empty until
     * something requests data again. Coordinates set earlier are not reset here.
     */
    public void setCity(String city, String cityCode, boolean refresh) {
        this.city = city;
        this.cityCode = cityCode;
        if (null != storeListAdapter) {
            storeListAdapter.clear();
        }
        // Only once storeService exists, that is after onCreateView, can a request run.
        if (refresh) {
            requestData(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "setCity", false,
                new Object[]{city, cityCode, new Boolean(refresh)}, new Class[]{String.class, String.class, boolean.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Always refreshes, so a call here starts a request immediately.
     */
    public void setCity(String city, String cityCode) {
        setCity(city, cityCode, true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "setCity", false,
                new Object[]{city, cityCode}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The coordinates are stored before delegating, because the delegated call starts the request
     * that reads them; switching the order would send the previous coordinates.
     */
    public void setCity(String city, String cityCode, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        setCity(city, cityCode);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "setCity", false,
                new Object[]{city, cityCode, new Double(latitude), new Double(longitude)},
                new Class[]{String.class, String.class, double.class, double.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * isRefresh is ignored: every request is a full, district-less load through
     * requestWithDistrict(null).
     */
    @Override
    public void requestData(boolean isRefresh) {
        requestWithDistrict(null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Empty, because isLoadMoreEnable returns false and the whole list comes in one response.
     */
    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "requestDataLoadMore",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "isLoadMoreEnable",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "isRefreshEnable",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Reads the arguments and creates the service that every later request uses. The city code is
     * read under the bundle key "cityCode", not under cityCodeKey, and a missing value becomes ""
     * so the cache key never starts with "null". The city may stay null; TextUtils.isEmpty treats
     * it like an empty one later.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            showPicture = !TextUtils.isEmpty(bundle.getString(needShowPicKey));
            city = bundle.getString(cityKey);
            cityCode = bundle.getString("cityCode");
            if (null == cityCode) {
                cityCode = "";
            }
        }
        storeService = new StoreService();
        // Text and image shown when a request ends with a null or empty list.
        emptyViewLayout.setEmptyImageRes(com.quarinex.velbero.R.drawable.fl_bg_store_no_data);
        emptyViewLayout.setEmptyText(String.format("抱歉，该区域暂无店铺开业，敬请期待～"));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Creates a fresh adapter on each call and keeps it in storeListAdapter so setCity can clear
     * the displayed rows; showPicture is read at the moment of this call.
     */
    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        storeListAdapter = new StoreListAdapter(context, showPicture);
        StoreListAdapter result = storeListAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "getRecyclerAdapter",
                false, new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Asks the service to cancel its work so a late response does not update a destroyed fragment;
     * the null check covers destruction before onCreateView ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != storeService) {
            storeService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "showTitleBar", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Builds the request map in layers: device coordinates first, then either the explicit city
     * with optional explicit coordinates, or the location's city as a fallback. A cached result
     * for the same city code and district is delivered at once without a network call. A null
     * districtCode asks for the district-less view, in which only the first store is kept.
     */
    public void requestWithDistrict(final String districtCode) {
        Map<String, String> map = new HashMap<>();
        LocationInfo locationInfo = LocationManager.getInstance().getLocation();
        // Device coordinates go in first so that a request without explicit coordinates still
        // carries a position.
        if (null != locationInfo) {
            LatLng latLng = locationInfo.getLatLng();
            if (null != latLng) {
                map.put(lngKey, String.valueOf(latLng.longitude));
                map.put(latKey, String.valueOf(latLng.latitude));
            }
        }
        if (!TextUtils.isEmpty(city)) {
            map.put(cityKey, city);
            map.put(cityCodeKey, cityCode);
            // Explicit coordinates overwrite the device ones under the same keys, but only when a
            // city is set as well.
            if (-1 != latitude && -1 != longitude) {
                map.put(lngKey, String.valueOf(longitude));
                map.put(latKey, String.valueOf(latitude));
            }
        } else {
            // If neither a city nor a location city is known, the map holds no city keys at all.
            if (null != locationInfo && !TextUtils.isEmpty(locationInfo.getCity())) {
                map.put(cityKey, locationInfo.getCity());
                map.put(cityCodeKey, locationInfo.getCityCode());
            }
        }
        // The district key is always present, null when no district was given.
        map.put(districtCodeKey, districtCode);
        // The cache key uses the cityCode field even when the city in the map came from the
        // location, so two location-based requests with the same empty cityCode share one entry.
        if (storeCache.containsKey(cityCode + districtCode)) {
            // A cached hit still hides any progress indicator left from an earlier request.
            hideLoadingProgress();
            List<FLStoreInfo> cachedStores = storeCache.get(cityCode + districtCode);
            onRequestDataSuccess(cachedStores);
        } else {
            // Both values are strings, picked by AppUtils.isQzc() on every uncached request.
            map.put("sceneId", AppUtils.isQzc() ? "2" : "1");
            storeService.loadStoreList(map, new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>>(this) {
                @Override
                public void onStart() {
                    // From the second request on, a progress indicator is shown; onSuccess and
                    // onFail hide it again.
                    if (!firstLoad) {
                        showLoadingProgress();
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment$1",
                            "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onStart",
                            false, new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(FLStoreListBaseBean<FLStoreInfo> result, boolean handled) {
                    // Every outcome below hands its list, possibly null, to onRequestDataSuccess
                    // and stores the same value in the cache, so the next identical key returns it
                    // without asking the server.
                    firstLoad = false;
                    hideLoadingProgress();
                    if (null != result && null != result.getData()) {
                        List<FLStoreInfo> storeList = result.getData();
                        // A given district shows the full list unchanged; without a district, only
                        // the first store is considered.
                        if (TextUtils.isEmpty(districtCode)) {
                            LocationInfo locationInfo = LocationManager.getInstance().getLocation();
                            // An empty list or an unknown location yields "nothing to show".
                            if (storeList.size() > 0 && null != locationInfo) {
                                List<FLStoreInfo> shownStores = new ArrayList<>();
                                FLStoreInfo firstStore = storeList.get(0);
                                // The store's city value is turned into a string and compared both
                                // with the location's city code and with the fragment's cityCode;
                                // a match with either one keeps the store.
                                if (TextUtils.equals(locationInfo.getCityCode(), String.valueOf(firstStore.getCity()))
                                        || TextUtils.equals(cityCode, String.valueOf(firstStore.getCity()))) {//判断是否支持配送
                                    FLStoreInfo.LinkBean linkBean = firstStore.getLink();
                                    if (null != linkBean) {
                                        // A "polygon" link uses its point list as the area; any
                                        // other type with a single point uses a circle around that
                                        // point with the link's radius; otherwise the store is
                                        // shown without a delivery check.
                                        if (TextUtils.equals("polygon", linkBean.getType())) {
                                            List<FLStoreInfo.LinkBean.PointBean> pointBeanList = linkBean.getPoints();
                                            if (null != pointBeanList) {
                                                // Each point becomes a LatLng in (lat, lng) order,
                                                // the order ptInPolygon receives together with the
                                                // current location.
                                                List<LatLng> pointsList = new ArrayList<>();
                                                for (FLStoreInfo.LinkBean.PointBean pointBean : pointBeanList) {
                                                    pointsList.add(new LatLng(pointBean.getLat(), pointBean.getLng()));
                                                }
                                                // The store is shown whether or not the location is
                                                // inside; being inside only sets the delivery flag.
                                                if (LocationManager.ptInPolygon(locationInfo.getLatLng(), pointsList)) {
                                                    firstStore.setSupportDeliver(true);
                                                }
                                                shownStores.add(firstStore);
                                                onRequestDataSuccess(shownStores);
                                                storeCache.put(cityCode + districtCode, shownStores);
                                            } else {
                                                // A polygon link without points hides the store
                                                // entirely rather than showing it unchecked.
                                                onRequestDataSuccess(null);
                                                storeCache.put(cityCode + districtCode, null);
                                            }
                                        } else if (linkBean.getPoint() != null) {
                                            FLStoreInfo.LinkBean.PointBean pointBean = linkBean.getPoint();
                                            if (null != pointBean) {
                                                // Unlike the polygon case, the current position is
                                                // rebuilt from the location's separate latitude and
                                                // longitude.
                                                if (LocationManager.ptInCircle(new LatLng(locationInfo.getLatitude(),
                                                        locationInfo.getLongitude()), new LatLng(pointBean.getLat(), pointBean.getLng()),linkBean.getRadius())) {
                                                    firstStore.setSupportDeliver(true);
                                                }
                                                shownStores.add(firstStore);
                                                onRequestDataSuccess(shownStores);
                                                storeCache.put(cityCode + districtCode, shownStores);
                                            } else {
                                                onRequestDataSuccess(null);
                                                storeCache.put(cityCode + districtCode, null);
                                            }
                                        } else {
                                            // A link of another type with no single point: the
                                            // store is shown and the delivery flag is left as the
                                            // server sent it.
                                            shownStores.add(firstStore);
                                            onRequestDataSuccess(shownStores);
                                            storeCache.put(cityCode + districtCode, shownStores);
                                        }
                                    } else {
                                        shownStores.add(firstStore);
                                        onRequestDataSuccess(shownStores);
                                        storeCache.put(cityCode + districtCode, shownStores);
                                    }
                                } else {//不支持配送
                                    onRequestDataSuccess(null);
                                    storeCache.put(cityCode + districtCode, null);
                                }
                            } else {
                                onRequestDataSuccess(null);
                                storeCache.put(cityCode + districtCode, null);
                            }
                        } else {
                            // The whole list is cached under this district's key, separately from
                            // the district-less entry of the same city.
                            onRequestDataSuccess(storeList);
                            storeCache.put(cityCode + districtCode, storeList);
                        }
                    } else {
                        // A response without a body or data is cached as null, the same as an
                        // empty result.
                        onRequestDataSuccess(null);
                        storeCache.put(cityCode + districtCode, null);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment$1",
                            "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onSuccess",
                            false, new Object[]{result, new Boolean(handled)},
                            new Class[]{FLStoreListBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    super.onFail(e);
                    firstLoad = false;
                    hideLoadingProgress();
                    onRequestDataFail();
                    ToastUtils.showToast(e.getMessage());
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment$1",
                            "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onFail",
                            false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "requestWithDistrict",
                false, new Object[]{districtCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            //相当于Fragment的onPause
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            //相当于Fragment的onResume
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports only while the fragment is both shown and visible to the user, so a fragment
        // already reported as left by onHiddenChanged or setUserVisibleHint is not reported again.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        }
    }
}

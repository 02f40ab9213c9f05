/*
 * Presents an AMap 2D map for choosing a location, drawing stores and their delivery fences and
 * hosting a nearby-address list fragment in fl_content. The camera starts at the coordinates
 * passed in, or otherwise at the last known location. Each time the camera stops, the map centre
 * goes to the fragment and is reverse-geocoded. The result updates the shared latitude, longitude,
 * cityCode and city fields. It reloads stores when the derived city code changes, then either
 * hands a current-location entry to the fragment (default type) or loads nearby districts drawn as
 * blue markers. Bus events move the camera or close the screen, and choosing a store in a marker's
 * info window saves it and routes home.
 */
package com.quarinex.velbero.ui.address.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.model.FLNewAddressObjectBaseBean;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.ListResultBean;
import com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.ui.address.fragment.FLNearAddressListFragment;
import com.quarinex.velbero.ui.address.model.FLDistsModel;
import com.quarinex.velbero.ui.address.model.FLNearAddressModel;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.model.FLCityBean;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.router.Router;

import account.AccountManager;
import event.NearAddressEvent;
import address.AddressApi;
import store.service.StoreService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图选址页面
 */
public class FLMapSelectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_xiaoqu_title)
    TypeFaceTextView tvXiaoquTitle;
    @BindView(R.id.edt_input_addr)
    TypeFaceTextView edtInputAddr;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.mapView)
    MapView mapView;

    private Unbinder unbinder;
    private AMap aMap;

    /**
     * Extra read with a default of true when absent; it decides whether each store info window
     * shows its select-store button.
     */
    public static final String SHOW_GO_STORE_KEY = "show_go_store";

    /**
     * Read as strings and parsed to double; a missing or empty value becomes -1, which the rest of
     * the class treats as an unknown coordinate.
     */
    public static final String LAT_KEY = "lat";
    public static final String LNG_KEY = "lng";
    /**
     * Selects one of the map types below; when the extra is absent, getInt falls back to
     * MAP_TYPE_DEFAULT (0).
     */
    public static final String MAP_TYPE_KEY = "map_type";

    //逆地理编码成功的返回码
    public static final int GEOCODE_SUCCESS_CODE = 1000;

    //地图类型，默认为0
    public static final int MAP_TYPE_DEFAULT = 0;
    //小区：1
    public static final int MAP_TYPE_COMMUNITY = 1;
    /**
     * Reverse geocoding loads nearby districts for any type except MAP_TYPE_DEFAULT, so this type
     * and MAP_TYPE_COMMUNITY take the same path there.
     */
    public static final int MAP_TYPE_OTHER = 2;


    /**
     * Receives the camera centre, the store list, the current-location entry and the district
     * list, so it must exist before any of those callbacks run.
     */
    private FLNearAddressListFragment nearAddressFragment;
    private int mapType;
    private int mapTypeArg;

    /**
     * -1 marks "unknown". After each successful reverse geocode these hold the last map centre,
     * which the search screen and the district request then receive.
     */
    private double latitude = -1, longitude = -1;
    private StoreService storeService;
    private AddressApi addressApi;
    /**
     * Replaced in full by each successful store load. It always stays an ArrayList, which is why
     * it can be put into a Bundle as Serializable.
     */
    private List<FLStoreInfo> storeList = new ArrayList<>();
    /**
     * The overlay lists track every store marker, circle and polygon drawn, so drawMap can remove
     * the previous set before drawing a new one.
     */
    private List<Marker> storeMarkers = new ArrayList<>();
    private List<Circle> storeCircles = new ArrayList<>();
    private List<Polygon> storePolygons = new ArrayList<>();
    /**
     * Blue district markers, removed and rebuilt on each successful district load.
     */
    private List<Marker> distMarkers = new ArrayList<>();
    /**
     * Reused across district loads and cleared before each refill.
     */
    private List<FLNearAddressModel> nearAddressList = new ArrayList<FLNearAddressModel>();//附近小区列表显示

    private boolean showGoStore;
    /**
     * Starts from the extras or the saved city preference, and is later overwritten by reverse
     * geocoding with the adCode's first four characters plus "00".
     */
    private String cityCode;
    private String city;
    private String source;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_map_select;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before ivBack is touched below. Bus registration here is paired with
        // the unregister in onDestroy.
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        // A configured back-arrow image replaces the default one at 35dp square. Otherwise the
        // default icon only gets 10dp horizontal margins.
        String backArrow = FLUIUtils.getBackArrow();
        if (!TextUtils.isEmpty(backArrow)) {
            ViewGroup.LayoutParams ivBackParams = ivBack.getLayoutParams();
            ivBackParams.width = DisplayUtils.dp2px(35.0f);
            ivBackParams.height = DisplayUtils.dp2px(35.0f);
            ivBack.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtils.displayImage(ivBack, backArrow);
        } else {
            // The cast relies on ivBack's parent supplying MarginLayoutParams.
            ViewGroup.MarginLayoutParams ivBackMarginParams = (ViewGroup.MarginLayoutParams) ivBack.getLayoutParams();
            ivBackMarginParams.setMargins(DisplayUtils.dp2px(10.0f), 0, DisplayUtils.dp2px(10.0f), 0);
        }
        // MapView needs its lifecycle calls forwarded; onCreate has to run before initMapView
        // calls getMap.
        mapView.onCreate(savedInstanceState);
        storeService = new StoreService();
        addressApi = new AddressApi();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Double.valueOf throws NumberFormatException on non-numeric text. A missing "lat"
            // becomes "-1", which parses to -1.0, and initMapView then uses the last known
            // location.
            latitude = Double.valueOf(TextUtils.isEmpty(bundle.getString(LAT_KEY)) ? "-1" : bundle.getString(LAT_KEY));
            longitude = Double.valueOf(TextUtils.isEmpty(bundle.getString(LNG_KEY)) ? "-1" : bundle.getString(LNG_KEY));
            showGoStore = bundle.getBoolean(SHOW_GO_STORE_KEY, true);
            mapTypeArg = bundle.getInt(MAP_TYPE_KEY);
            mapType = bundle.getInt(MAP_TYPE_KEY, MAP_TYPE_DEFAULT);
            cityCode = bundle.getString("cityCode");
            city = bundle.getString("city");
            source = bundle.getString("source");
        }

        // If either city value is missing, both are replaced from the JSON saved under
        // "fl_city_model", but only when its text is non-empty. Any parse failure is swallowed,
        // leaving the values as they were.
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(city)) {
            try {
                FLCityBean cityBean = JSONObject.parseObject(PreferenceUtils.getString("fl_city_model"), FLCityBean.class);
                if (cityBean != null && !TextUtils.isEmpty(cityBean.getText())) {
                    setTitle(cityBean.getText());
                    city = cityBean.getText();
                    cityCode = cityBean.getCityCode();
                }
            } catch (Exception e) {
            }
        }

        initMapView();
        if (mapType == MAP_TYPE_COMMUNITY) {
            nearAddressFragment = FLNearAddressListFragment.getInstance(mapType);
        } else {
            nearAddressFragment = FLNearAddressListFragment.getInstance(mapType);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added to fl_content through an asynchronous commit.
        ft.add(R.id.fl_content, nearAddressFragment).commit();

        // Reset at start; each reverse geocode result sets it again by comparing city codes.
        cityChanged = false;
        // The community title is shown only for MAP_TYPE_COMMUNITY.
        if (mapType == MAP_TYPE_COMMUNITY) {
            tvXiaoquTitle.setVisibility(View.VISIBLE);
        } else {
            tvXiaoquTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Reuses an existing AMap and centres the camera. The fallback to LocationManager happens only
     * when a coordinate equals exactly -1.0. The listener registered here drives all later data
     * loading.
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        LatLng latLng = null;
        if (-1.0 != latitude && -1.0 != longitude) {
            latLng = new LatLng(latitude, longitude);
        } else {//接着用户定位信息
            latLng = LocationManager.getInstance().getLastLatLng();
        }

        // CameraPosition takes target, zoom 15, tilt 30 and bearing 0.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 30, 0)));
        UiSettings uiSetting = aMap.getUiSettings();
        uiSetting.setZoomControlsEnabled(false);
        uiSetting.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(false);
        uiSetting.setScaleControlsEnabled(false);
        //地图停止移动获取地址的回调
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // Each stop pushes the new centre to the fragment and starts an asynchronous reverse
            // geocode within 200 metres, using a fresh GeocodeSearch and listener. The result
            // arrives in MyOnGeocodeSearchListener.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                nearAddressFragment.setLatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                GeocodeSearch geocoderSearch = new GeocodeSearch(context);
                MyOnGeocodeSearchListener listener = new MyOnGeocodeSearchListener();
                geocoderSearch.setOnGeocodeSearchListener(listener);
                LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                geocoderSearch.getFromLocationAsyn(regeocodeQuery);
            }
        });
    }

    private boolean cityChanged;

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map view pauses and resumes with the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void initData() {
        // Loads stores with the city, city code and coordinates gathered in onCreateView.
        getStoreList();
        if (mapType == MAP_TYPE_COMMUNITY) {
        }
    }

    /**
     * 绘制地图标记和范围
     */
    private void drawMap(List<FLStoreInfo> list) {
        // Removing the old overlays first keeps a reload, such as after a city change, from
        // stacking fences and markers.
        for (Marker marker : storeMarkers) {
            marker.remove();
        }
        storeMarkers.clear();
        for (Circle circle : storeCircles) {
            circle.remove();
        }
        storeCircles.clear();
        for (Polygon polygon : storePolygons) {
            polygon.remove();
        }
        storePolygons.clear();
        for (FLStoreInfo info : list) {
            List<LatLng> linkList = new ArrayList<>();
            // True for any link with a non-empty type, circle included; unknown types draw no
            // fence.
            boolean hasPolygon = (info.getLink() != null && !TextUtils.isEmpty(info.getLink().getType()));
            if (hasPolygon) {
                switch (info.getLink().getType()) {
                    // Rectangles are drawn as polygons from their point list. A null point list
                    // still adds an empty polygon.
                    case "polygon":
                    case "rectangle":
                        if (info.getLink().getPoints() != null) {
                            for (FLStoreInfo.LinkBean.PointBean pointBean : info.getLink().getPoints()) {
                                linkList.add(new LatLng(pointBean.getLat(), pointBean.getLng()));
                            }
                        }
                        drawStorePolygonFence(linkList);
                        break;
                    // A circle fence needs a centre point plus radius; without a point nothing is
                    // drawn.
                    case "circle":
                        if (info.getLink().getPoint() != null) {
                            drawStoreCircleFence(new LatLng(info.getLink().getPoint().getLat(),
                                    info.getLink().getPoint().getLng()), info.getLink().getRadius());
                        }
                        break;
                    default:
                        break;
                }
            }
            // Every store gets a marker, fence or not. Empty coordinates become -1, and
            // non-numeric text is caught so only that store's marker is skipped.
            try {
                drawStoreMarker(new LatLng(Double.valueOf(TextUtils.isEmpty(info.getLatitude()) ? "-1" : info.getLatitude()),
                        Double.valueOf(TextUtils.isEmpty(info.getLongitude()) ? "-1" : info.getLongitude())), info);
            } catch (NumberFormatException e) {
            }

        }
    }


    /**
     * 绘制圆形围栏
     */
    private void drawStoreCircleFence(LatLng latLng, float radius) {
        //绘制一个圆形
        storeCircles.add(aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(ContextCompat.getColor(context, R.color.fl_color_44FF397E))
                .strokeColor(ContextCompat.getColor(context, R.color.fl_color_44FF397E))
                .strokeWidth(2.0f)));
    }

    /**
     * 绘制门店标记
     */
    private void drawStoreMarker(LatLng latLng, FLStoreInfo storeInfo) {
        // Builds a visible marker with the red store icon and the store name as title.
        MarkerOptions markerOptions = new MarkerOptions()
                .visible(true)
                .position(latLng);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.fl_icon_map_red)));
        markerOptions.title(storeInfo.getStore_name());

        Marker marker = aMap.addMarker(markerOptions);
        storeMarkers.add(marker);
        // The attached store is what the info window's select button saves.
        marker.setObject(storeInfo);

        // The adapter and both listeners apply to the whole map, so each call replaces the
        // previous ones with identical behaviour.
        aMap.setInfoWindowAdapter(new MyInfoWindowAdapter());
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
            }
        });

        //点击标记
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            // Toggles the info window. Returning true consumes the click, so AMap's default
            // marker-click handling does not run.
            @Override
            public boolean onMarkerClick(Marker marker) {
                //弹窗销毁
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });

    }

    /**
     * Vertices are added in list order with the same translucent pink stroke and fill as circles.
     * A null list yields a polygon with no points.
     */
    private void drawStorePolygonFence(List<LatLng> linkList) {
        /**
         * 定义一个多边形
         */
        PolygonOptions polygonOption = new PolygonOptions();
        /**
         * 逐个添加坐标点
         */
        if (linkList != null) {
            for (int i = 0; i < linkList.size(); i++) {
                polygonOption.add(linkList.get(i));
            }
        }

        polygonOption.strokeWidth(2.0f)
                .strokeColor(ContextCompat.getColor(context, R.color.fl_color_44FF397E))
                .fillColor(ContextCompat.getColor(context, R.color.fl_color_44FF397E));
        //绘制出多边形
        storePolygons.add(aMap.addPolygon(polygonOption));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can store its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Tears down the map, the view bindings and the bus registration, and cancels pending
        // store requests.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
        EventBus.unregister(this);
        if (storeService != null) {
            storeService.cancel();
        }

    }

    /**
     * Back closes the screen. The input field and the search row open the same search route.
     */
    @OnClick({R.id.iv_back, R.id.edt_input_addr, R.id.rl_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.edt_input_addr || id == R.id.rl_search) {// 搜索地址列表
            // Sends the last known centre as doubles, -1 if still unknown, with the city code, the
            // current stores and the map type.
            Bundle bundle = new Bundle();
            bundle.putDouble(LAT_KEY, latitude);
            bundle.putDouble(LNG_KEY, longitude);
            bundle.putString("cityCode", cityCode);
            bundle.putSerializable("store_list", (Serializable) storeList);
            bundle.putInt(MAP_TYPE_KEY, mapType);
            // Opens the "sxaddresssearch" route with the bundle built above.
            Router.getInstance().open(context, "sxaddresssearch", bundle);
        }

    }


    /**
     * Type 1 moves the camera to the picked entry, taking pointy as latitude and pointx as
     * longitude. Once the camera settles, this runs the usual reverse-geocode path. Any other type
     * closes the screen. Non-numeric coordinates make Double.valueOf throw.
     */
    public void onEventMainThread(NearAddressEvent event) {
        if (event != null) {
            if (1 == event.getType()) {
                if (event.getFlNearAddressModel() != null
                        && !TextUtils.isEmpty(event.getFlNearAddressModel().getPointy())
                        && !TextUtils.isEmpty(event.getFlNearAddressModel().getPointx())) {
                    //移动地图
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(
                                    Double.valueOf(event.getFlNearAddressModel().getPointy()),
                                    Double.valueOf(event.getFlNearAddressModel().getPointx())),
                            15, 30, 0)));
                }
            } else {
                finish();

            }

        }
    }

    /**
     * Navigation to "kwhome" happens before the null check, so it runs even for a null event; only
     * a non-null event also finishes the screen. The to_tag value depends on AppUtils.isQzc.
     */
    public void onEventMainThread(FLStoreSelectedEvent event) {
        Router.getInstance().build("kwhome").withString("to_tag", AppUtils.isQzc() ? "kwhome" : "reachstore").start(context);
        if (event != null) {
            finish();
        }
    }

    /**
     * Sends city and city code always. Latitude and longitude are added only when both are known,
     * and sceneId is "2" or "1" by AppUtils.isQzc.
     */
    private void getStoreList() {
        Map<String, String> params = new HashMap<>(4);
        params.put("city", city);
        params.put("cityCode", cityCode);
        if (-1.0 != latitude && -1.0 != longitude) {
            params.put("lng", String.valueOf(longitude));
            params.put("lat", String.valueOf(latitude));
        }
        params.put("sceneId", AppUtils.isQzc() ? "2" : "1");
        storeService.loadStoreList(params, new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>>(this) {
            @Override
            public void onStart() {
                showLoadingProgress();
            }

            @Override
            public void onSuccess(FLStoreListBaseBean<FLStoreInfo> result, boolean handled) {
                hideLoadingProgress();
                if (result != null && result.getData() != null) {
                    drawMap(result.getData());
                    storeList.clear();
                    storeList.addAll(result.getData());
                    nearAddressFragment.setStoreList(result.getData());
                } else {
                    // A null result becomes KidException(""), so onFail shows an empty toast;
                    // otherwise the server message is shown.
                    onFail(new KidException(result == null ? "" : result.getMessage()));
                }
            }

            @Override
            public void onFail(KidException e) {
                // Hides the spinner and shows the error message as a toast.
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
            }
        });
    }


    /**
     * 附近地址列表
     */
    private void getDists() {
        // Only reached from reverse geocoding for non-default map types. It sends account
        // credentials with the current centre and city code.
        Map<String, String> params = new HashMap<>(5);
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("lat", latitude + "");
        params.put("lng", longitude + "");
        params.put("cityCode", cityCode);
        addressApi.loadDists(params, new FLNewAddressCommonRespCallBack<FLNewAddressObjectBaseBean<ListResultBean<FLDistsModel>>>(this) {
            @Override
            public void onStart() {
                showLoadingProgress();
            }

            @Override
            public void onSuccess(FLNewAddressObjectBaseBean<ListResultBean<FLDistsModel>> result, boolean handled) {
                hideLoadingProgress();
                // Without a success flag and a result list nothing changes, so the old list and
                // markers stay.
                if (result != null && result.isSuccess() && result.getContent() != null && result.getContent().getResult() != null) {
                    //转换数据填充
                    nearAddressList.clear();
                    // Old district markers go before new ones are added.
                    for (Marker marker : distMarkers) {
                        marker.remove();
                    }
                    distMarkers.clear();
                    for (FLDistsModel distsModel : result.getContent().getResult()) {
                        FLNearAddressModel nearAddressModel = new FLNearAddressModel();
                        nearAddressModel.setCityCode(distsModel.getCityId());
                        nearAddressModel.setCityName(distsModel.getCityName());
                        nearAddressModel.setCurrentLocation(false);
                        nearAddressModel.setPointName(distsModel.getAreaAddress());
                        nearAddressModel.setPointy(distsModel.getLatitude());
                        nearAddressModel.setPointx(distsModel.getLongitude());
                        // Region joins province, city and area ids with underscores, for example
                        // "P_C_A".
                        nearAddressModel.setRegion(distsModel.getProvinceId() + "_" + distsModel.getCityId() + "_" + distsModel.getAreaId());
                        nearAddressModel.setRegionName(distsModel.getAreaName());
                        nearAddressModel.setDeptName(distsModel.getDeptName());
                        nearAddressList.add(nearAddressModel);
                        // Empty coordinates become -1 before the blue marker is placed.
                        LatLng latLng = new LatLng(Double.valueOf(TextUtils.isEmpty(nearAddressModel.getPointy()) ? "-1" : nearAddressModel.getPointy()),
                                Double.valueOf(TextUtils.isEmpty(nearAddressModel.getPointx()) ? "-1" : nearAddressModel.getPointx()));
                        drawMarkerWithoutInfoWindow(latLng, distsModel.getAreaName());
                    }
                    // Hands the fully rebuilt list to the fragment.
                    nearAddressFragment.setNearList(nearAddressList);
                }
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                hideLoadingProgress();
            }
        });
    }

    /**
     * Adds a blue marker with no title and no attached object, tracked so the next district load
     * can remove it.
     */
    private void drawMarkerWithoutInfoWindow(LatLng latLng, String areaName) {
        MarkerOptions markerOptions = new MarkerOptions()
                .visible(true)
                .position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fl_icon_map_blue));
        distMarkers.add(aMap.addMarker(markerOptions));

    }


    /**
     * Only this activity can create it, through the private constructor. Each call to
     * getInfoWindow inflates a fresh fl_map_info view.
     */
    public class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {
        private MyInfoWindowAdapter() {
        }

        @Override
        public View getInfoWindow(Marker marker) {

            View infoWindow = LayoutInflater.from(FLMapSelectActivity.this).inflate(
                    R.layout.fl_map_info, null);
            TypeFaceTextView tvShopName = infoWindow.findViewById(R.id.tv_shop_name);
            TypeFaceTextView tvSelectStore = infoWindow.findViewById(R.id.tv_select_store);
            // With an empty title, the layout's default text stays in place.
            if (!TextUtils.isEmpty(marker.getTitle())) {
                tvShopName.setText(marker.getTitle());
            }
            if (showGoStore) {
                tvSelectStore.setVisibility(View.VISIBLE);
            } else {
                tvSelectStore.setVisibility(View.GONE);
            }

            // Saves the marker's store as JSON under "fl_store_model" only when one is attached,
            // then posts FLStoreSelectedEvent. This activity's handler for that event routes home
            // and finishes.
            tvSelectStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (marker.getObject() instanceof FLStoreInfo) {
                        PreferenceUtils.putString("fl_store_model", JSONObject.toJSONString(marker.getObject()));
                    }
                    EventBus.post(new FLStoreSelectedEvent());
                }
            });

            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

    }


    private class MyOnGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

        /**
         * 逆地理编码回调
         */
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            // Any code other than the success code is ignored without user feedback.
            if (rCode == GEOCODE_SUCCESS_CODE) {
                if (result != null && result.getRegeocodeAddress() != null) {
                    //获取经纬度
                    latitude = result.getRegeocodeQuery().getPoint().getLatitude();
                    longitude = result.getRegeocodeQuery().getPoint().getLongitude();
                    // An empty adCode stops here, after the coordinates are stored but before the
                    // city and list updates.
                    if (TextUtils.isEmpty(result.getRegeocodeAddress().getAdCode())) {
                        return;
                    }
                    //城市编码取adCode前四位补00
                    if (TextUtils.equals(cityCode, result.getRegeocodeAddress().getAdCode().substring(0, 4) + "00")) {
                        cityChanged = false;
                    } else { //城市改变后刷新门店列表
                        cityChanged = true;
                        cityCode = result.getRegeocodeAddress().getAdCode().substring(0, 4) + "00";
                        city = result.getRegeocodeAddress().getCity();
                        getStoreList();
                    }
                    // Default type builds the current-location entry. With adCode "330106" the
                    // region is "330000_330100_330106", and the region name is township plus
                    // street. Other types fetch nearby districts instead.
                    if (mapType == MAP_TYPE_DEFAULT) {
                        FLNearAddressModel nearAddressModel = new FLNearAddressModel();
                        nearAddressModel.setRegionName(result.getRegeocodeAddress().getTownship() + result.getRegeocodeAddress().getStreetNumber().getStreet());//区域名称
                        nearAddressModel.setRegion(result.getRegeocodeAddress().getAdCode().substring(0, 2) + "0000"
                                + "_" + result.getRegeocodeAddress().getAdCode().substring(0, 4) + "00"
                                + "_" + result.getRegeocodeAddress().getAdCode());
                        nearAddressModel.setPointx(result.getRegeocodeQuery().getPoint().getLongitude() + "");
                        nearAddressModel.setPointy(result.getRegeocodeQuery().getPoint().getLatitude() + "");
                        nearAddressModel.setPointName(result.getRegeocodeAddress().getTownship());
                        nearAddressModel.setCityCode(result.getRegeocodeAddress().getAdCode().substring(0, 4) + "00");//当前点之所在城市编号
                        nearAddressModel.setCityName(result.getRegeocodeAddress().getCity());//当前点之所在城市名称
                        nearAddressModel.setCurrentLocation(true);

                        nearAddressFragment.setCurrentLocation(nearAddressModel);
                    } else {
                        getDists();
                    }

                }
            }
        }

        /**
         * Left empty because only reverse queries are issued here.
         */
        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        }

    }
}

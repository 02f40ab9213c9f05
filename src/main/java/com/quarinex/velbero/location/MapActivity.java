/*
 * Shows one destination on an AMap 2D map, optionally with a store fence drawn over it, and lets
 * the user hand off navigation to Baidu or Gaode. onCreate reads the destination from the
 * launching Intent and then, in a fixed order, gets the map in initMapView, draws the fence in
 * initPointList from store JSON kept in preferences, and places the marker and click handlers in
 * initData. Tapping the marker toggles its info window; tapping the window opens a MapSelectDialog
 * whose callbacks call gotoBaidu or gotoGaode. The lifecycle overrides forward each callback to
 * the MapView.
 */
package com.quarinex.velbero.location;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolygonOptions;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.dialog.MapSelectDialog;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 进入地图。传入经纬度，显示单个marker
 */
public class MapActivity extends FragmentActivity {

    /**
     * Intent extra keys. onCreate reads LAT_KEY and LNG_KEY as doubles and TITLE_KEY as a string.
     */
    public static final String LAT_KEY = "lat";
    public static final String LNG_KEY = "lng";
    public static final String TITLE_KEY = "title";
    public static final String LATLNG_LIST_KEY = "latlng_list";

    private MapView mapView = null;
    private AMap aMap;

    /**
     * Destination exactly as received from the Intent; onCreate sets both to -1 when an extra is
     * absent.
     */
    private double latitude = 0;
    private double longitude = 0;
    private String shopName = "";
    private String shopAddress = "";
    /**
     * Last known fix from LocationManager, left at 0 when there is none; used only as the start
     * point of the Gaode route.
     */
    private double currentLatitude;//当前位置的纬度
    private double currentLongitude;//当前位置的经度
    /**
     * Copies of latitude and longitude made in initData; the Baidu link uses these unconverted
     * values.
     */
    private double destLatitude;//目的地的纬度
    private double destLongitude;//目的地的经度

    /**
     * Filled from AutonaviService.convertCoordinate, index 0 as latitude and index 1 as longitude;
     * only the Gaode link reads them.
     */
    private double convertedDestLatitude;//转换坐标系后的目的地纬度
    private double convertedDestLongitude;//转换坐标系后的目的地经度
    private MapSelectDialog mapSelectDialog;

    /**
     * Fence vertices filled by initPointList and read by drawPolygonFence; onCreate clears the
     * list before filling it.
     */
    private List<LatLng> latLngList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs onCreate with the saved Bundle before getMap is used; this also restores
        // what onSaveInstanceState wrote.
        mapView.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 is the fallback for a missing extra, so the check below also rejects a real
        // coordinate of exactly -1.
        latitude = intent.getDoubleExtra(LAT_KEY, -1);
        longitude = intent.getDoubleExtra(LNG_KEY, -1);
        shopName = intent.getStringExtra(TITLE_KEY);

        // On bad input, finish is called and no map setup runs, but the method still reaches the
        // Monitor call at the end.
        if (-1 == latitude || -1 == longitude) {
            ToastUtils.showToast("经纬度参数错误");
            finish();
        } else {
            FLUIUtils.setDefaultTitle(this, (TitleBarLayout) findViewById(R.id.title_bar), shopName);
            latLngList.clear();
            // Order matters: initMapView assigns aMap, and initPointList and initData both draw on
            // it, so calling either of them first would dereference a null map.
            initMapView();
            initPointList();
            initData();
            aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
            // The dialog is created after initData has registered the info-window click listener.
            // This works because that listener reads mapSelectDialog only at click time.
            mapSelectDialog = MapSelectDialog.getInstance(new MapSelectDialog.OnMapSelectListener() {
                @Override
                public void onBaiduSelected() {
                    gotoBaidu();
                    mapSelectDialog.dismiss();
                    // Inside the anonymous listener, this is the listener object, so Monitor
                    // receives the listener and not the activity.
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity$1",
                            "com.quarinex.velbero.location.MapActivity", "onBaiduMapSelected", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onGaodeSelected() {
                    gotoGaode();
                    mapSelectDialog.dismiss();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity$1",
                            "com.quarinex.velbero.location.MapActivity", "onGaodeMapSelected", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * @Description 绘制出指定的围栏
     */
    private void initPointList() {
        try {
            // If parsing throws, or returns null so that getLink throws, the catch below swallows
            // the error and the map shows no fence.
            FLStoreInfo curStoreInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);

            if (curStoreInfo.getLink() != null && !TextUtils.isEmpty(curStoreInfo.getLink().getType())) {
                String type = curStoreInfo.getLink().getType();

                // Only circle, rectangle and polygon draw anything; any other type leaves the map
                // without a fence.
                switch (type) {
                    case "circle":   //圆形
                        // A circle with no center point is skipped entirely.
                        if (curStoreInfo.getLink().getPoint() != null) {
                            LatLng center = new LatLng(curStoreInfo.getLink().getPoint().getLat(), curStoreInfo.getLink().getPoint().getLng());
                            double radius = curStoreInfo.getLink().getRadius();
                            drawCircleFence(center, radius);
                        }
                        break;
                    case "rectangle":  //长方形
                    // rectangle shares the polygon path, so a rectangle fence must list its
                    // corners as points. drawPolygonFence is called even when points is null, and
                    // then adds a polygon with no vertices.
                    case "polygon":
                        if (curStoreInfo.getLink().getPoints() != null) {
                            for (int i = 0; i < curStoreInfo.getLink().getPoints().size(); i++) {
                                LatLng latLngTemp = new LatLng(curStoreInfo.getLink().getPoints().get(i).getLat(),
                                        curStoreInfo.getLink().getPoints().get(i).getLng());
                                latLngList.add(latLngTemp);
                            }
                        }
                        drawPolygonFence();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "initPointList", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * @Description 绘制圆形围栏
     */
    private void drawCircleFence(LatLng latLng, double radius) {

        // Fill and stroke use the same color resource, with a stroke width of 2.0.
        aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(getResources().getColor(R.color.fl_color_44FF397E))
                .strokeColor(getResources().getColor(R.color.fl_color_44FF397E))
                .strokeWidth(2.0F));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "drawCircleFence", false,
                new Object[]{latLng, new Double(radius)}, new Class[]{LatLng.class, double.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * @Description 绘制多边形围栏
     */
    private void drawPolygonFence() {
        // Vertices are added in list order, so the edges follow the order in which the store data
        // lists its points.
        PolygonOptions polygonOptions = new PolygonOptions();
        if (latLngList != null) {
            for (int i = 0; i < latLngList.size(); i++) {
                polygonOptions.add(latLngList.get(i));
            }
        }
        polygonOptions.strokeWidth(2.0F)
                .strokeColor(getResources().getColor(R.color.fl_color_44FF397E))
                .fillColor(getResources().getColor(R.color.fl_color_44FF397E));
        aMap.addPolygon(polygonOptions);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "drawPolygonFence", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * @Description 跳转到百度地图
     */
    private void gotoBaidu() {
        try {
            Intent intent = new Intent();
            if (AppUtils.isInstalled(this, "com.baidu.BaiduMap")) {
                try {
                    LocationInfo locationInfo = LocationManager.getInstance().getLocation();
                    // Uses the unconverted destLatitude and destLongitude, unlike gotoGaode, and
                    // falls back to an empty region when LocationManager has no location. Example:
                    // destination 30.1,120.2 gives destination=latlng:30.1,120.2 followed by
                    // |name: and the shop name.
                    String mapUrl = "intent://map/direction?" +
                            "region=" + (locationInfo == null ? "" : locationInfo.getCity()) +
                            "&destination=latlng:" + destLatitude + "," + destLongitude + "|name:" + shopName +
                            "&mode=driving&" +
                            "src=com.quarinex.sp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                    // parseUri builds an Intent from the intent: URI, taking the bdapp scheme and
                    // the Baidu package from its #Intent fragment.
                    intent = Intent.parseUri(mapUrl, 0);
                } catch (URISyntaxException e) {
                    ToastUtils.showToast("地址解析出错");
                }
                startActivity(intent); // 启动调用
            } else {
                ToastUtils.showToast("请安装百度地图");
            }
        } catch (Exception e) {
            ToastUtils.showToast("请安装百度地图");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "gotoBaidu", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * @Description 跳转到高德地图
     */
    private void gotoGaode() {
        try {
            Intent intent = new Intent();
            if (AppUtils.isInstalled(this, "com.autonavi.minimap")) {
                // The start point is currentLatitude and currentLongitude (0,0 if there was no
                // last fix), and the end point is the converted destination; the other parameters
                // are fixed values.
                intent.setData(Uri.parse("androidamap://route?sourceApplication=" + "velbero" +
                        "&sname=" + "我的位置" + "&slat=" + currentLatitude + "&slon=" + currentLongitude +
                        "&dlat=" + convertedDestLatitude + "&dlon=" + convertedDestLongitude +
                        "&dname=" + shopName +
                        "&dev=0" +
                        "&m=0&t=2"));
                startActivity(intent);
            } else {
                ToastUtils.showToast("请安装高德地图");
            }
        } catch (Exception e) {
            ToastUtils.showToast("请安装高德地图");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "gotoGaode", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * @description 初始化地图
     */
    private void initMapView() {
        // The guard makes the map be fetched, typed and zoomed to 17 only once; initData later
        // moves the camera to zoom 15, which overrides this.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);//矢量地图模式
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
        }
        // Runs on every call, outside the guard.
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "initMapView", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    /*
     * @description 初始化数据
     */
    public void initData() {
        //获取最近一次的定位点
        LatLng currentLatlng = LocationManager.getInstance().getLastLatLng();
        // Without a last fix, the current coordinates keep their previous values, which are 0 on
        // first use.
        if (currentLatlng != null) {
            currentLatitude = currentLatlng.latitude;
            currentLongitude = currentLatlng.longitude;
        }
        // If this throws, the method returns before converting coordinates or adding the marker
        // and listeners, and still reports initData to Monitor on that path.
        try {
            destLatitude = Double.valueOf(latitude);
            destLongitude = Double.valueOf(longitude);
        } catch (Exception e) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                    "com.quarinex.velbero.location.MapActivity", "initData", false, new Object[0], null, void.class,
                    0, "", "", "", "", "");
            return;
        }

        // The conversion feeds only the Gaode route values; the marker below is placed at the raw
        // latitude and longitude.
        double latlngDouble[] = AutonaviService.convertCoordinate(destLatitude, destLongitude);//转换目的地坐标
        convertedDestLatitude = latlngDouble[0];
        convertedDestLongitude = latlngDouble[1];

        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions()
                .visible(true).position(latLng);
        // CameraPosition(target, zoom 15, tilt 30, bearing 0) centers on the marker and replaces
        // the zoom of 17 set in initMapView.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 30, 0)));
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.fl_icon_map_red)));
        options.title(getString(R.string.app_name));
        aMap.addMarker(options);
        // Clicking the shown info window opens the map-choice dialog created in onCreate.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                mapSelectDialog.show(getSupportFragmentManager(), "dialog");
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity$2",
                        "com.quarinex.velbero.location.MapActivity", "onInfoWindowClick", false, new Object[]{marker},
                        new Class[]{Marker.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Both adapter methods inflate the same layout and fill the name and address only when
        // they are non-empty. The text views otherwise keep their layout defaults, and the window
        // looks the same whichever method the map calls.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View infoWindow = getLayoutInflater().inflate(R.layout.amp_icon, null);
                if (!TextUtils.isEmpty(shopName)) {
                    ((TextView) infoWindow.findViewById(R.id.tv_shop_name)).setText(shopName);
                }
                if (!TextUtils.isEmpty(shopAddress)) {
                    ((TextView) infoWindow.findViewById(R.id.tv_shop_address)).setText(shopAddress);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity$3",
                        "com.quarinex.velbero.location.MapActivity", "getInfoWindow", false, new Object[]{marker},
                        new Class[]{Marker.class}, View.class, 0, "", "", "", "", "");
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                View infoWindow = getLayoutInflater().inflate(R.layout.amp_icon, null);
                if (!TextUtils.isEmpty(shopName)) {
                    ((TextView) infoWindow.findViewById(R.id.tv_shop_name)).setText(shopName);
                }
                if (!TextUtils.isEmpty(shopAddress)) {
                    ((TextView) infoWindow.findViewById(R.id.tv_shop_address)).setText(shopAddress);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity$3",
                        "com.quarinex.velbero.location.MapActivity", "getInfoContents", false, new Object[]{marker},
                        new Class[]{Marker.class}, View.class, 0, "", "", "", "", "");
                return infoWindow;
            }
        });

        // Returning true marks the click as handled, so the toggle below decides whether the info
        // window shows, instead of the map's default marker-click handling.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 点击标记时切换信息窗口的显示状态
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity$4",
                        "com.quarinex.velbero.location.MapActivity", "onMarkerClick", false, new Object[]{marker},
                        new Class[]{Marker.class}, boolean.class, 0, "", "", "", "", "");
                return true;
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "initData", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /*
     * @description 销毁activity
     */
    @Override
    protected void onDestroy() {
        // Forwarded so the MapView is torn down together with the activity.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "onDestroy", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /*
     * @description 配合activity的生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            // The MapView is resumed and paused together with the activity. Unlike the other
            // methods, onResume reports through onMonitorEnter and onPause through onMonitorExit.
            mapView.onResume();
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "onResume", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "onPause", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // Writes the map's state into the same Bundle that onCreate later passes back to
            // mapView.onCreate.
            mapView.onSaveInstanceState(outState);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.MapActivity",
                "com.quarinex.velbero.location.MapActivity", "onSaveInstanceState", false, new Object[]{outState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
}

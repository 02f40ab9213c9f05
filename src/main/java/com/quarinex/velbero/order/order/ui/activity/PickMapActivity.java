/*
 * Lets the user pick one pickup site from the list passed in the pick_list extra, shown both as
 * RecyclerView rows and as markers on an AMap 2D map. onCreateView binds the views, starts the
 * MapView and fills the adapter, or finishes at once when the list is missing or empty. Each
 * onResume recenters on the first site, redraws one marker per site and posts a camera move to
 * bounds covering all sites. A row tap or an info-window tap passes the site to selectPick, which
 * returns it to the caller in the result intent and finishes. The activity forwards onCreate,
 * onResume, onPause, onSaveInstanceState and onDestroy to the MapView.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Marker;
import order.adapter.PickSiteAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.StoreInfoBean;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "pickmap")
public class PickMapActivity extends BaseActivity  implements PickSiteAdapter.OnItemClickListener{

    /**
     * Key for the chosen site in the result intent passed to setResult; its value is the
     * StoreInfoBean.AvailDeliveryLocalBean the user picked.
     */
    public static final String SELECT_PICK_SITE_KEY="select_pick_site";



    @BindView(2131494385)
    TitleBarLayout titleBar;
    @BindView(2131493788)
    MapView mapView;
    @BindView(2131493993)
    RecyclerView recyclerView;

    private PickSiteAdapter storeAdapter;

    /**
     * Replaced in onCreateView by the pick_list extra. Its order sets the marker order and makes
     * the first entry the map center.
     */
    private List<StoreInfoBean.AvailDeliveryLocalBean> pickList = new ArrayList<>();
    /**
     * Coordinates of pickList in the same order, rebuilt on each resume; element 0 is the center
     * used by zoomToSpanWithCenter.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Taken from mapView on first use in initMapView and kept for the life of the activity.
     */
    private AMap aMap;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_pick_map;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    private Unbinder unbinder;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        unbinder=ButterKnife.bind(this);
        // The extra is cast unchecked to the site list; a missing extra yields null and takes the
        // finish branch below.
        pickList=(List<StoreInfoBean.AvailDeliveryLocalBean>)getIntent().getSerializableExtra("pick_list");
        if(pickList==null||pickList.size()==0){
            finish();
        }else{
            FLUIUtils.setDefaultTitle(this,titleBar,"选择提货点");
            // The MapView must receive the activity's lifecycle calls; this onCreate is matched by
            // the onResume, onPause, onSaveInstanceState and onDestroy calls below.
            mapView.onCreate(savedInstanceState);
            // The adapter gets this activity as its click listener, so a tapped row arrives in
            // onItemClick.
            storeAdapter = new PickSiteAdapter(this,this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            storeAdapter.setDataList(pickList);
            recyclerView.setAdapter(storeAdapter);

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 缩放地图以显示所有提货点
     */

    public void zoomToSpanWithCenter() {

        // Does nothing until onResume has filled latLngs and initMapView has obtained the map.
        if(latLngs!=null&&latLngs.size()>0&&aMap!=null){
            LatLng center=latLngs.get(0);
            LatLngBounds bounds = getLatLngBounds(center, latLngs);

            // The bounds are centered on the first site, and 50 is the padding kept around them on
            // screen.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "zoomToSpanWithCenter", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }



    /**
     * Fetches the map on first use and centers the camera on the first site at zoom 15, with a
     * tilt of 30 and a bearing of 0. It hides the zoom buttons and the scale bar and shows the
     * my-location button, while the my-location layer stays off. Coordinates are parsed through
     * BigDecimal before they become doubles.
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        LatLng sslatLng=new LatLng(new BigDecimal(pickList.get(0).getLatitude()).doubleValue(),new BigDecimal(pickList.get(0).getLongitude()).doubleValue());
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(sslatLng, 15, 30, 0)));


        UiSettings uiSetting = aMap.getUiSettings();
        uiSetting.setZoomControlsEnabled(false);
        uiSetting.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(false);
        uiSetting.setScaleControlsEnabled(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "initMapView", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // This runs on every resume, so returning to the screen recenters the camera on the first
        // site.
        initMapView();
        // Clearing the markers and coordinates first keeps repeated resumes from stacking
        // duplicate markers or points.
        aMap.clear();
        latLngs.clear();
        // Each site adds one point and one marker, and marker i carries pickList.get(i) as its
        // object.
        for(int i=0;i<pickList.size();i++){

            latLngs.add(new LatLng(new BigDecimal(pickList.get(i).getLatitude()).doubleValue(),new BigDecimal(pickList.get(i).getLongitude()).doubleValue())) ;
            drawStoreMarker(new LatLng(new BigDecimal(pickList.get(i).getLatitude()).doubleValue(),new BigDecimal(pickList.get(i).getLongitude()).doubleValue()),pickList.get(i),i);
        }

        // Posting runs the bounds move after the pending layout pass rather than inside onResume.
        // It replaces the zoom-15 camera with one that fits every site.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                zoomToSpanWithCenter();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "run", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state into the same bundle as the activity's state.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onSaveInstanceState", false,
                new Object[]{outState, outPersistentState}, new Class[]{Bundle.class, PersistableBundle.class}, void.class, 0, "",
                "", "", "", "");
    }


    /**
     * 根据中心点和自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> points) {
        // Each point is added together with its mirror image through the center (2 × center −
        // point), so the box stays centered on centerpoint. Example: center (30.0, 120.0) and
        // point (30.2, 120.1) add (30.2, 120.1) and (29.8, 119.9); the center's own mirror is
        // itself. With a null center, no point is included.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (centerpoint != null) {
            for (int i = 0; i < points.size(); i++) {
                LatLng point = points.get(i);
                LatLng farthestpoint = new LatLng(2 * centerpoint.latitude - point.latitude,
                        2 * centerpoint.longitude - point.longitude);
                boundsBuilder.include(point);
                boundsBuilder.include(farthestpoint);
            }
        }
        LatLngBounds bounds = boundsBuilder.build();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "getLatLngBounds", false,
                new Object[]{centerpoint, points}, new Class[]{LatLng.class, List.class}, LatLngBounds.class, 0, "", "", "", "",
                "");
        return bounds;
    }

    /**
     * 在地图上绘制提货点标注
     */
    private void drawStoreMarker(final LatLng latLng, final StoreInfoBean.AvailDeliveryLocalBean storeInfo, final int action) {


        // The title and snippet carry the site's name and address for the info window; the red
        // icon is decoded from resources for each marker.
        MarkerOptions markerOptions = new MarkerOptions()
                .visible(true)
                .position(latLng)
                .snippet(storeInfo.getAddress())
                .title(storeInfo.getName());


            markerOptions.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.fl_icon_map_red)));

            // The site is attached to the marker so the info-window click can return it without
            // searching pickList.
            aMap.addMarker(markerOptions).setObject(storeInfo);

        // Both listeners are set again for each marker, each time replacing the previous one with
        // the same behavior, so a single pair serves every marker.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity$2",
                        "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onMarkerClick", false,
                        new Object[]{marker}, new Class[]{Marker.class}, boolean.class, 0, "", "", "", "", "");
                // Returning true consumes the tap, so the map's own marker-click handling does not
                // run and the info window is toggled only here.
                return true;
            }
        });

        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Tapping an open info window selects the site that drawStoreMarker stored on the
                // marker.
                selectPick((StoreInfoBean.AvailDeliveryLocalBean) marker.getObject());
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity$3",
                        "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onInfoWindowClick", false,
                        new Object[]{marker}, new Class[]{Marker.class}, void.class, 0, "", "", "", "", "");
            }
        });

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "drawStoreMarker", false,
                new Object[]{latLng, storeInfo, new Integer(action)},
                new Class[]{LatLng.class, StoreInfoBean.AvailDeliveryLocalBean.class, int.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * Row taps from PickSiteAdapter go through the same selectPick path as info-window taps.
     */
    @Override
    public void onItemClick(StoreInfoBean.AvailDeliveryLocalBean data) {
        selectPick(data);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onSelectPickSiteListner", false,
                new Object[]{data}, new Class[]{StoreInfoBean.AvailDeliveryLocalBean.class}, void.class, 0, "", "", "",
                "", "");
    }


    /**
     * A non-null site is returned under SELECT_PICK_SITE_KEY with RESULT_OK, and the screen
     * closes. A null site leaves the screen open with no result set.
     */
    private void selectPick(StoreInfoBean.AvailDeliveryLocalBean data){
        if(data!=null){
            Intent intent=new Intent();
            intent.putExtra(SELECT_PICK_SITE_KEY,data);
            setResult(RESULT_OK,intent);
            finish();

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "selectPick", false,
                new Object[]{data}, new Class[]{StoreInfoBean.AvailDeliveryLocalBean.class}, void.class, 0, "", "", "",
                "", "");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed before the bindings are cleared, because unbinding nulls the
        // mapView field.
        mapView.onDestroy();
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity",
                "com.quarinex.velbero.order.order.ui.activity.PickMapActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


}

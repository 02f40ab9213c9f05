/*
 * A single process-wide AMap location client wrapper. init creates the client, attaches a
 * repeating battery-saving option that also asks for addresses, registers this object as listener
 * and starts it. onLocationChanged posts one sticky GotLocationEvent once a fix carries a city
 * code, and a FLLocationChangedEvent for every fix. The getters derive LocationInfo or LatLng from
 * the client's last known fix and return null until init has run or after destroyLocation. Static
 * helpers test whether a point lies in a polygon or a circle, and most methods report themselves
 * to Monitor before returning.
 */
package com.quarinex.velbero.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.event.FLLocationChangedEvent;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class LocationManager implements AMapLocationListener {

    /**
     * Null until initLocation succeeds and again after destroyLocation. Every getter checks it
     * through getLastKnownLocation.
     */
    private AMapLocationClient client;
    /**
     * Stays true until a sticky GotLocationEvent has been posted. Nothing here sets it back, so a
     * later init after destroyLocation posts no second sticky event.
     */
    private boolean firstFixPending = true;

    /**
     * Holder idiom: the JVM creates the instance once, when the first getInstance call loads this
     * nested class.
     */
    private static class InstanceHolder {
        private static LocationManager instance = new LocationManager();
    }

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        LocationManager instance = InstanceHolder.instance;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "getInstance", true, new Object[0], null,
                LocationManager.class, 0, "", "", "", "", "");
        return instance;
    }

    /**
     * Must run before the getters can return anything but null.
     */
    public void init() {
        initLocation();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Returns null before init and after destroyLocation. If the client reports it is not started,
     * this first makes the same client.startLocation() call that initLocation makes.
     */
    public AMapLocation getLastKnownLocation() {
        AMapLocation location = null;
        if (client != null) {
            if (!client.isStarted()) {
                client.startLocation();
            }
            location = client.getLastKnownLocation();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "getLastKnownLocation", false, new Object[0], null,
                AMapLocation.class, 0, "", "", "", "", "");
        return location;
    }

    public LocationInfo getLocation() {
        LocationInfo info = new LocationInfo();

        // May start the client as a side effect, because getLastKnownLocation starts it when it
        // reports not started.
        AMapLocation aMapLocation = getLastKnownLocation();
        if (aMapLocation != null) {
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            info.setLatLng(latLng);
            info.setLatitude(aMapLocation.getLatitude());
            info.setLongitude(aMapLocation.getLongitude());
            info.setCity(aMapLocation.getCity());
            // The code comes from the fix's adCode through toCityCode, not from the fix's own city
            // code.
            info.setCityCode(toCityCode(aMapLocation.getAdCode()));
            // Street and street number are joined with no separator.
            info.setStreet(aMapLocation.getStreet() + aMapLocation.getStreetNum());
        } else {
            info = null;
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "getLocation", false, new Object[0], null,
                LocationInfo.class, 0, "", "", "", "", "");
        return info;
    }

    /**
     * Replaces the last two characters with "00". For example, "123456" gives "123400". A null or
     * empty adCode gives "".
     */
    private String toCityCode(String adCode) {
        String cityCode = "";
        if (!TextUtils.isEmpty(adCode)) {
            cityCode = adCode.substring(0, adCode.length() - 2) + "00";
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "getCityCode", false, new Object[]{adCode},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return cityCode;
    }

    /**
     * The option and listener are attached before client.startLocation(), so fixes reported after
     * that call reach onLocationChanged.
     */
    private void initLocation() {
        try {
            // The client is built on the application's base context from AppContextWrapper.
            client = new AMapLocationClient(AppContextWrapper.getInstance().getBaseContext());
            client.setLocationOption(getDefaultOption());
            client.setLocationListener(this);
            client.startLocation();
        } catch (Exception e) {
            // The served location SDK's constructor declares Exception; client then stays as it was.
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "initLocation", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Asks for a fix every 60000 ms, not just once, without preferring GPS, with a 30000 ms HTTP
     * timeout and with address fields filled.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000L);
        option.setInterval(60000L);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // This setter is static, so the protocol applies to the location library as a whole, not
        // only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "getDefaultOption", false, new Object[0], null,
                AMapLocationClientOption.class, 0, "", "", "", "", "");
        return option;
    }

    /**
     * Null under the same conditions as getLastKnownLocation.
     */
    public LatLng getLastLatLng() {
        AMapLocation location = getLastKnownLocation();
        LatLng latLng = null;
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "getLastLatLng", false, new Object[0], null,
                LatLng.class, 0, "", "", "", "", "");
        return latLng;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // 定位成功
        if (firstFixPending) {
            // The first fix with a non-empty city code is posted as sticky, so subscribers that
            // register later still get it. The test uses getCityCode, but the event carries
            // toCityCode of the adCode.
            if (!TextUtils.isEmpty(aMapLocation.getCityCode())) {
                EventBus.postSticky(new GotLocationEvent(0,aMapLocation.getCity(), toCityCode(aMapLocation.getAdCode()),aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                firstFixPending = false;
            } else {
                // Falls back to the client's cached fix. If that also lacks a city code, the flag
                // stays true and the next fix tries again.
                AMapLocation location = getLastKnownLocation();
                if (location != null && !TextUtils.isEmpty(location.getCityCode())) {
                    EventBus.postSticky(new GotLocationEvent(0,location.getCity(), toCityCode(location.getAdCode()),location.getLatitude(), location.getLongitude()));
                    firstFixPending = false;
                }
            }
        }

        // Posted for every fix, including the first. Longitude comes before latitude in this
        // constructor.
        EventBus.post(new FLLocationChangedEvent(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "onLocationChanged", false, new Object[]{aMapLocation},
                new Class[]{AMapLocation.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Releases the client and clears the field, so a second call only reports to Monitor.
     * firstFixPending is left as it is.
     */
    public void destroyLocation() {
        if (null != client) {
            client.onDestroy();
            client = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "destroyLocation", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


    /**
     * Ray crossing test. Each edge whose longitude range contains point.longitude is crossed by a
     * line of constant longitude through the point, and an odd number of crossings means inside.
     * The modulo closes the polygon, so the last vertex need not repeat the first. An empty list
     * gives false.
     */
    public static boolean ptInPolygon(LatLng point, List<LatLng> vertexs) {
        // Example with vertices (lat,lng) (0,0),(0,2),(2,2),(2,0) and point (1,1). Edge
        // (0,0)-(0,2) gives x=0, which does not count. The two edges of constant longitude are
        // skipped. Edge (2,2)-(2,0) gives x=(1-2)*(2-2)/(0-2)+2=2>1, so nCross=1 and the point is
        // inside.
        int nCross = 0;
        for (int i = 0; i < vertexs.size(); i++) {
            LatLng p1 = vertexs.get(i);
            LatLng p2 = vertexs.get((i + 1) % vertexs.size());
            // 求解 y=p.y 与 p1p2 的交点
            if (p1.longitude == p2.longitude)// p1p2 与 y=p0.y平行
                continue;
            if (point.longitude < Math.min(p1.longitude, p2.longitude))// 交点在p1p2延长线上
                continue;
            // The longitude range is half-open, [min,max), so a vertex shared by two edges is
            // counted for only one of them.
            if (point.longitude >= Math.max(p1.longitude, p2.longitude))// 交点在p1p2延长线上
                continue;
            // 求交点的 X 坐标
            double x = (point.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude)
                    + p1.latitude;
            // Only crossings strictly greater than point.latitude count, so a point on an edge can
            // fall either way.
            if (x > point.latitude)// 只保留单侧交点
                nCross++;
        }
        // 单边交点为偶数，点在多边形之外
        boolean inside = (nCross % 2 == 1);
        // Static method, so Monitor gets a null receiver and true for its static flag.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "ptInPolygon", true, new Object[]{point, vertexs},
                new Class[]{LatLng.class, List.class}, boolean.class, 0, "", "", "", "", "");
        return inside;
    }
    public static boolean ptInCircle(LatLng point, LatLng centre, float radius) {
        // The radius is compared in the unit AMapUtils.calculateLineDistance returns. A point
        // exactly on the boundary counts as inside because of >=.
        boolean inside = radius >= AMapUtils.calculateLineDistance(point,centre);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.location.LocationManager",
                "com.quarinex.velbero.location.LocationManager", "ptInCircle", true,
                new Object[]{point, centre, new Float(radius)}, new Class[]{LatLng.class, LatLng.class, float.class},
                boolean.class, 0, "", "", "", "", "");
        return inside;
    }
}

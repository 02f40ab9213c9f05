/*
 * Carries a longitude and latitude pair as an event object built on FLProdBaseBean, with an
 * optional AMapLocation attached. The coordinates are set only by the constructors and have no
 * setters, while the AMapLocation can be replaced later through its setter. Every accessor hands
 * its class name, method name, arguments and return type to Monitor.onMonitorMethod alongside its
 * read or write.
 */
package com.quarinex.velbero.ui.home.event;

import com.amap.api.location.AMapLocation;
import com.quarinex.velbero.model.base.FLProdBaseBean;
import com.quarinex.monitor.Monitor;

public class FLLocationChangedEvent extends FLProdBaseBean {

    private double lng; //位置信息——经度
    private double lat; //位置信息——纬度

    private AMapLocation aMapLocation;

    public double getLng() {
        // The field is copied to a local before the Monitor call, so the value returned is the one
        // read before that call runs.
        double lng = this.lng;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent",
                "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent", "getLng", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return lng;
    }

    public double getLat() {
        double lat = this.lat;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent",
                "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent", "getLat", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return lat;
    }

    public AMapLocation getaMapLocation() {
        AMapLocation aMapLocation = this.aMapLocation;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent",
                "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent", "getaMapLocation", false,
                new Object[0], null, AMapLocation.class, 0, "", "", "", "", "");
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent",
                "com.quarinex.velbero.ui.home.event.FLLocationChangedEvent", "setaMapLocation", false,
                new Object[]{aMapLocation}, new Class[]{AMapLocation.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Leaves aMapLocation null, so getaMapLocation returns null until setaMapLocation is called.
     */
    public FLLocationChangedEvent(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public FLLocationChangedEvent(double lng, double lat, AMapLocation aMapLocation) {
        this.lng = lng;
        this.lat = lat;
        this.aMapLocation = aMapLocation;
    }
}

/*
 * Carries the inputs for looking up a store list by address: an address ID, a city name, a numeric
 * city code, and longitude and latitude strings. Each getter copies its field to a local, reports
 * the call to Monitor.onMonitorMethod and returns the copy, while each setter stores the value
 * first and then reports it. Nothing checks that the fields are set or consistent, so unset
 * strings read as null and cityCode reads as 0.
 */
package com.quarinex.velbero.ui.address.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLQueryStoreListByAddrRequestModel  implements FLProguardBean {

    private String addrId;//地址ID
    private String cityName;//城市名称
    /**
     * The only int field reads 0 until setCityCode runs, and any conversion from a textual code
     * must happen before the setter is called.
     */
    private int cityCode;//城市ID
    /**
     * lng and lat are text with no parsing, so their format is whatever the caller supplies, and
     * here longitude is declared before latitude.
     */
    private String lng;//经度
    private String lat;//纬度


    /**
     * Returns the stored address ID unchanged, or null if setAddrId was never called.
     */
    public String getAddrId() {
        String addrId = this.addrId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "getAddrId", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return addrId;
    }

    public void setAddrId(final String addrId) {
        this.addrId = addrId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "setAddrId", false,
                new Object[]{addrId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCityName() {
        String cityName = this.cityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "getCityName", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return cityName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "setCityName", false,
                new Object[]{cityName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns 0 both for an unset code and for one explicitly set to 0, since the field has no
     * separate unset marker.
     */
    public int getCityCode() {
        int cityCode = this.cityCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "getCityCode", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return cityCode;
    }

    public void setCityCode(final int cityCode) {
        this.cityCode = cityCode;
        // new Integer boxes cityCode for the Object[] argument array, and int.class names the
        // primitive parameter type in the Class[] array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "setCityCode", false,
                new Object[]{new Integer(cityCode)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getLng() {
        String lng = this.lng;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "getLng", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return lng;
    }

    /**
     * lng and lat are set separately, so nothing here stops a request from carrying one coordinate
     * without the other.
     */
    public void setLng(final String lng) {
        this.lng = lng;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "setLng", false,
                new Object[]{lng}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getLat() {
        String lat = this.lat;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "getLat", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return lat;
    }

    /**
     * Same write-then-report order as setLng, with the String placed in the argument array as is.
     */
    public void setLat(final String lat) {
        this.lat = lat;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel",
                "com.quarinex.velbero.ui.address.model.FLQueryStoreListByAddrRequestModel", "setLat", false,
                new Object[]{lat}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

}

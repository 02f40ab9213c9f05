/*
 * Holds one resolved place: names from province down to street, a city code, and a position stored
 * both as separate latitude and longitude doubles and as a LatLng object. Every accessor reads or
 * writes one field, then calls Monitor.onMonitorMethod. That call receives this object, the class
 * name, the method name, the arguments with their parameter types, and the return type. No
 * accessor converts or checks values, so a field that was never set stays null for strings and 0.0
 * for the coordinates.
 */
package com.quarinex.velbero.location;

import com.amap.api.maps2d.model.LatLng;
import com.quarinex.velbero.model.base.FLProdBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * @description: 地点信息
 */
public class LocationInfo extends FLProdBaseBean {

    /**
     * getCity supplies the region parameter of the Baidu route link that MapActivity builds; it
     * may be null if never set.
     */
    private String city;//城市
    private String province;//省份
    private String district;//区
    private String street;//街道
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * Stored separately from latitude and longitude. setLatLng leaves those two unchanged, and
     * setLatitude or setLongitude leave this unchanged, so callers that need both forms must set
     * both.
     */
    private LatLng latLng;
    /**
     * Kept as a plain string with no format check; getCityCode returns exactly what was last set.
     */
    private String cityCode;

    public LatLng getLatLng() {
        // The field is copied into a local before Monitor is called, so the method returns the
        // value read on entry even if the monitoring call changes the field.
        LatLng latLng = this.latLng;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getLatLng", false, new Object[0], null, LatLng.class,
                0, "", "", "", "", "");
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        // Monitor gets the new value in the argument array with its declared parameter type, after
        // the field has already been assigned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setLatLng", false, new Object[]{latLng},
                new Class[]{LatLng.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCity() {
        String city = this.city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getCity", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setCity", false, new Object[]{city},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getProvince() {
        String province = this.province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getProvince", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setProvince", false, new Object[]{province},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDistrict() {
        String district = this.district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getDistrict", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setDistrict", false, new Object[]{district},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStreet() {
        String street = this.street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getStreet", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setStreet", false, new Object[]{street},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns 0.0 until setLatitude is called, because a primitive field cannot be null; callers
     * cannot tell an unset latitude from a real 0.
     */
    public double getLatitude() {
        double latitude = this.latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getLatitude", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        // The primitive is boxed into a Double because the argument array holds objects. The Class
        // array still names double.class, so the reported signature matches the setter.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setLatitude", false,
                new Object[]{new Double(latitude)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public double getLongitude() {
        double longitude = this.longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getLongitude", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setLongitude", false,
                new Object[]{new Double(longitude)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCityCode() {
        String cityCode = this.cityCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "getCityCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.LocationInfo",
                "com.quarinex.velbero.location.LocationInfo", "setCityCode", false, new Object[]{cityCode},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Describes one nearby location entry: a name in deptName, a flag for whether it is the current
 * position, a region code and name, x and y point strings, a point name, and a city code and name.
 * Each field has a getter and setter, and every accessor reads or writes the field and then
 * reports the call to Monitor.onMonitorMethod. It passes the instance, the fully qualified class
 * name twice, the method name, and the argument and type arrays. Values are stored unchanged with
 * no validation, and no method links one field to another.
 */
package com.quarinex.velbero.ui.address.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLNearAddressModel  implements FLProguardBean {

    private String deptName;
    /**
     * The explicit false matches the Java default, so a new entry is not marked as the current
     * location until setCurrentLocation(true) is called.
     */
    private boolean currentLocation = false;//是否当前位置
    private String region;//所属大区
    /**
     * pointx and pointy are plain strings that nothing here parses or checks, so callers decide
     * which axis each holds and in what format.
     */
    private String pointx;
    private String pointy;
    private String pointName;//位置名
    private String regionName;//所属大区名
    /**
     * cityCode is a String here, while FLQueryStoreListByAddrRequestModel keeps its cityCode as an
     * int, so moving a value between them needs a parse that fails on non-numeric text such as an
     * empty string.
     */
    private String cityCode;//城市编码
    private String cityName;//城市名称


    public String getDeptName() {
        String deptName = this.deptName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getDeptName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return deptName;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setDeptName", false,
                new Object[]{deptName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Copies the flag into a local before the report and returns that copy, not a fresh read of
     * the field.
     */
    public boolean isCurrentLocation() {
        boolean currentLocation = this.currentLocation;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "isCurrentLocation", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return currentLocation;
    }

    public void setCurrentLocation(final boolean currentLocation) {
        this.currentLocation = currentLocation;
        // new Boolean boxes the flag for the Object[] array, and boolean.class keeps the primitive
        // parameter type in the Class[] array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setCurrentLocation", false,
                new Object[]{new Boolean(currentLocation)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    public String getRegion() {
        String region = this.region;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getRegion", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return region;
    }

    /**
     * region and regionName are independent, so setting the code does not update the name, and
     * callers that change one must set the other.
     */
    public void setRegion(final String region) {
        this.region = region;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setRegion", false,
                new Object[]{region}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null if setPointx was never called, because no default point is supplied.
     */
    public String getPointx() {
        String pointx = this.pointx;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getPointx", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return pointx;
    }

    public void setPointx(final String pointx) {
        this.pointx = pointx;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setPointx", false,
                new Object[]{pointx}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPointy() {
        String pointy = this.pointy;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getPointy", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return pointy;
    }

    /**
     * Accepts any text, including null or an empty string, with no check that pointx is also set.
     */
    public void setPointy(final String pointy) {
        this.pointy = pointy;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setPointy", false,
                new Object[]{pointy}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPointName() {
        String pointName = this.pointName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getPointName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return pointName;
    }

    /**
     * The point name is stored separately from deptName, and neither setter fills in the other.
     */
    public void setPointName(final String pointName) {
        this.pointName = pointName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setPointName", false,
                new Object[]{pointName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRegionName() {
        String regionName = this.regionName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getRegionName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return regionName;
    }

    public void setRegionName(final String regionName) {
        this.regionName = regionName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setRegionName", false,
                new Object[]{regionName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCityCode() {
        String cityCode = this.cityCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getCityCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return cityCode;
    }

    /**
     * Stored as given, so leading zeros or non-digit characters survive unchanged, unlike an int
     * field where "010" would become 10.
     */
    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setCityCode", false,
                new Object[]{cityCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCityName() {
        String cityName = this.cityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "getCityName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return cityName;
    }

    /**
     * Kept apart from cityCode, so a code and a name from different cities can sit on one entry if
     * only one is updated.
     */
    public void setCityName(final String cityName) {
        this.cityName = cityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLNearAddressModel",
                "com.quarinex.velbero.ui.address.model.FLNearAddressModel", "setCityName", false,
                new Object[]{cityName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

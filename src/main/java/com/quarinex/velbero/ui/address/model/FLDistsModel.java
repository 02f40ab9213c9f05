/*
 * Holds one address record as plain mutable fields: province, city and area IDs and names, a
 * district name, a location text, latitude and longitude strings, and a name in deptName, each
 * behind a getter and setter pair. Every accessor does its read or write and then passes the call
 * to Monitor.onMonitorMethod, with the instance, the fully qualified class name twice, the method
 * name, and the argument and type arrays. Getters copy the field to a local before that call and
 * return the copy, while setters store the value first. No accessor validates, trims or converts
 * input, and no call order is required.
 */
package com.quarinex.velbero.ui.address.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * The class declares no constructor, so instances come from the implicit no-argument one with
 * every field at its Java default and are filled in through the setters.
 */
public class FLDistsModel  implements FLProguardBean {

    /**
     * The only primitive field reads 0 until setId runs, so 0 cannot be told apart from an unset
     * id, while every String field reads null when unset.
     */
    private int id;                     //	地址ID
    private String provinceId;            //省份ID
    private String provinceName;    //省份名称
    private String cityId;            //城市ID
    private String cityName;        //城市名称
    private String districtName;    //区域名称
    /**
     * Held as a String apart from the int id, and nothing keeps the two in step, so setting one
     * leaves the other as it was.
     */
    private String areaId;                //地址ID
    private String areaName;        //地址名称
    private String areaAddress;        //地址位置
    /**
     * Latitude and longitude are kept as text with no parsing or range check, so a value such as
     * "31.23" or an empty string is stored and returned exactly as given, and any numeric
     * conversion is left to callers.
     */
    private String latitude;        //纬度
    private String longitude;    //经度
    private String deptName;        //门店名称

    /**
     * Reads the field into a local, reports the call, then returns the local, so the result is the
     * value read before Monitor.onMonitorMethod ran, even if that call changed the field.
     */
    public int getId(){
        int id = this.id;
        // Passes this instance, the class name twice, the method name, false, an empty argument
        // array, null for parameter types, int.class as the return type, 0 and five empty strings,
        // whereas the setters pass a one-element Class array instead of null.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return id;
    }

    public void setId(final int id) {
        // The field is written before the report, so Monitor.onMonitorMethod already sees the new
        // id on this instance.
        this.id = id;
        // The int is boxed with new Integer so it fits the Object[] argument array, while
        // int.class in the Class[] array records the declared primitive parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setId", false, new Object[]{new Integer(id)},
                new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same read, report and return order as getId, but an unset provinceId comes back as null
     * rather than 0.
     */
    public String getProvinceId() {
        String provinceId = this.provinceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getProvinceId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return provinceId;
    }

    /**
     * Accepts null or any text unchanged, and there is no check that it matches the current
     * provinceName.
     */
    public void setProvinceId(final String provinceId) {
        this.provinceId = provinceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setProvinceId", false,
                new Object[]{provinceId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getProvinceName() {
        String provinceName = this.provinceName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getProvinceName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return provinceName;
    }

    public void setProvinceName(final String provinceName) {
        this.provinceName = provinceName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setProvinceName", false,
                new Object[]{provinceName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCityId() {
        String cityId = this.cityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getCityId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return cityId;
    }

    /**
     * cityId and cityName are set independently, so a caller changing the city must call both
     * setters, or the record pairs one city's ID with another's name.
     */
    public void setCityId(final String cityId) {
        this.cityId = cityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setCityId", false, new Object[]{cityId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns whatever setCityName last stored, or null if it was never called.
     */
    public String getCityName() {
        String cityName = this.cityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getCityName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return cityName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setCityName", false, new Object[]{cityName},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The district has only a name in this class, with no matching ID field as province, city and
     * area have.
     */
    public String getDistrictName() {
        String districtName = this.districtName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getDistrictName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return districtName;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setDistrictName", false,
                new Object[]{districtName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAreaId() {
        String areaId = this.areaId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getAreaId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return areaId;
    }

    /**
     * Like setCityId, this does not touch areaName, so an ID and a name can disagree if only one
     * is updated.
     */
    public void setAreaId(final String areaId) {
        this.areaId = areaId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setAreaId", false, new Object[]{areaId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAreaName() {
        String areaName = this.areaName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getAreaName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return areaName;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setAreaName", false, new Object[]{areaName},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAreaAddress() {
        String areaAddress = this.areaAddress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getAreaAddress", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return areaAddress;
    }

    /**
     * The location text is stored whole, with no splitting into the province, city or area fields.
     */
    public void setAreaAddress(final String areaAddress) {
        this.areaAddress = areaAddress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setAreaAddress", false,
                new Object[]{areaAddress}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored string as is, or null if setLatitude was never called.
     */
    public String getLatitude() {
        String latitude = this.latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getLatitude", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return latitude;
    }

    /**
     * Nothing ties this to setLongitude, so a record can hold one coordinate without the other.
     */
    public void setLatitude(final String latitude) {
        this.latitude = latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setLatitude", false, new Object[]{latitude},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getLongitude() {
        String longitude = this.longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getLongitude", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return longitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setLongitude", false,
                new Object[]{longitude}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDeptName() {
        String deptName = this.deptName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "getDeptName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return deptName;
    }

    /**
     * Same write-then-report order as the other setters, and the String goes into the argument
     * array directly without boxing.
     */
    public void setDeptName(final String deptName) {
        this.deptName = deptName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLDistsModel",
                "com.quarinex.velbero.ui.address.model.FLDistsModel", "setDeptName", false, new Object[]{deptName},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

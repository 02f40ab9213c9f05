/*
 * Holds one store-detail record as a plain mutable bean: identifiers, names, address parts,
 * coordinates, hours, freight figures and text or integer flags, plus nested beans for facilities,
 * opening-progress photos and a link made of coordinate points. Each accessor in the outer class
 * and in the nested classes only reads or writes its own field and passes a description of that
 * call to Monitor.onMonitorMethod. Getters read the field before the Monitor call, and setters
 * write it before the call. No accessor validates, converts or copies a value, and no field
 * depends on another, so accessors can be called in any order.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists. A new instance starts with
 * every reference field null and every numeric field 0 until its setter runs. Getter and setter
 * names copy the field names exactly, underscores included, so renaming a field means renaming
 * both accessors and the method-name strings passed to Monitor inside them.
 */
public class FLStoreDetailModel implements FLProguardBean {
    /**
     * A primitive int that reads 0 until setStore_id is called, so an unset id looks the same as
     * an id of 0.
     */
    private int store_id;//         门店id
    private String branchCode;//            门店编号
    private String branchName;//          门店名称
    private String store_code;//        门店编码

    private String store_desc;//        门店描述

    /**
     * Kept as a String while store_id is an int. No accessor parses or compares one against the
     * other.
     */
    private String platformSysNo;//        平台门店编码
    /**
     * This flag, like is_fetch and is_delivery, is held as a String, not a boolean. Callers must
     * compare it as text and handle null when it was never set.
     */
    private String is_municipality;//        是否直辖市
    private String geohash;//        门店地理位置Hash
    private String province;//        能上门的收货省
    private String district;//        能上门的收货市-区域
    private String is_fetch;//        是否支持到店自提
    private String spell;//        门店名称简称拼音
    /**
     * freight and freightThreshold are long and are never combined or compared in this class. Any
     * check of freight against the threshold happens in the caller, and the class does not define
     * their unit.
     */
    private long freight;//         运费
    private long freightThreshold;//     运费门槛

    /**
     * An int rather than a String, unlike the other is_ flags, so it reads 0 when unset instead of
     * null.
     */
    private int support_online_service; // 是否支持在线服务
    private String feature;//        门店特色

    private String photo;

    private String is_delivery;

    private String address_province;//     店铺省份
    private String address_city;//          店铺城市
    private String address_district;//          店铺城区
    private String address_street;//          店铺街道

    private String open_time;//        门店开业时间
    private String open_progress;//        门店建设进度
    private String start_time;//        门店运营时间-开始
    private String end_time;//            门店运营时间-结束
    /**
     * Text, like the is_ flags, with no accessor turning it into a boolean.
     */
    private String new_store;
    private int departmentNo;

    private String holidays_start_time;//        节假日营业时间-开始
    private String holidays_end_time;//            节假日营业时间-结束
    /**
     * Kept as display text. Nothing here computes it from latitude and longitude or parses it into
     * a number.
     */
    private String distance;//     最近门店显示距离
    /**
     * An int that is independent of the String address_city. setCity does not touch address_city,
     * and setAddress_city does not touch city.
     */
    private int city;

    /**
     * Held as an int, so a caller testing it must pick a numeric value. It defaults to 0 when
     * never set.
     */
    private int entity;//     是否实体门店
    private String dzInfo;
    /**
     * Stored separately from branchName. Setting one leaves the other unchanged, so screens that
     * read different fields can show different names.
     */
    private String store_name;//            门店名称
    /**
     * longitude and latitude are Strings here, while LinkBean.PointsBean holds lng and lat as
     * doubles. This class never converts between the two forms.
     */
    private String longitude;//    门店经度
    private String latitude;//     门店纬度
    /**
     * Held by reference. getLink returns this same object, so edits made through it change this
     * record.
     */
    private LinkBean link;
    /**
     * Both lists are stored and returned as the same reference the setter received. They are null
     * until set, and the class never wraps, copies or filters them.
     */
    private List<FacilitysBean> facilitys;//实体店门店设施列表
    private List<OpenProgressPhotoListBean> open_progress_photoList;//实体店开业进度照片列表

    /**
     * Copies the field into a local, makes the Monitor call, then returns the local. The value
     * returned is the one read before Monitor ran, even if Monitor causes the field to be
     * reassigned.
     */
    public String getIs_municipality() {
        String is_municipality = this.is_municipality;
        // Passes, in order, this instance, the class name twice, the method name, false, an empty
        // argument array, null for parameter types, the return type and a fixed tail of 0 and five
        // empty strings. Every accessor in the file follows this layout.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getIs_municipality", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return is_municipality;
    }

    /**
     * Assigns first and reports second, so the field already holds the new value when Monitor
     * runs. The argument array carries that same new value, and null is stored and reported as is.
     */
    public void setIs_municipality(String is_municipality) {
        this.is_municipality = is_municipality;
        // The Class array matches the single declared parameter. Here it is String.class, and a
        // setter whose parameter type changes needs this entry changed to match.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setIs_municipality", false, new Object[]{is_municipality}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStore_desc() {
        String store_desc = this.store_desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getStore_desc", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return store_desc;
    }

    public void setStore_desc(String store_desc) {
        this.store_desc = store_desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setStore_desc", false, new Object[]{store_desc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored text as is, possibly null. Nothing here formats a unit or rounds a value.
     */
    public String getDistance() {
        String distance = this.distance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getDistance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setDistance", false, new Object[]{distance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * For an int result the return-type argument becomes Integer.TYPE, the class object for
     * primitive int, not Integer.class.
     */
    public int getCity() {
        int city = this.city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getCity", false, new Object[]{}, null, Integer.TYPE, 0, "", "", "", "", "");
        return city;
    }

    public void setCity(int city) {
        this.city = city;
        // The primitive is boxed into a new Integer for the Object array, so each call allocates
        // one object. The parameter types array says Integer.TYPE to record that the declared
        // parameter is primitive int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setCity", false, new Object[]{new Integer(city)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Reports Long.TYPE as the return type because the field is a primitive long. The value
     * returned is the long read before the Monitor call.
     */
    public long getFreight() {
        long freight = this.freight;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getFreight", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
        return freight;
    }

    public void setFreight(long freight) {
        this.freight = freight;
        // Boxes freight with new Long so it can sit in the Object array, while Long.TYPE in the
        // types array keeps the declared parameter type as primitive long.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setFreight", false, new Object[]{new Long(freight)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the coordinate as text. Callers that need a number must parse it themselves and
     * handle null or malformed text.
     */
    public String getLatitude() {
        String latitude = this.latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getLatitude", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setLatitude", false, new Object[]{latitude}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the same LinkBean held by this record, or null if setLink was never called. The
     * return-type argument is the nested class object LinkBean.class.
     */
    public LinkBean getLink() {
        LinkBean link = this.link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getLink", false, new Object[]{}, null, LinkBean.class, 0, "", "", "", "", "");
        return link;
    }

    /**
     * Stores the caller's LinkBean reference directly. Later changes the caller makes to that
     * object show through getLink.
     */
    public void setLink(LinkBean link) {
        this.link = link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setLink", false, new Object[]{link}, new Class[]{LinkBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The holiday start and end times are independent strings. Nothing checks that the end follows
     * the start or that both are set together.
     */
    public String getHolidays_end_time() {
        String holidays_end_time = this.holidays_end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getHolidays_end_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return holidays_end_time;
    }

    public void setHolidays_end_time(String holidays_end_time) {
        this.holidays_end_time = holidays_end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setHolidays_end_time", false, new Object[]{holidays_end_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * open_time and open_progress are separate texts. Neither is derived from the nested
     * open-progress photo list.
     */
    public String getOpen_time() {
        String open_time = this.open_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getOpen_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setOpen_time", false, new Object[]{open_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getOpen_progress() {
        String open_progress = this.open_progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getOpen_progress", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return open_progress;
    }

    public void setOpen_progress(String open_progress) {
        this.open_progress = open_progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setOpen_progress", false, new Object[]{open_progress}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the text stored by setPlatformSysNo, or null if it was never set.
     */
    public String getPlatformSysNo() {
        String platformSysNo = this.platformSysNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getPlatformSysNo", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return platformSysNo;
    }

    public void setPlatformSysNo(String platformSysNo) {
        this.platformSysNo = platformSysNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setPlatformSysNo", false, new Object[]{platformSysNo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * province and district are distinct from address_province and address_district. Each pair has
     * its own setters, and writing one never fills the other.
     */
    public String getProvince() {
        String province = this.province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getProvince", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setProvince", false, new Object[]{province}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAddress_province() {
        String address_province = this.address_province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getAddress_province", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setAddress_province", false, new Object[]{address_province}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getFeature() {
        String feature = this.feature;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getFeature", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setFeature", false, new Object[]{feature}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getIs_fetch() {
        String is_fetch = this.is_fetch;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getIs_fetch", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return is_fetch;
    }

    public void setIs_fetch(String is_fetch) {
        this.is_fetch = is_fetch;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setIs_fetch", false, new Object[]{is_fetch}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored geohash text as is. It is not recomputed from latitude or longitude when
     * those change.
     */
    public String getGeohash() {
        String geohash = this.geohash;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getGeohash", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return geohash;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setGeohash", false, new Object[]{geohash}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns store_name, which may differ from branchName because the two are set independently.
     */
    public String getStore_name() {
        String store_name = this.store_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getStore_name", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setStore_name", false, new Object[]{store_name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored text unchanged, or null when unset.
     */
    public String getDzInfo() {
        String dzInfo = this.dzInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getDzInfo", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return dzInfo;
    }

    public void setDzInfo(String dzInfo) {
        this.dzInfo = dzInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setDzInfo", false, new Object[]{dzInfo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAddress_district() {
        String address_district = this.address_district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getAddress_district", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return address_district;
    }

    public void setAddress_district(String address_district) {
        this.address_district = address_district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setAddress_district", false, new Object[]{address_district}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getLongitude() {
        String longitude = this.longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getLongitude", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setLongitude", false, new Object[]{longitude}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Reports Integer.TYPE as the return type. An unset id comes back as 0.
     */
    public int getStore_id() {
        int store_id = this.store_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getStore_id", false, new Object[]{}, null, Integer.TYPE, 0, "", "", "", "", "");
        return store_id;
    }

    /**
     * Boxes the id into a new Integer only for the Monitor call. The field itself keeps the
     * primitive value.
     */
    public void setStore_id(int store_id) {
        this.store_id = store_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setStore_id", false, new Object[]{new Integer(store_id)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStore_code() {
        String store_code = this.store_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getStore_code", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return store_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setStore_code", false, new Object[]{store_code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored text. Nothing here derives it from store_name or branchName.
     */
    public String getSpell() {
        String spell = this.spell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getSpell", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setSpell", false, new Object[]{spell}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getHolidays_start_time() {
        String holidays_start_time = this.holidays_start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getHolidays_start_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return holidays_start_time;
    }

    public void setHolidays_start_time(String holidays_start_time) {
        this.holidays_start_time = holidays_start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setHolidays_start_time", false, new Object[]{holidays_start_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the primitive long threshold, 0 when never set. It is not compared with freight
     * anywhere in this class.
     */
    public long getFreightThreshold() {
        long freightThreshold = this.freightThreshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getFreightThreshold", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
        return freightThreshold;
    }

    /**
     * Any long is accepted, negatives included, since the setter stores the value without a range
     * check.
     */
    public void setFreightThreshold(long freightThreshold) {
        this.freightThreshold = freightThreshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setFreightThreshold", false, new Object[]{new Long(freightThreshold)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * start_time and end_time are plain strings set separately. No ordering between them is
     * enforced.
     */
    public String getEnd_time() {
        String end_time = this.end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getEnd_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setEnd_time", false, new Object[]{end_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getBranchName() {
        String branchName = this.branchName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getBranchName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setBranchName", false, new Object[]{branchName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the text flag unchanged. Callers test its content themselves.
     */
    public String getNew_store() {
        String new_store = this.new_store;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getNew_store", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return new_store;
    }

    public void setNew_store(String new_store) {
        this.new_store = new_store;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setNew_store", false, new Object[]{new_store}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the photo text unchanged, possibly null. It is separate from the image fields of the
     * nested photo and facility beans.
     */
    public String getPhoto() {
        String photo = this.photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getPhoto", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setPhoto", false, new Object[]{photo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getIs_delivery() {
        String is_delivery = this.is_delivery;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getIs_delivery", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setIs_delivery", false, new Object[]{is_delivery}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAddress_city() {
        String address_city = this.address_city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getAddress_city", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setAddress_city", false, new Object[]{address_city}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Uses new Object[0] where earlier getters use new Object[]{}. Both are an empty Object array,
     * so Monitor receives the same shape.
     */
    public int getSupport_online_service() {
        int support_online_service = this.support_online_service;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getSupport_online_service", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return support_online_service;
    }

    public void setSupport_online_service(int support_online_service) {
        this.support_online_service = support_online_service;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setSupport_online_service", false, new Object[]{new Integer(support_online_service)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the branch code text, which is stored apart from store_code and platformSysNo.
     */
    public String getBranchCode() {
        String branchCode = this.branchCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getBranchCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setBranchCode", false, new Object[]{branchCode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStart_time() {
        String start_time = this.start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getStart_time", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setStart_time", false, new Object[]{start_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAddress_street() {
        String address_street = this.address_street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getAddress_street", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return address_street;
    }

    public void setAddress_street(String address_street) {
        this.address_street = address_street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setAddress_street", false, new Object[]{address_street}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns district as stored. It is unrelated to address_district in this class.
     */
    public String getDistrict() {
        String district = this.district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getDistrict", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setDistrict", false, new Object[]{district}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the primitive int, 0 when never set.
     */
    public int getDepartmentNo() {
        int departmentNo = this.departmentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getDepartmentNo", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return departmentNo;
    }

    public void setDepartmentNo(int departmentNo) {
        this.departmentNo = departmentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setDepartmentNo", false, new Object[]{new Integer(departmentNo)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the int flag, 0 when unset, because primitives have no null state.
     */
    public int getEntity() {
        int entity = this.entity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getEntity", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setEntity", false, new Object[]{new Integer(entity)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the live list reference, not a copy. Adding to or removing from it changes this
     * record, and the result is null if setFacilitys was never called.
     */
    public List<FacilitysBean> getFacilitys() {
        List<FacilitysBean> facilitys = this.facilitys;
        // Reports List.class as the return type. The FacilitysBean element type is erased at
        // runtime, so it is not part of what Monitor receives.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getFacilitys", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return facilitys;
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes to that list are visible
     * through getFacilitys, and passing null clears the field.
     */
    public void setFacilitys(List<FacilitysBean> facilitys) {
        this.facilitys = facilitys;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setFacilitys", false, new Object[]{facilitys}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Hands back the stored list reference or null, with the same sharing as getFacilitys.
     */
    public List<OpenProgressPhotoListBean> getOpen_progress_photoList() {
        List<OpenProgressPhotoListBean> open_progress_photoList = this.open_progress_photoList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getOpen_progress_photoList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return open_progress_photoList;
    }

    /**
     * Stores the given list by reference and reports List.class as the parameter type, with the
     * element type erased.
     */
    public void setOpen_progress_photoList(List<OpenProgressPhotoListBean> open_progress_photoList) {
        this.open_progress_photoList = open_progress_photoList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setOpen_progress_photoList", false, new Object[]{open_progress_photoList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * A static nested bean, so instances hold no link to any FLStoreDetailModel. Each one is a
     * separate image and title pair and can be created on its own.
     */
    public static class FacilitysBean {
        private String image;
        private String title;

        public String getImage() {
            String image = this.image;
            // In nested classes the second argument is the nested binary name with its $
            // separator, and the third stays the outer class name. Code that groups these calls by
            // either string sees different values.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$FacilitysBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getImage", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$FacilitysBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getTitle() {
            String title = this.title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$FacilitysBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getTitle", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$FacilitysBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * The field is named openProgress, but its accessors are getOpen_progress and
     * setOpen_progress. Anything matched by field name sees openProgress, and anything matched by
     * accessor name sees open_progress.
     */
    public static class OpenProgressPhotoListBean {
        private String openProgress;
        private String image;

        /**
         * Returns openProgress, read before the Monitor call, under the snake_case accessor name.
         */
        public String getOpen_progress() {
            String openProgress = this.openProgress;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$OpenProgressPhotoListBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getOpen_progress", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return openProgress;
        }

        /**
         * Writes the parameter open_progress into the camelCase field openProgress. The Monitor
         * call reports the method name setOpen_progress.
         */
        public void setOpen_progress(String open_progress) {
            this.openProgress = open_progress;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$OpenProgressPhotoListBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setOpen_progress", false, new Object[]{open_progress}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns this photo entry's image text, or null when unset.
         */
        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$OpenProgressPhotoListBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getImage", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$OpenProgressPhotoListBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * Pairs a type string with a list of coordinate points. Nothing here checks the type against
     * the number of points or their values.
     */
    public static class LinkBean {
        private String type;
        private List<PointsBean> points;

        public String getType() {
            String type = this.type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getType", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return type;
        }

        public void setType(String type) {
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setType", false, new Object[]{type}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored points list by reference, or null if setPoints was never called.
         */
        public List<PointsBean> getPoints() {
            List<PointsBean> points = this.points;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getPoints", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
            return points;
        }

        /**
         * Keeps the caller's list reference. Points added to that list later become part of this
         * link.
         */
        public void setPoints(List<PointsBean> points) {
            this.points = points;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setPoints", false, new Object[]{points}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Holds one coordinate pair as primitive doubles. A point that was never set reads as 0.0
         * and 0.0, which cannot be told apart from a real point at those values.
         */
        public static class PointsBean {
            private double lng;
            private double lat;

            public double getLng() {
                double lng = this.lng;
                // Reports Double.TYPE because lng is a primitive double. The returned value is the
                // one read before Monitor ran.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean$PointsBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getLng", false, new Object[]{}, null, Double.TYPE, 0, "", "", "", "", "");
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
                // Boxes lng with new Double only to fit the Object array. Any double is accepted,
                // including NaN or values outside the usual longitude range, since the setter does
                // not check them.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean$PointsBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setLng", false, new Object[]{new Double(lng)}, new Class[]{Double.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            public double getLat() {
                double lat = this.lat;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean$PointsBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "getLat", false, new Object[]{}, null, Double.TYPE, 0, "", "", "", "", "");
                return lat;
            }

            /**
             * Stores lat unchecked, the same way setLng stores lng, and reports the boxed value
             * with Double.TYPE as its declared parameter type.
             */
            public void setLat(double lat) {
                this.lat = lat;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel$LinkBean$PointsBean", "com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel", "setLat", false, new Object[]{new Double(lat)}, new Class[]{Double.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }
        }
    }
}

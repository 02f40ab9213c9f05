/*
 * Holds one store's record for the store screens: its location, address parts, opening hours,
 * contact numbers, delivery and freight values, a display mode tag, an info text and an optional
 * LinkBean shape. The nested LinkBean describes a circle, rectangle or polygon, and PointBean
 * supplies its coordinates. Nearly every method reads or writes one field. Every method also calls
 * Monitor.onMonitorMethod, passing the instance, the class and method names, the arguments and the
 * types. Only getDistanceMeter and getTime derive a value, from distance and from start_time and
 * end_time. No method checks another's state, so fields can be set in any order. modelType starts
 * at BEAN_TYPE_NORMAL, and every other field starts at its Java default.
 */
package com.quarinex.velbero.ui.store.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 优鲜店铺信息
 */
public class FLStoreInfo implements FLProguardBean {

    /**
     * These values are meant for modelType. setModelType stores any int, so a caller that switches
     * on getModelType must handle values other than 1, 2 and 3 itself.
     */
    public final static int BEAN_TYPE_NORMAL = 1;
    public final static int BEAN_TYPE_INFO = 2;
    public final static int BEAN_TYPE_MORE = 3;

    // 1是标准的店铺，2是显示提示页，3是显示查看更多页
    private int modelType = BEAN_TYPE_NORMAL;

    /**
     * provinceId is a String, while province further down is an int. Nothing in this class keeps
     * the two consistent, so each setter changes only its own field.
     */
    private String provinceId;
    private String addrId;
    /**
     * The address_* strings are separate from the numeric province and city fields. Updating one
     * form never updates the other.
     */
    private String address_province;
    private String is_municipality;
    private String store_desc;
    /**
     * getDistanceMeter treats this int as metres. At its default of 0 it formats as "<500m", so a
     * store that never had a distance set still shows a distance label.
     */
    private int distance;
    private int city;
    /**
     * The flag is stored and returned as a plain int. This class tests none of its bits.
     */
    private int feature;//店铺的功能标志
    private int entity;
    /**
     * freight and freightThreshold are independent ints. No method here compares them or computes
     * one from the other.
     */
    private int freight;
    /**
     * longitude and latitude are kept as Strings here, while PointBean holds its coordinates as
     * doubles. Any parsing or conversion happens outside this class.
     */
    private String longitude;
    /**
     * end_time and start_time are joined by getTime. Both stay null until they are set.
     */
    private String end_time;
    private String address_district;
    private int province;
    private String new_store;
    private String store_code;
    private String photo;
    private String start_time;
    private String area;
    private String contact_phone_02;
    private String contact_phone_01;
    private String store_name;
    /**
     * The support_* and is_* fields are ints rather than booleans, and the setters accept any
     * value. A reader must decide which values count as enabled.
     */
    private int support_scan_code;
    private int support_online_service;
    private String address_street;
    private String spell;
    /**
     * yn is returned exactly as stored. This class never interprets it.
     */
    private String yn;
    private int freightThreshold;
    /**
     * The int fields is_fetch and is_delivery are unrelated to the boolean fields supportDeliver
     * and deliveryFlag. Setting one never changes the others.
     */
    private int is_fetch;
    private int is_delivery;
    private int support_hm_flag;
    private String address_city;
    private int departmentNo;//所属营销大区
    private String latitude;
    private String open_time;
    private String open_progress;
    private String district;//地区


    /**
     * store_id defaults to 0 until setStore_id is called. That is the only value getStore_id can
     * report for a store whose id was never set.
     */
    private int store_id;
    //是否减免运费(true:减免运费，false：不减免运费
    private boolean supportDeliver;
    //是否支持配送（更具flag判断）
    private boolean deliveryFlag;

    /**
     * These start as false and null. A view that reads them before setShowInfoIcon or setInfoText
     * gets no icon and a null text.
     */
    private boolean isShowInfoIcon;
    private String infoText;

    /**
     * link is null until setLink is called, so callers of getLink must handle null.
     */
    private LinkBean link;

    /**
     * The field is copied into a local first. Monitor.onMonitorMethod then gets an empty Object[],
     * a null type array and boolean.class as the return type, and the copied local is what the
     * method returns. Every plain getter in this file follows this order.
     */
    public boolean isDeliveryFlag() {
        boolean deliveryFlag = this.deliveryFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "isDeliveryFlag", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return deliveryFlag;
    }

    /**
     * The field is assigned before Monitor.onMonitorMethod runs, so the new value is already in
     * place when the call is reported. The boolean is boxed into a one-element Object[] that pairs
     * with Class[]{boolean.class}.
     */
    public void setDeliveryFlag(boolean deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setDeliveryFlag", false,
                new Object[]{new Boolean(deliveryFlag)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * is_municipality is a String, not a boolean, and it is returned as stored. A null means it
     * was never set.
     */
    public String getIs_municipality() {
        String is_municipality = this.is_municipality;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getIs_municipality", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return is_municipality;
    }

    /**
     * Every setter in this file follows this order: assign, then report. The reported Object[]
     * holds the new value, not the old one.
     */
    public void setIs_municipality(String is_municipality) {
        this.is_municipality = is_municipality;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setIs_municipality", false,
                new Object[]{is_municipality}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * store_desc can be null when it was never set. This getter does not substitute an empty
     * string.
     */
    public String getStore_desc() {
        String store_desc = this.store_desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getStore_desc", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return store_desc;
    }

    public void setStore_desc(String store_desc) {
        this.store_desc = store_desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setStore_desc", false, new Object[]{store_desc},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the raw int from setDistance. Use getDistanceMeter for the formatted label, which
     * switches units at 500.
     */
    public int getDistance() {
        int distance = this.distance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getDistance", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return distance;
    }

    /**
     * Negative or zero values are accepted. getDistanceMeter formats any value below 500 as
     * "<500m", so a negative distance shows the same label as a short one.
     */
    public void setDistance(int distance) {
        this.distance = distance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setDistance", false,
                new Object[]{new Integer(distance)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * city is the numeric code and address_city the text. This getter returns only the int, which
     * is 0 by default.
     */
    public int getCity() {
        int city = this.city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getCity", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return city;
    }

    public void setCity(int city) {
        this.city = city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setCity", false,
                new Object[]{new Integer(city)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the int as set. Whether 0 means "not supported" is decided by the caller, not here.
     */
    public int getSupport_scan_code() {
        int support_scan_code = this.support_scan_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getSupport_scan_code", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return support_scan_code;
    }

    public void setSupport_scan_code(int support_scan_code) {
        this.support_scan_code = support_scan_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setSupport_scan_code", false,
                new Object[]{new Integer(support_scan_code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * freight is returned unchanged. No method here applies freightThreshold to it.
     */
    public int getFreight() {
        int freight = this.freight;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getFreight", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return freight;
    }

    /**
     * The int is boxed with new Integer before it goes into the reported Object[]. The int setters
     * all box the same way.
     */
    public void setFreight(int freight) {
        this.freight = freight;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setFreight", false,
                new Object[]{new Integer(freight)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Latitude comes back as the stored String. An unparsable value is passed through unchanged,
     * because this class never converts it.
     */
    public String getLatitude() {
        String latitude = this.latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getLatitude", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setLatitude", false, new Object[]{latitude},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * open_time is a separate String from start_time and end_time. getTime does not use it.
     */
    public String getOpen_time() {
        String open_time = this.open_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getOpen_time", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return open_time;
    }

    /**
     * Stores the value as given, with no trimming or format check.
     */
    public void setOpen_time(String open_time) {
        this.open_time = open_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setOpen_time", false, new Object[]{open_time},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * open_progress is returned as stored. No method here interprets it.
     */
    public String getOpen_progress() {
        String open_progress = this.open_progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getOpen_progress", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return open_progress;
    }

    public void setOpen_progress(String open_progress) {
        this.open_progress = open_progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setOpen_progress", false,
                new Object[]{open_progress}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the numeric province, which is 0 until set. It is independent of provinceId and
     * address_province.
     */
    public int getProvince() {
        int province = this.province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getProvince", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setProvince", false,
                new Object[]{new Integer(province)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * address_province is returned as stored. A null means it was never set.
     */
    public String getAddress_province() {
        String address_province = this.address_province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getAddress_province", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setAddress_province", false,
                new Object[]{address_province}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the whole flag int. Callers that need single bits must mask the value themselves.
     */
    public int getFeature() {
        int feature = this.feature;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getFeature", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setFeature", false,
                new Object[]{new Integer(feature)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * is_fetch is returned as set, with no mapping to a boolean.
     */
    public int getIs_fetch() {
        int is_fetch = this.is_fetch;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getIs_fetch", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return is_fetch;
    }

    public void setIs_fetch(int is_fetch) {
        this.is_fetch = is_fetch;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setIs_fetch", false,
                new Object[]{new Integer(is_fetch)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored String, or null if setYn was never called.
     */
    public String getYn() {
        String yn = this.yn;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getYn", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return yn;
    }

    public void setYn(String yn) {
        this.yn = yn;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setYn", false, new Object[]{yn},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * store_name can be null. This getter does not fall back to store_code or another field.
     */
    public String getStore_name() {
        String store_name = this.store_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getStore_name", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setStore_name", false, new Object[]{store_name},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * address_district and district are two different fields. This getter reads only
     * address_district.
     */
    public String getAddress_district() {
        String address_district = this.address_district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getAddress_district", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return address_district;
    }

    public void setAddress_district(String address_district) {
        this.address_district = address_district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setAddress_district", false,
                new Object[]{address_district}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Longitude stays a String here. Compare PointBean.getLng, which returns a double.
     */
    public String getLongitude() {
        String longitude = this.longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getLongitude", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setLongitude", false, new Object[]{longitude},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The store id is an int, while store_code is a String. The two are stored and returned
     * independently.
     */
    public int getStore_id() {
        int store_id = this.store_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getStore_id", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setStore_id", false,
                new Object[]{new Integer(store_id)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * store_code is returned as stored, with no normalisation.
     */
    public String getStore_code() {
        String store_code = this.store_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getStore_code", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return store_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setStore_code", false, new Object[]{store_code},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * area is a free String, separate from the district and address fields.
     */
    public String getArea() {
        String area = this.area;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getArea", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setArea", false, new Object[]{area},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * spell is returned as stored. Nothing here builds it from store_name.
     */
    public String getSpell() {
        String spell = this.spell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getSpell", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setSpell", false, new Object[]{spell},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The two contact numbers are independent Strings, and either can be null.
     */
    public String getContact_phone_02() {
        String contact_phone_02 = this.contact_phone_02;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getContact_phone_02", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return contact_phone_02;
    }

    public void setContact_phone_02(String contact_phone_02) {
        this.contact_phone_02 = contact_phone_02;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setContact_phone_02", false,
                new Object[]{contact_phone_02}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * contact_phone_01 is not checked for format.
     */
    public String getContact_phone_01() {
        String contact_phone_01 = this.contact_phone_01;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getContact_phone_01", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return contact_phone_01;
    }

    public void setContact_phone_01(String contact_phone_01) {
        this.contact_phone_01 = contact_phone_01;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setContact_phone_01", false,
                new Object[]{contact_phone_01}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * freightThreshold is a plain int that defaults to 0. No method here compares it with freight.
     */
    public int getFreightThreshold() {
        int freightThreshold = this.freightThreshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getFreightThreshold", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return freightThreshold;
    }

    public void setFreightThreshold(int freightThreshold) {
        this.freightThreshold = freightThreshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setFreightThreshold", false,
                new Object[]{new Integer(freightThreshold)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns end_time as set. When it is null, getTime inserts the text "null" after the dash.
     */
    public String getEnd_time() {
        String end_time = this.end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getEnd_time", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setEnd_time", false, new Object[]{end_time},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * new_store is a String flag, returned without interpretation.
     */
    public String getNew_store() {
        String new_store = this.new_store;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getNew_store", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return new_store;
    }

    public void setNew_store(String new_store) {
        this.new_store = new_store;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setNew_store", false, new Object[]{new_store},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * photo is returned as stored, or null if unset.
     */
    public String getPhoto() {
        String photo = this.photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getPhoto", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setPhoto", false, new Object[]{photo},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the int is_delivery. It has no link to isDeliveryFlag or isSupportDeliver.
     */
    public int getIs_delivery() {
        int is_delivery = this.is_delivery;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getIs_delivery", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setIs_delivery", false,
                new Object[]{new Integer(is_delivery)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * provinceId is a String, distinct from the int province.
     */
    public String getProvinceId() {
        String provinceId = this.provinceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getProvinceId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setProvinceId", false, new Object[]{provinceId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored int as set.
     */
    public int getSupport_hm_flag() {
        int support_hm_flag = this.support_hm_flag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getSupport_hm_flag", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return support_hm_flag;
    }

    public void setSupport_hm_flag(int support_hm_flag) {
        this.support_hm_flag = support_hm_flag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setSupport_hm_flag", false,
                new Object[]{new Integer(support_hm_flag)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * address_city is the text form, while getCity returns the numeric one.
     */
    public String getAddress_city() {
        String address_city = this.address_city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getAddress_city", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setAddress_city", false,
                new Object[]{address_city}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the int as set. The setter accepts any value.
     */
    public int getSupport_online_service() {
        int support_online_service = this.support_online_service;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getSupport_online_service", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return support_online_service;
    }

    public void setSupport_online_service(int support_online_service) {
        this.support_online_service = support_online_service;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setSupport_online_service", false,
                new Object[]{new Integer(support_online_service)}, new Class[]{int.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Returns start_time as set. When it is null, getTime begins with "null".
     */
    public String getStart_time() {
        String start_time = this.start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getStart_time", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setStart_time", false, new Object[]{start_time},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * address_street is returned as stored.
     */
    public String getAddress_street() {
        String address_street = this.address_street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getAddress_street", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return address_street;
    }

    public void setAddress_street(String address_street) {
        this.address_street = address_street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setAddress_street", false,
                new Object[]{address_street}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reads the district field, not address_district.
     */
    public String getDistrict() {
        String district = this.district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getDistrict", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setDistrict", false, new Object[]{district},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * departmentNo is an int that defaults to 0 until set.
     */
    public int getDepartmentNo() {
        int departmentNo = this.departmentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getDepartmentNo", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return departmentNo;
    }

    public void setDepartmentNo(int departmentNo) {
        this.departmentNo = departmentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setDepartmentNo", false,
                new Object[]{new Integer(departmentNo)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * entity is returned as the int stored by setEntity.
     */
    public int getEntity() {
        int entity = this.entity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getEntity", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setEntity", false,
                new Object[]{new Integer(entity)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * supportDeliver holds whatever setSupportDeliver last stored, false by default. Nothing in
     * this class computes it from freight or freightThreshold.
     */
    public boolean isSupportDeliver() {
        boolean supportDeliver = this.supportDeliver;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "isSupportDeliver", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return supportDeliver;
    }

    public void setSupportDeliver(boolean supportDeliver) {
        this.supportDeliver = supportDeliver;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setSupportDeliver", false,
                new Object[]{new Boolean(supportDeliver)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Builds the label from distance, read as metres. Values below 500 give a fixed text, and all
     * other values become kilometres with one decimal place.
     */
    public String getDistanceMeter() {
        String distanceMeter;
        // The test is strictly less than. For example, 499 gives "<500m", while 500 goes to the
        // other branch and gives "0.5km".
        if (distance < 500) {
            distanceMeter = "<500m";
        } else {
            // A new DecimalFormat is built on each call. Pattern "0.0" always prints at least one
            // integer digit and exactly one fraction digit, using the default locale's decimal
            // separator and HALF_EVEN rounding.
            DecimalFormat df = new DecimalFormat("0.0");
            // The F suffix forces float division, so fractions are kept. For example, 1260 becomes
            // 1.26, which formats as "1.3km", and 12345 becomes 12.345, which formats as "12.3km".
            // Integer division would have dropped the fraction.
            distanceMeter = df.format(distance / 1000F) + "km";
        }
        // The label is fully built before the report. Monitor receives String.class as the return
        // type and no arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getDistanceMeter", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return distanceMeter;
    }

    /**
     * Joins start_time and end_time with a dash. For example, "08:00" and "22:00" give
     * "08:00-22:00". Neither value is checked or reformatted.
     */
    public String getTime() {
        // String concatenation turns a null operand into "null". With end_time unset, the result
        // is "08:00-null" rather than an exception.
        String time = start_time + "-" + end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getTime", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return time;
    }

    /**
     * infoText is null until setInfoText is called.
     */
    public String getInfoText() {
        String infoText = this.infoText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getInfoText", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return infoText;
    }

    /**
     * Stores the text as given. Whether it is shown depends on the caller, for example through
     * modelType or isShowInfoIcon.
     */
    public void setInfoText(String infoText) {
        this.infoText = infoText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setInfoText", false, new Object[]{infoText},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The field is named isShowInfoIcon, and this getter has the same name. The value is false by
     * default.
     */
    public boolean isShowInfoIcon() {
        boolean isShowInfoIcon = this.isShowInfoIcon;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "isShowInfoIcon", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return isShowInfoIcon;
    }

    /**
     * The parameter drops the "is" prefix. The reported method name is "setShowInfoIcon", matching
     * this method.
     */
    public void setShowInfoIcon(boolean showInfoIcon) {
        isShowInfoIcon = showInfoIcon;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setShowInfoIcon", false,
                new Object[]{new Boolean(showInfoIcon)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Returns BEAN_TYPE_NORMAL (1) unless setModelType has changed it.
     */
    public int getModelType() {
        int modelType = this.modelType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getModelType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return modelType;
    }

    /**
     * No range check is made, so values outside 1 to 3 are stored as given.
     */
    public void setModelType(int modelType) {
        this.modelType = modelType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setModelType", false,
                new Object[]{new Integer(modelType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored LinkBean reference, not a copy. Setting type, point or points through it
     * changes this store's shape directly.
     */
    public LinkBean getLink() {
        LinkBean link = this.link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getLink", false, new Object[0], null,
                LinkBean.class, 0, "", "", "", "", "");
        return link;
    }

    /**
     * Keeps the given reference, which may be null. A later change to that object also shows
     * through getLink.
     */
    public void setLink(LinkBean link) {
        this.link = link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setLink", false, new Object[]{link},
                new Class[]{LinkBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * addrId is returned as stored. It is separate from provinceId and the address_* fields.
     */
    public String getAddrId() {
        String addrId = this.addrId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getAddrId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo",
                "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setAddrId", false, new Object[]{addrId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Describes one geographic shape. type selects which of radius, point or points applies:
     * circle uses point and radius, rectangle uses point, and polygon uses points. Java
     * serialization of a LinkBean also writes point and points, so PointBean implements
     * Serializable, and the List instance must be serializable too.
     */
    public static class LinkBean implements Serializable{

        // 图形类型：circle 电子围栏，polygon 多边形，rectangle 矩形
        public static final String TYPE_RECTANGLE = "rectangle";
        /**
         * type is expected to hold one of these three strings. setType accepts any String, so a
         * value such as "Circle" or null matches none of them.
         */
        public static final String TYPE_CIRCLE = "circle";
        public static final String TYPE_POLYGON = "polygon";

        /**
         * 图形类型
         */
        private String type;

        /**
         * 图形半径  TYPE_CIRCLE 电子围栏限制渠道时有用
         */
        private float radius;

        /**
         * 图形中心坐标 TYPE_CIRCLE 电子围栏限制渠道 TYPE_RECTANGLE 矩形限制渠道有用
         */
        private PointBean point;

        /**
         * 图形点坐标 TYPE_POLYGON 多边形限制渠道时有用
         */
        private List<PointBean> points;

        /**
         * The second argument to Monitor is the nested binary name with "$", while the third stays
         * the outer FLStoreInfo name. Every LinkBean and PointBean method reports this way.
         */
        public String getType() {
            String type = this.type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getType", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return type;
        }

        /**
         * Stores the string as given, with no check against the TYPE_ constants.
         */
        public void setType(String type) {
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setType", false, new Object[]{type},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the centre point, or null if setPoint was never called. A caller reading it for
         * a polygon may get null.
         */
        public PointBean getPoint() {
            PointBean point = this.point;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getPoint", false, new Object[0], null,
                    PointBean.class, 0, "", "", "", "", "");
            return point;
        }

        /**
         * Keeps the PointBean reference as passed, so a later change to that point also changes
         * this shape.
         */
        public void setPoint(PointBean point) {
            this.point = point;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setPoint", false, new Object[]{point},
                    new Class[]{PointBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * radius defaults to 0.0f. It is reported with float.class as the return type.
         */
        public float getRadius() {
            float radius = this.radius;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getRadius", false, new Object[0], null,
                    float.class, 0, "", "", "", "", "");
            return radius;
        }

        /**
         * The float is boxed with new Float before it goes into the reported Object[].
         */
        public void setRadius(float radius) {
            this.radius = radius;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setRadius", false,
                    new Object[]{new Float(radius)}, new Class[]{float.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself. It can be null, and adding or removing entries changes
         * this shape's points.
         */
        public List<PointBean> getPoints() {
            List<PointBean> points = this.points;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getPoints", false, new Object[0], null,
                    List.class, 0, "", "", "", "", "");
            return points;
        }

        /**
         * Stores the given list reference without copying. Because of generic erasure, the
         * reported parameter type is List.class, not List<PointBean>.
         */
        public void setPoints(List<PointBean> points) {
            this.points = points;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean",
                    "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setPoints", false, new Object[]{points},
                    new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * One coordinate pair as doubles. Both fields are 0.0 until set, so an unset point reads
         * as longitude 0, latitude 0 rather than as missing.
         */
        public static class PointBean implements Serializable{

            /**
             * 经度
             */
            private double lng;

            /**
             * 纬度
             */
            private double lat;

            /**
             * Returns the longitude as a double. Compare FLStoreInfo.getLongitude, which returns a
             * String.
             */
            public double getLng() {
                double lng = this.lng;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean$PointBean",
                        "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getLng", false, new Object[0], null,
                        double.class, 0, "", "", "", "", "");
                return lng;
            }

            /**
             * Assigns first, then reports the value boxed with new Double alongside double.class.
             */
            public void setLng(double lng) {
                this.lng = lng;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean$PointBean",
                        "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setLng", false,
                        new Object[]{new Double(lng)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Returns the latitude, which is 0.0 if setLat was never called.
             */
            public double getLat() {
                double lat = this.lat;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean$PointBean",
                        "com.quarinex.velbero.ui.store.model.FLStoreInfo", "getLat", false, new Object[0], null,
                        double.class, 0, "", "", "", "", "");
                return lat;
            }

            /**
             * Any double is accepted, with no check that it falls within a valid latitude range.
             */
            public void setLat(double lat) {
                this.lat = lat;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreInfo$LinkBean$PointBean",
                        "com.quarinex.velbero.ui.store.model.FLStoreInfo", "setLat", false,
                        new Object[]{new Double(lat)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }


}

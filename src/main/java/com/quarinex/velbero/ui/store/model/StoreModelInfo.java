/*
 * Holds one store's details as mutable fields, each with a getter and a setter, plus a nested Link
 * that carries a type, a radius and a Point with lng and lat. No method computes anything: each
 * getter reads one field and each setter writes one. No setter touches any other field, so pairs
 * such as province and provinceId, city and address_city, or is_delivery and deliveryFlag stay
 * independent of each other. Every accessor, in the outer class and in both nested classes, also
 * calls Monitor.onMonitorMethod with the receiver, the method name, the arguments and the declared
 * return type. Getters report before returning and setters report after assigning, so in a setter
 * the receiver handed over already holds the new value.
 */
package com.quarinex.velbero.ui.store.model;

import com.quarinex.monitor.Monitor;

/** 门店信息的model **/
public class StoreModelInfo {


    /**
     * is_municipality is held as text rather than a boolean, and nothing here interprets it. Any
     * string, including null, is stored and returned exactly as given.
     */
    private String is_municipality;
    /**
     * store_desc is null until setStore_desc runs. No method in this class reads it apart from its
     * own getter.
     */
    private String store_desc;
    /**
     * distance is kept as text, so this class offers no numeric ordering. A caller that sorts
     * stores by distance must parse it and handle null, which is the value until setDistance is
     * called.
     */
    private String distance;
    /**
     * address_province is text while province below is an int. Their setters are separate and
     * neither fills in the other, so the two can disagree.
     */
    private String address_province ;
    /**
     * city defaults to 0 when never set. This class alone cannot tell 0 apart from a city that was
     * never assigned.
     */
    private int city;
    private int province; //省份
    /**
     * support_scan_code takes any int with no range check, and no method here branches on its
     * value.
     */
    private int support_scan_code;
    /**
     * open_progress is free text and is not parsed or validated here.
     */
    private String open_progress;//开业进度
    /**
     * end_time and start_time are plain strings. Nothing here parses them or checks that the start
     * comes before the end.
     */
    private String end_time;
    /**
     * area and spell are stored as given, with null as the default.
     */
    private String  area;
    private String  spell;
    /**
     * freightThreshold is an int while freight below is a long, so the two cover different ranges.
     * Nothing in this class compares them, and a threshold above 2147483647 cannot be held here.
     */
    private int  freightThreshold ;
    /**
     * new_store is a String, not a boolean, so a caller has to compare its text itself.
     */
    private String  new_store;
    /**
     * freight defaults to 0L when never set, the same value as an explicit zero.
     */
    private long freight;

    /**
     * photo is stored as given; no format or emptiness check is made.
     */
    private String photo;

    /** 支持送货上门 */
    private int is_delivery;
    /**
     * provinceId is a String kept beside the int province. Setting either one leaves the other
     * unchanged.
     */
    private String provinceId;

    /**
     * address_city is text and city is an int. address_street and district are also independent of
     * address_district further down.
     */
    private String address_city;
    /**
     * support_online_service takes any int and defaults to 0.
     */
    private int support_online_service;
    private String start_time;
    private String address_street;
    private String district;
    /**
     * departmentNo and entity default to 0 and accept any int, negatives included.
     */
    private int departmentNo;
    private int entity;


    public String getIs_municipality() {
        // A getter reports before it returns. It passes an empty argument array, a null
        // parameter-type array and String.class as the return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getIs_municipality", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return is_municipality;
    }

    public void setIs_municipality(String is_municipality) {
        // The field is assigned first so that the receiver passed to Monitor on the next line
        // already carries the new value.
        this.is_municipality = is_municipality;
        // The argument goes in a one-element Object array, with a matching one-element Class array
        // holding its declared type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setIs_municipality", false, new Object[]{is_municipality}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStore_desc() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getStore_desc", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return store_desc;
    }

    public void setStore_desc(String store_desc) {
        // A null argument is stored as is, and the Object array then holds a single null element.
        this.store_desc = store_desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setStore_desc", false, new Object[]{store_desc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDistance() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getDistance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setDistance", false, new Object[]{distance}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getCity() {
        // For an int getter the reported return type is int.class, although the field's value
        // itself is not part of the report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getCity", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return city;
    }

    public void setCity(int city) {
        this.city = city;
        // The int is boxed for the Object array. For example, setCity(310) puts an Integer 310 in
        // the array, while the Class array still says int.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setCity", false, new Object[]{city}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSupport_scan_code() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getSupport_scan_code", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return support_scan_code;
    }

    public void setSupport_scan_code(int support_scan_code) {
        this.support_scan_code = support_scan_code;
        // The flag is stored without checking it against any set of allowed values.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setSupport_scan_code", false, new Object[]{support_scan_code}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public long getFreight() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getFreight", false, new Object[]{}, null, long.class, 0, "", "", "", "", "");
        return freight;
    }

    public void setFreight(long freight) {
        // Any long is accepted here, including negative values; no bound is applied.
        this.freight = freight;
        // The long is boxed to a Long inside the Object array, and long.class is given as its
        // declared type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setFreight", false, new Object[]{freight}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getLatitude() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getLatitude", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // The getter returns null if setLatitude has not been called.
        return latitude;
    }

    public void setLatitude(String latitude) {
        // This String is separate from Link.Point.lat, which is a double. Setting one does not
        // update the other.
        this.latitude = latitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setLatitude", false, new Object[]{latitude}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * latitude is declared after its accessors. The fields have no initializers, so where they are
     * declared has no effect on behaviour.
     */
    private String latitude;

    public Link getLink() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getLink", false, new Object[]{}, null, Link.class, 0, "", "", "", "", "");
        // The stored Link reference itself is returned, so calling setType, setRadius or setPoint
        // on the result changes this store's link.
        return link;
    }

    public void setLink(Link link) {
        // setLink(null) is accepted. Afterwards getLink returns null, so a chain like
        // getLink().getPoint() needs a null check first.
        this.link = link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setLink", false, new Object[]{link}, new Class[]{Link.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * link stays null until setLink runs, since there is no initializer and no constructor.
     */
    private Link link;

    /**
     * Because Link is a static nested class, it holds no reference to an enclosing StoreModelInfo.
     * It can be built on its own and attached with setLink.
     */
    public static class Link {

        /**
         * type is free text; no method here branches on it.
         */
        private String type;
        /**
         * radius defaults to 0.0 and takes any double. No unit or sign is enforced.
         */
        private double radius;
        /**
         * point is null until setPoint runs.
         */
        private Point point;

        public String getType() {
            // Nested accessors report in the same way, with the nested type's string first and the
            // outer class string second.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getType", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return type;
        }

        public void setType(String type) {
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setType", false, new Object[]{type}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public double getRadius() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getRadius", false, new Object[]{}, null, double.class, 0, "", "", "", "", "");
            return radius;
        }

        public void setRadius(double radius) {
            // A double argument is boxed to a Double for the Object array, and double.class is
            // given as its type.
            this.radius = radius;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setRadius", false, new Object[]{radius}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
        }

        public Point getPoint() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getPoint", false, new Object[]{}, null, Point.class, 0, "", "", "", "", "");
            // The stored Point is returned by reference, so setting lng or lat on it changes this
            // Link.
            return point;
        }

        public void setPoint(Point point) {
            // A null Point is accepted and later returned from getPoint.
            this.point = point;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setPoint", false, new Object[]{point}, new Class[]{Point.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Point is also static nested, so a Point can exist without any Link or store.
         */
        public static class Point {

            /**
             * lng and lat default to 0.0. A Point that was created but never filled therefore
             * reads as 0.0, 0.0, and nothing marks it as unset.
             */
            private double lng;
            private double lat;

            public double getLng() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean$PointBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getLng", false, new Object[]{}, null, double.class, 0, "", "", "", "", "");
                return lng;
            }

            public void setLng(double lng) {
                // Any double is stored, including NaN or values outside the usual coordinate
                // ranges, since no range check is made.
                this.lng = lng;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean$PointBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setLng", false, new Object[]{lng}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
            }

            public double getLat() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean$PointBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getLat", false, new Object[]{}, null, double.class, 0, "", "", "", "", "");
                return lat;
            }

            public void setLat(double lat) {
                // As in the other setters, assigning before reporting means the Point handed to
                // Monitor already holds the new lat.
                this.lat = lat;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo$LinkBean$PointBean", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setLat", false, new Object[]{lat}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }

    public String getOpen_time() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getOpen_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // open_time is returned as stored and is independent of start_time and end_time.
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setOpen_time", false, new Object[]{open_time}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * open_time has no initializer, so it is null until setOpen_time runs.
     */
    private String open_time;

    public String getOpen_progress() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getOpen_progress", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return open_progress;
    }

    public void setOpen_progress(String open_progress) {
        this.open_progress = open_progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setOpen_progress", false, new Object[]{open_progress}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getProvince() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getProvince", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // Returns 0 when the province was never set.
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setProvince", false, new Object[]{province}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAddress_province() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getAddress_province", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // Returns the text form of the province, which need not match getProvince or
        // getProvinceId.
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setAddress_province", false, new Object[]{address_province}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }




    /**
     * These five fields are declared after many accessors; Java resolves fields whatever their
     * order, so moving them changes nothing.
     */
    private String yn;
    private String store_name;
    private String address_district;
    /**
     * feature and is_fetch default to 0 and accept any int.
     */
    private int feature;
    private int is_fetch;

    public int getFeature() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getFeature", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // The value is returned unchanged; no bit or flag decoding happens in this class.
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setFeature", false, new Object[]{feature}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getIs_fetch() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getIs_fetch", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return is_fetch;
    }

    public void setIs_fetch(int is_fetch) {
        this.is_fetch = is_fetch;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setIs_fetch", false, new Object[]{is_fetch}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getYn() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getYn", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // yn is returned as raw text, null if never set.
        return yn;
    }

    public void setYn(String yn) {
        this.yn = yn;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setYn", false, new Object[]{yn}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStore_name() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getStore_name", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // store_name may be null if setStore_name was not called.
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setStore_name", false, new Object[]{store_name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAddress_district() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getAddress_district", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // address_district is separate from the district field, and each has its own setter.
        return address_district;
    }

    public void setAddress_district(String address_district) {
        this.address_district = address_district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setAddress_district", false, new Object[]{address_district}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getLongitude() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getLongitude", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // Returns the String longitude, which is not linked to Link.Point.lng.
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setLongitude", false, new Object[]{longitude}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDeliveryFlag() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getDeliveryFlag", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // deliveryFlag is a field separate from is_delivery. Reading one tells nothing about the
        // other.
        return deliveryFlag;
    }

    public void setDeliveryFlag(int deliveryFlag) {
        // Setting deliveryFlag leaves is_delivery untouched, and the reverse is also true.
        this.deliveryFlag = deliveryFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setDeliveryFlag", false, new Object[]{deliveryFlag}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    private String longitude;

    /**
     * store_id defaults to 0 when never set.
     */
    public int getStore_id() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getStore_id", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setStore_id", false, new Object[]{store_id}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * No equals or hashCode is declared, so two instances with the same store_id are still
     * unequal, compared by identity.
     */
    private int store_id;
    /**
     * deliveryFlag defaults to 0.
     */
    private int deliveryFlag;

    public String getStore_code() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getStore_code", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return store_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setStore_code", false, new Object[]{store_code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * store_code is text and is stored independently of the int store_id.
     */
    private String store_code;

    public String getArea() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getArea", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setArea", false, new Object[]{area}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSpell() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getSpell", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // Returns spell as given; the class does not derive it from store_name.
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setSpell", false, new Object[]{spell}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getFreightThreshold() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getFreightThreshold", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // The int threshold is returned as stored; it is not compared with freight here.
        return freightThreshold;
    }

    public void setFreightThreshold(int freightThreshold) {
        this.freightThreshold = freightThreshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setFreightThreshold", false, new Object[]{freightThreshold}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getEnd_time() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getEnd_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // end_time comes back unparsed, null if unset.
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setEnd_time", false, new Object[]{end_time}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getNew_store() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getNew_store", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // Returns the raw text; callers must compare it themselves.
        return new_store;
    }

    public void setNew_store(String new_store) {
        this.new_store = new_store;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setNew_store", false, new Object[]{new_store}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPhoto() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getPhoto", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // photo is returned as stored, null by default.
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setPhoto", false, new Object[]{photo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getIs_delivery() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getIs_delivery", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // Returns 0 when never set; the flag's meaning lives in the existing field comment, not in
        // any logic here.
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setIs_delivery", false, new Object[]{is_delivery}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getProvinceId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getProvinceId", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // Returns the String provinceId, independent of getProvince.
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setProvinceId", false, new Object[]{provinceId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAddress_city() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getAddress_city", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // address_city may differ from city because nothing keeps the two in step.
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setAddress_city", false, new Object[]{address_city}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSupport_online_service() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getSupport_online_service", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // Returns the int as stored, 0 by default.
        return support_online_service;
    }

    public void setSupport_online_service(int support_online_service) {
        this.support_online_service = support_online_service;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setSupport_online_service", false, new Object[]{support_online_service}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStart_time() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getStart_time", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // start_time is returned unparsed.
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setStart_time", false, new Object[]{start_time}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAddress_street() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getAddress_street", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // Returns null if setAddress_street was not called.
        return address_street;
    }

    public void setAddress_street(String address_street) {
        this.address_street = address_street;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setAddress_street", false, new Object[]{address_street}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDistrict() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getDistrict", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        // district is independent of address_district.
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setDistrict", false, new Object[]{district}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDepartmentNo() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getDepartmentNo", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // departmentNo is returned as stored, with no lookup.
        return departmentNo;
    }

    public void setDepartmentNo(int departmentNo) {
        this.departmentNo = departmentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setDepartmentNo", false, new Object[]{departmentNo}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getEntity() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "getEntity", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        // entity defaults to 0 and is returned unchanged.
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
        // Like every setter here, the value is reported after assignment, boxed as an Integer with
        // int.class as its declared type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "com.quarinex.velbero.ui.store.model.FLQzcModelInfo", "setEntity", false, new Object[]{entity}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}

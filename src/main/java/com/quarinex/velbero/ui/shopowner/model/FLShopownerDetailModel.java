/*
 * Holds a store detail record made of two independent parts: a StoreInfo with many string and int
 * attributes plus a list of Facilitys entries, and a DzInfo made only of strings. Data goes in
 * only through the setters and comes out only through the getters. Each getter and setter reads or
 * writes exactly one field, then calls Monitor.onMonitorMethod with the receiver, two label
 * strings, its own method name, its arguments and their types, and its return type. No call order
 * is required. Strings and lists stay null and ints stay 0 until set, and nothing links the two
 * parts or checks one field against another.
 */
package com.quarinex.velbero.ui.shopowner.model;

import android.text.TextUtils;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Root of the model. There is no constructor logic, so a new instance returns null from both
 * getters until the setters run. It is the only class here that implements FLProguardBean; the
 * nested classes declare no interfaces, and because they are static they hold no reference back to
 * an outer instance.
 */
public class FLShopownerDetailModel implements FLProguardBean {

    /**
     * Holds exactly the reference passed to setStoreInfo, with no copy, so the caller and this
     * model share one StoreInfo object and changes made through either are seen by both.
     */
    private StoreInfo storeInfo;
    /**
     * Kept apart from storeInfo. Both parts carry a latitude, a longitude and a store code, but
     * nothing here copies or compares them, so they can disagree.
     */
    private DzInfo dzInfo;

    /**
     * The field is copied into a local before the Monitor call, so the result is whatever the
     * field held at that moment, whatever the call does afterwards. The result is null when
     * setStoreInfo was never called or was called with null.
     */
    public StoreInfo getStoreInfo() {
        StoreInfo storeInfo = this.storeInfo;
        // Getter reporting pattern used throughout: an empty argument array, null for the
        // parameter types because the method takes none, and the declared return class. The method
        // name is a string literal, so renaming the getter does not change what is reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStoreInfo", false, new Object[0], null, StoreInfo.class, 0, "", "", "", "", "");
        return storeInfo;
    }

    /**
     * The field is assigned before the report, so Monitor receives this object already holding the
     * new value. Passing null is accepted and clears the part.
     */
    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
        // Setter reporting pattern: the new value wrapped in a one-element array, its declared
        // class as the parameter type, and Void.TYPE as the return class because the method is
        // void.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStoreInfo", false, new Object[]{storeInfo}, new Class[]{StoreInfo.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Same read-then-report order as getStoreInfo. The result is null until setDzInfo has stored a
     * value.
     */
    public DzInfo getDzInfo() {
        DzInfo dzInfo = this.dzInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getDzInfo", false, new Object[0], null, DzInfo.class, 0, "", "", "", "", "");
        return dzInfo;
    }

    /**
     * Replaces the reference only. The previous DzInfo object is not cleared or changed and stays
     * valid for any code that still holds it.
     */
    public void setDzInfo(DzInfo dzInfo) {
        this.dzInfo = dzInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setDzInfo", false, new Object[]{dzInfo}, new Class[]{DzInfo.class}, Void.TYPE, 0, "", "", "", "", "");
    }


    /**
     * Plain string record. Every field starts null, and every accessor passes values through
     * unchanged, except getName, which replaces null or empty with "".
     */
    public static class DzInfo {

        /**
         * Coordinates are kept as text with no parsing here. A caller that needs numbers must
         * convert them itself and handle bad input: for example, Double.parseDouble(null) throws
         * NullPointerException and Double.parseDouble("abc") throws NumberFormatException.
         */
        private String latitude;
        private String longitude;
        /**
         * Uses camelCase here, while StoreInfo uses store_code and store_name, so any code copying
         * values between the two parts has to map the names by hand.
         */
        private String storeCode;
        private String storeName;
        private String phone;
        /**
         * uid, code and id are three separate strings. None is derived from another and none is
         * checked for uniqueness, so all three must be set on their own.
         */
        private String uid;
        private String code;
        private String achievementdept;
        /**
         * Stored exactly as given, with no format or emptiness check. A null or empty value
         * reaches whoever reads it.
         */
        private String headPicUrl;
        private String profile;
        private String name;
        private String id;

        /**
         * Returns the raw stored text, which may be null or empty. Unlike getName, no default is
         * substituted.
         */
        public String getLatitude() {
            String latitude = this.latitude;
            // The first label string ends in "$DzInfoBean". It is a fixed literal rather than a
            // value taken from getClass(), so renaming this class leaves every label in it
            // unchanged, and they must be edited by hand if they are to follow.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getLatitude", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return latitude;
        }

        /**
         * Stores the text as-is, so null and "" stay distinct here; only getName folds them
         * together.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setLatitude", false, new Object[]{latitude}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Read independently of getLatitude. Nothing checks that both coordinates are present
         * together, so one can be null while the other is set.
         */
        public String getLongitude() {
            String longitude = this.longitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getLongitude", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setLongitude", false, new Object[]{longitude}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns this part's own copy of the store code. It is never compared with
         * StoreInfo.getStore_code.
         */
        public String getStoreCode() {
            String storeCode = this.storeCode;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStoreCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStoreCode", false, new Object[]{storeCode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The store name here is a separate field from StoreInfo's store_name. Setting one does
         * not update the other.
         */
        public String getStoreName() {
            String storeName = this.storeName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStoreName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStoreName", false, new Object[]{storeName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returned unformatted and unvalidated. Any dialing or display formatting happens in the
         * caller.
         */
        public String getPhone() {
            String phone = this.phone;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getPhone", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setPhone", false, new Object[]{phone}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Plain pass-through. A null result means setUid was never called or was given null.
         */
        public String getUid() {
            String uid = this.uid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getUid", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setUid", false, new Object[]{uid}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Another independent identifier string. Its value has no effect on getUid or getId.
         */
        public String getCode() {
            String code = this.code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The accessor name keeps the field's spelling exactly. Renaming either one breaks any
         * code that matches accessors to fields by name.
         */
        public String getAchievementdept() {
            String achievementdept = this.achievementdept;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getAchievementdept", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return achievementdept;
        }

        public void setAchievementdept(String achievementdept) {
            this.achievementdept = achievementdept;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setAchievementdept", false, new Object[]{achievementdept}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Whatever URL text was stored comes back unchanged. Nothing here resolves, encodes or
         * checks it.
         */
        public String getHeadPicUrl() {
            String headPicUrl = this.headPicUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getHeadPicUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return headPicUrl;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setHeadPicUrl", false, new Object[]{headPicUrl}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Pass-through of free text. It may be null, empty or of any length.
         */
        public String getProfile() {
            String profile = this.profile;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getProfile", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setProfile", false, new Object[]{profile}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * TextUtils.isEmpty treats both null and a zero-length string as empty. A single space has
         * length 1 and is therefore returned unchanged as " ". The field itself is not rewritten:
         * after setName(null) the getter gives "" but the field still holds null.
         */
        public String getName() {
            // never null: an empty or missing name becomes ""
            String name = TextUtils.isEmpty(this.name) ? "" : this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return name;
        }

        /**
         * Stores null as null. The substitution to "" happens only on read, inside getName.
         */
        public void setName(String name) {
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setName", false, new Object[]{name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Plain pass-through. This id is unrelated to StoreInfo's int store id, which uses a
         * different type and a different field.
         */
        public String getId() {
            String id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return id;
        }

        /**
         * Stores the given reference. No trimming or check for duplicates against uid or code.
         */
        public void setId(String id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$DzInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setId", false, new Object[]{id}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * Store attribute record: text fields, int fields and two lists. Every field has exactly one
     * getter and one setter. The int fields default to 0 and the strings and lists to null, and no
     * accessor here alters the stored value.
     */
    public static class StoreInfo {

        /**
         * Read and written only through getSpell and setSpell. No other code here touches it.
         */
        private String spell;
        /**
         * Reached through getBranchCode and setBranchCode, whose names differ from the field name.
         * A lookup by field name and one by accessor name therefore will not match.
         */
        private String branch_code;
        private String store_code;
        private String latitude;
        private String geohash;
        private String feature;
        /**
         * Flag-like values such as is_fetch, is_delivery, new_store and is_municipality are kept
         * as strings with no boolean conversion. Callers must compare against the exact text that
         * was stored, and must handle null when a value is absent.
         */
        private String is_fetch;
        private String address_district;
        private String address_street;
        /**
         * Holiday start and end times are stored as separate strings. Nothing checks that one
         * precedes the other or that either has a particular format.
         */
        private String holidays_start_time;
        private String contact_phone_02;
        private String contact_phone_01;
        private String branch_name;
        private String new_store;
        private String store_name;
        /**
         * start_time, open_time and end_time are independent strings. Nothing here relates or
         * validates them against each other.
         */
        private String start_time;
        private String longitude;
        private String holidays_end_time;
        private String open_time;
        private String address_province;
        private String store_desc;
        private String is_delivery;
        private String address_city;
        private String end_time;
        /**
         * The open_progress text and openProgressPhotoList are stored separately. Setting one
         * never changes the other.
         */
        private String open_progress;
        private String link;
        private String is_municipality;
        private String photo;
        private String district;

        /**
         * An int that defaults to 0, so a value that was never set cannot be told apart from a
         * real 0.
         */
        private int distance;
        private int city;
        /**
         * freight and freightThreshold are plain ints. Nothing here combines or compares them; any
         * such rule lives in the caller.
         */
        private int freight;
        private int departmentNo;
        private int entity;
        /**
         * Reached through getStore_id and setStore_id, whose names differ from the field name
         * storeId.
         */
        private int storeId;
        /**
         * supportOnlineService and supportHmFlag are ints, reached through
         * getSupport_online_service and getSupport_hm_flag. Their accessors use snake_case names
         * while the fields use camelCase.
         */
        private int supportOnlineService;
        private int supportHmFlag;
        private int freightThreshold;
        /**
         * The trailing underscore appears only in the field name; the accessors are getProvince
         * and setProvince. This int is separate from the address_province string.
         */
        private int province_;
        /**
         * Null until setFacilitys runs. It then holds the caller's own list object, with no copy
         * made.
         */
        private List<Facilitys> facilitys;
        /**
         * The element type is unknown. Code can read entries only as Object, and through this type
         * can add nothing but null.
         */
        private List<?> openProgressPhotoList;

        /**
         * Returns the flag text exactly as stored, or null.
         */
        public String getIs_municipality() {
            String is_municipality = this.is_municipality;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getIs_municipality", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return is_municipality;
        }

        public void setIs_municipality(String is_municipality) {
            this.is_municipality = is_municipality;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setIs_municipality", false, new Object[]{is_municipality}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Free-text description, passed through unchanged.
         */
        public String getStore_desc() {
            String store_desc = this.store_desc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStore_desc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return store_desc;
        }

        public void setStore_desc(String store_desc) {
            this.store_desc = store_desc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStore_desc", false, new Object[]{store_desc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Reports Integer.TYPE, the class of the primitive int, rather than Integer.class,
         * matching the declared return type.
         */
        public int getDistance() {
            int distance = this.distance;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getDistance", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return distance;
        }

        /**
         * new Integer always creates a fresh object. After setDistance(5) twice, the two reported
         * values are equal by equals() but differ under ==.
         */
        public void setDistance(int distance) {
            this.distance = distance;
            // The parameter type is reported as Integer.TYPE to match the primitive int parameter,
            // even though the argument array holds a boxed Integer.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setDistance", false, new Object[]{new Integer(distance)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The int city is kept separately from the address_city string. Nothing keeps the two in
         * step.
         */
        public int getCity() {
            int city = this.city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getCity", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return city;
        }

        public void setCity(int city) {
            this.city = city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setCity", false, new Object[]{new Integer(city)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returned as stored, with no unit conversion and no comparison against freightThreshold.
         */
        public int getFreight() {
            int freight = this.freight;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getFreight", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setFreight", false, new Object[]{new Integer(freight)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * This coordinate is independent of DzInfo's latitude. Both stay as text until a caller
         * parses them.
         */
        public String getLatitude() {
            String latitude = this.latitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getLatitude", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setLatitude", false, new Object[]{latitude}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The link text comes back unchanged and is not checked as a URL.
         */
        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setLink", false, new Object[]{link}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * A string with no format check. It may be null even when getHolidays_start_time is set.
         */
        public String getHolidays_end_time() {
            String holidays_end_time = this.holidays_end_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getHolidays_end_time", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return holidays_end_time;
        }

        public void setHolidays_end_time(String holidays_end_time) {
            this.holidays_end_time = holidays_end_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setHolidays_end_time", false, new Object[]{holidays_end_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * A raw string. Nothing here parses the time or compares it with start_time or end_time.
         */
        public String getOpen_time() {
            String open_time = this.open_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getOpen_time", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setOpen_time", false, new Object[]{open_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the progress text only. The related photos come from getOpen_progress_photoList.
         */
        public String getOpen_progress() {
            String open_progress = this.open_progress;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getOpen_progress", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return open_progress;
        }

        public void setOpen_progress(String open_progress) {
            this.open_progress = open_progress;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setOpen_progress", false, new Object[]{open_progress}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Reads the province_ field. The reported method name is "getProvince".
         */
        public int getProvince() {
            int province = this.province_;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getProvince", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return province;
        }

        /**
         * Writes province_ and reports the boxed value with Integer.TYPE as the parameter type.
         */
        public void setProvince(int province) {
            this.province_ = province;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setProvince", false, new Object[]{new Integer(province)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The text province is separate from the int returned by getProvince.
         */
        public String getAddress_province() {
            String address_province = this.address_province;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getAddress_province", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return address_province;
        }

        public void setAddress_province(String address_province) {
            this.address_province = address_province;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setAddress_province", false, new Object[]{address_province}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Single feature string, stored and returned unchanged.
         */
        public String getFeature() {
            String feature = this.feature;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getFeature", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setFeature", false, new Object[]{feature}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the flag text as stored. It is not converted to a boolean here.
         */
        public String getIs_fetch() {
            String is_fetch = this.is_fetch;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getIs_fetch", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return is_fetch;
        }

        public void setIs_fetch(String is_fetch) {
            this.is_fetch = is_fetch;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setIs_fetch", false, new Object[]{is_fetch}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Stored separately from latitude and longitude. Setting the coordinates does not
         * recompute it, so it can go stale if only the coordinates change.
         */
        public String getGeohash() {
            String geohash = this.geohash;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getGeohash", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return geohash;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setGeohash", false, new Object[]{geohash}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns this part's store name. DzInfo's storeName is a different field.
         */
        public String getStore_name() {
            String store_name = this.store_name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStore_name", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStore_name", false, new Object[]{store_name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Kept apart from district. The two address-related strings are never merged or compared.
         */
        public String getAddress_district() {
            String address_district = this.address_district;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getAddress_district", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return address_district;
        }

        public void setAddress_district(String address_district) {
            this.address_district = address_district;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setAddress_district", false, new Object[]{address_district}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Read independently of getLatitude. Either coordinate may be null on its own.
         */
        public String getLongitude() {
            String longitude = this.longitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getLongitude", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setLongitude", false, new Object[]{longitude}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the storeId field. The reported name "getStore_id" follows the accessor, not the
         * field.
         */
        public int getStore_id() {
            int storeId = this.storeId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStore_id", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return storeId;
        }

        /**
         * The parameter is named store_id but is stored into storeId.
         */
        public void setStore_id(int store_id) {
            this.storeId = store_id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStore_id", false, new Object[]{new Integer(store_id)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Text store code, unrelated to the int returned by getStore_id.
         */
        public String getStore_code() {
            String store_code = this.store_code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStore_code", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return store_code;
        }

        public void setStore_code(String store_code) {
            this.store_code = store_code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStore_code", false, new Object[]{store_code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Plain pass-through of the spell text.
         */
        public String getSpell() {
            String spell = this.spell;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getSpell", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setSpell", false, new Object[]{spell}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Independent of getHolidays_end_time. No ordering between the two is checked.
         */
        public String getHolidays_start_time() {
            String holidays_start_time = this.holidays_start_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getHolidays_start_time", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return holidays_start_time;
        }

        public void setHolidays_start_time(String holidays_start_time) {
            this.holidays_start_time = holidays_start_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setHolidays_start_time", false, new Object[]{holidays_start_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The second contact number, stored separately from the first. Either may be null.
         */
        public String getContact_phone_02() {
            String contact_phone_02 = this.contact_phone_02;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getContact_phone_02", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return contact_phone_02;
        }

        public void setContact_phone_02(String contact_phone_02) {
            this.contact_phone_02 = contact_phone_02;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setContact_phone_02", false, new Object[]{contact_phone_02}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returned unformatted. Nothing here checks it against contact_phone_02.
         */
        public String getContact_phone_01() {
            String contact_phone_01 = this.contact_phone_01;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getContact_phone_01", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return contact_phone_01;
        }

        public void setContact_phone_01(String contact_phone_01) {
            this.contact_phone_01 = contact_phone_01;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setContact_phone_01", false, new Object[]{contact_phone_01}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the raw int, 0 when unset. Nothing here compares it with getFreight.
         */
        public int getFreightThreshold() {
            int freightThreshold = this.freightThreshold;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getFreightThreshold", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return freightThreshold;
        }

        public void setFreightThreshold(int freightThreshold) {
            this.freightThreshold = freightThreshold;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setFreightThreshold", false, new Object[]{new Integer(freightThreshold)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * A raw end-time string, not compared with start_time.
         */
        public String getEnd_time() {
            String end_time = this.end_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getEnd_time", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setEnd_time", false, new Object[]{end_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Reads the branch_name field through a camelCase accessor name.
         */
        public String getBranchName() {
            String branch_name = this.branch_name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getBranchName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return branch_name;
        }

        public void setBranchName(String branch_name) {
            this.branch_name = branch_name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setBranchName", false, new Object[]{branch_name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returned as text. Callers decide how to interpret its value.
         */
        public String getNew_store() {
            String new_store = this.new_store;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getNew_store", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return new_store;
        }

        public void setNew_store(String new_store) {
            this.new_store = new_store;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setNew_store", false, new Object[]{new_store}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The photo reference comes back as stored. Nothing is loaded or validated here.
         */
        public String getPhoto() {
            String photo = this.photo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getPhoto", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setPhoto", false, new Object[]{photo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Delivery flag as text, or null when unset.
         */
        public String getIs_delivery() {
            String is_delivery = this.is_delivery;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getIs_delivery", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return is_delivery;
        }

        public void setIs_delivery(String is_delivery) {
            this.is_delivery = is_delivery;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setIs_delivery", false, new Object[]{is_delivery}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns supportHmFlag, 0 when never set.
         */
        public int getSupport_hm_flag() {
            int supportHmFlag = this.supportHmFlag;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getSupport_hm_flag", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return supportHmFlag;
        }

        public void setSupport_hm_flag(int support_hm_flag) {
            this.supportHmFlag = support_hm_flag;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setSupport_hm_flag", false, new Object[]{new Integer(support_hm_flag)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The city text is separate from the int returned by getCity.
         */
        public String getAddress_city() {
            String address_city = this.address_city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getAddress_city", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return address_city;
        }

        public void setAddress_city(String address_city) {
            this.address_city = address_city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setAddress_city", false, new Object[]{address_city}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns supportOnlineService. A 0 here may mean "set to 0" or "never set".
         */
        public int getSupport_online_service() {
            int supportOnlineService = this.supportOnlineService;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getSupport_online_service", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return supportOnlineService;
        }

        public void setSupport_online_service(int support_online_service) {
            this.supportOnlineService = support_online_service;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setSupport_online_service", false, new Object[]{new Integer(support_online_service)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Reads branch_code. The reported name is "getBranchCode".
         */
        public String getBranchCode() {
            String branch_code = this.branch_code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getBranchCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return branch_code;
        }

        public void setBranchCode(String branch_code) {
            this.branch_code = branch_code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setBranchCode", false, new Object[]{branch_code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * A start time string with no parsing or range check.
         */
        public String getStart_time() {
            String start_time = this.start_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getStart_time", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setStart_time", false, new Object[]{start_time}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Street text returned unchanged.
         */
        public String getAddress_street() {
            String address_street = this.address_street;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getAddress_street", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return address_street;
        }

        public void setAddress_street(String address_street) {
            this.address_street = address_street;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setAddress_street", false, new Object[]{address_street}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Separate from getAddress_district. Each is set by its own setter.
         */
        public String getDistrict() {
            String district = this.district;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getDistrict", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setDistrict", false, new Object[]{district}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * An int defaulting to 0, returned as stored.
         */
        public int getDepartmentNo() {
            int departmentNo = this.departmentNo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getDepartmentNo", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return departmentNo;
        }

        public void setDepartmentNo(int departmentNo) {
            this.departmentNo = departmentNo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setDepartmentNo", false, new Object[]{new Integer(departmentNo)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * An int defaulting to 0. Nothing here gives it a range.
         */
        public int getEntity() {
            int entity = this.entity;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getEntity", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return entity;
        }

        public void setEntity(int entity) {
            this.entity = entity;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setEntity", false, new Object[]{new Integer(entity)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through the
         * result changes this model, and the result is null when the list was never set.
         */
        public List<Facilitys> getFacilitys() {
            List<Facilitys> facilitys = this.facilitys;
            // Reports List.class, the erased type, so the Facilitys element type is not part of
            // what is passed.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getFacilitys", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return facilitys;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * through getFacilitys.
         */
        public void setFacilitys(List<Facilitys> facilitys) {
            this.facilitys = facilitys;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setFacilitys", false, new Object[]{facilitys}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored wildcard list itself, or null. Its entries can only be read as
         * Object.
         */
        public List<?> getOpen_progress_photoList() {
            List<?> openProgressPhotoList = this.openProgressPhotoList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getOpen_progress_photoList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return openProgressPhotoList;
        }

        /**
         * Accepts a list of any element type. The reference is stored without copying.
         */
        public void setOpen_progress_photoList(List<?> openProgressPhotoList) {
            this.openProgressPhotoList = openProgressPhotoList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setOpen_progress_photoList", false, new Object[]{openProgressPhotoList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }


        /**
         * Static nested entry type for the facilitys list. It holds no link back to the StoreInfo
         * whose list contains it, so one instance can sit in several lists at once.
         */
        public static class Facilitys {

            /**
             * title and image are independent strings, both null until set.
             */
            private String title;

            private String image;

            /**
             * The first label literal ends in "$StoreInfoBean$FacilitysBean". It is fixed text,
             * not taken from the class, so it does not follow a rename.
             */
            public String getImage() {
                String image = this.image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean$FacilitysBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return image;
            }

            /**
             * Stores the image text unchanged and reports it with String.class as the parameter
             * type.
             */
            public void setImage(String image) {
                this.image = image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean$FacilitysBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns the stored title, or null if setTitle was never called.
             */
            public String getTitle() {
                String title = this.title;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean$FacilitysBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "getTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return title;
            }

            /**
             * Assigns before reporting, the same order as every other setter here.
             */
            public void setTitle(String title) {
                this.title = title;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel$StoreInfoBean$FacilitysBean", "com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        }
    }
}

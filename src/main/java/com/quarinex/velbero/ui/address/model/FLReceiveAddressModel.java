/*
 * Holds one receive-address record as plain fields, plus a nested store record, with a getter and
 * setter for each field and no other logic. Every accessor reports itself through
 * Monitor.onMonitorMethod, passing this object, two class-name strings, the method name, the
 * argument values and their types, and the return type. Getters copy the field into a local before
 * the report and return that copy. Setters assign before the report, so the field already holds
 * the new value when Monitor is called. No accessor checks or converts its value, and no call
 * order between them is needed.
 */
package com.quarinex.velbero.ui.address.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;

/**
 * @desc:收货地址实体
 */
public class FLReceiveAddressModel implements FLProguardBean {

    /**
     * Stored apart from name; nothing in this class relates the two, and both stay null until
     * their setters run.
     */
    private String realname;
    /**
     * Null until setStoreData runs, and getStoreData hands it back unchanged, so callers that read
     * store fields must handle a record with no store attached.
     */
    private FLStoreData storeData;
    /**
     * Plain int that defaults to 0; setAddresssource keeps any integer, including negatives,
     * because no range is enforced here.
     */
    private int addresssource;

    /**
     * Held as an int, unlike regionid which is a String, so the two ids cannot be compared or
     * swapped without a conversion by the caller.
     */
    private int addrid;             // 个人地址ID
    private String regionid;

    /**
     * The region names, contact numbers and address text below are free strings: no format, length
     * or emptiness check is made, and unset ones read back as null.
     */
    private String province;
    private String city;
    private String district;
    private String name;
    private String mobile;
    private String phone;
    /**
     * Returned exactly as given, with no masking or format check in this class.
     */
    private String idcard;
    private String postcode;
    private String address;
    private String workspace;
    /**
     * Integer codes with a default of 0; the class does not limit which values they may take.
     */
    private int property;
    private int addrtype;

    /**
     * Coordinates kept as text rather than numbers, so parsing, and the handling of null or
     * malformed values, is left to whoever reads them.
     */
    private String pointx;
    private String pointy;
    private String label;
    private String additionaddress;
    /**
     * Defaults to 0 for any record whose setter was never called.
     */
    private int deliveryFlag;
    private String idfrontpic;//身份证正面照
    private String idreversepic;//身份证反面照

    /**
     * Reads the field into a local first and returns that local, so the caller gets the value seen
     * at entry even if the field changes during the report. The report carries an empty argument
     * array, null parameter types and int.class as the return type.
     */
    public int getDeliveryFlag() {
        int deliveryFlag = this.deliveryFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getDeliveryFlag", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return deliveryFlag;
    }

    /**
     * Assigns, then reports. The int is boxed into an Integer for the Object[] argument list, so
     * setDeliveryFlag(3) reports arguments {3}, parameter types {int.class} and void.class as the
     * return type.
     */
    public void setDeliveryFlag(int deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setDeliveryFlag", false, new Object[]{new Integer(deliveryFlag)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same read-then-report pattern as the other getters, with String.class as the reported return
     * type.
     */
    public String getIdfrontpic() {
        final String idfrontpic = this.idfrontpic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getIdfrontpic", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return idfrontpic;
    }

    /**
     * The string is passed unchanged, null included, both into the field and into the reported
     * argument array.
     */
    public void setIdfrontpic(String idfrontpic) {
        this.idfrontpic = idfrontpic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setIdfrontpic", false, new Object[]{idfrontpic}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns whatever string was last stored, or null if setIdreversepic was never called.
     */
    public String getIdreversepic() {
        final String idreversepic = this.idreversepic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getIdreversepic", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return idreversepic;
    }

    /**
     * A null argument is stored, and it is reported as a one-element array holding null.
     */
    public void setIdreversepic(String idreversepic) {
        this.idreversepic = idreversepic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setIdreversepic", false, new Object[]{idreversepic}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Read into a local before the report, like every getter here.
     */
    public String getRealname() {
        final String realname = this.realname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getRealname", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return realname;
    }

    /**
     * Stores the value, then reports it with String.class as the parameter type.
     */
    public void setRealname(String realname) {
        this.realname = realname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setRealname", false, new Object[]{realname}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the held FLStoreData reference itself rather than a copy, so changes made through it
     * appear in this record. The reported return type is the nested class literal.
     */
    public FLStoreData getStoreData() {
        final com.quarinex.velbero.ui.address.model.FLReceiveAddressModel.FLStoreData storeData = this.storeData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getStoreData", false, new Object[]{}, null, com.quarinex.velbero.ui.address.model.FLReceiveAddressModel.FLStoreData.class, 0, "", "", "", "", "");
        return storeData;
    }

    /**
     * Keeps the caller's instance by reference, so later edits by the caller show up here; passing
     * null detaches the store.
     */
    public void setStoreData(FLStoreData storeData) {
        this.storeData = storeData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setStoreData", false, new Object[]{storeData}, new Class[]{com.quarinex.velbero.ui.address.model.FLReceiveAddressModel.FLStoreData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns 0 when the value was never set, which here cannot be told apart from an explicit
     * setAddresssource(0).
     */
    public int getAddresssource() {
        int addresssource = this.addresssource;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getAddresssource", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return addresssource;
    }

    /**
     * Boxes the int for the report in the same way as setDeliveryFlag.
     */
    public void setAddresssource(int addresssource) {
        this.addresssource = addresssource;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setAddresssource", false, new Object[]{new Integer(addresssource)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A record whose id was never set reports 0, the int default.
     */
    public int getAddrid() {
        int addrid = this.addrid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getAddrid", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return addrid;
    }

    /**
     * For setAddrid(42) the report carries arguments {42} as a boxed Integer, parameter types
     * {int.class} and return type void.class.
     */
    public void setAddrid(int addrid) {
        this.addrid = addrid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setAddrid", false, new Object[]{new Integer(addrid)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the string id, or null if none was set.
     */
    public String getRegionid() {
        final String regionid = this.regionid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getRegionid", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return regionid;
    }

    /**
     * Not checked against province, city or district; the fields are set independently.
     */
    public void setRegionid(String regionid) {
        this.regionid = regionid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setRegionid", false, new Object[]{regionid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Province, city and district follow the same pattern, and none of them checks that it matches
     * the others or regionid.
     */
    public String getProvince() {
        final String province = this.province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getProvince", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return province;
    }

    /**
     * Assigns the given name as is; an empty string and null are kept as different values.
     */
    public void setProvince(String province) {
        this.province = province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setProvince", false, new Object[]{province}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns this record's city, which is separate from FLStoreData's city.
     */
    public String getCity() {
        final String city = this.city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getCity", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return city;
    }

    /**
     * Changing this city leaves the attached store's city untouched.
     */
    public void setCity(String city) {
        this.city = city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setCity", false, new Object[]{city}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Read into a local, reported, then returned.
     */
    public String getDistrict() {
        final String district = this.district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getDistrict", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return district;
    }

    /**
     * Stores the value before reporting it.
     */
    public void setDistrict(String district) {
        this.district = district;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setDistrict", false, new Object[]{district}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Independent of realname; reading one never falls back to the other.
     */
    public String getName() {
        final String name = this.name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return name;
    }

    /**
     * Kept exactly as passed, with no trimming.
     */
    public void setName(String name) {
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * mobile and phone are separate fields, and neither getter substitutes the other when one is
     * null or empty.
     */
    public String getMobile() {
        final String mobile = this.mobile;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getMobile", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return mobile;
    }

    /**
     * No digit or length check is made before storing.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setMobile", false, new Object[]{mobile}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null if the phone number was never set.
     */
    public String getPhone() {
        final String phone = this.phone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getPhone", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return phone;
    }

    /**
     * Stored verbatim and reported with String.class as the parameter type.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setPhone", false, new Object[]{phone}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored string unchanged.
     */
    public String getIdcard() {
        final String idcard = this.idcard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getIdcard", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return idcard;
    }

    /**
     * The value goes into the field and into the report's argument array as given.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setIdcard", false, new Object[]{idcard}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Text, not a number, so leading zeros survive a round trip through this field.
     */
    public String getPostcode() {
        final String postcode = this.postcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getPostcode", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return postcode;
    }

    /**
     * No format check; any string, including null, is kept.
     */
    public void setPostcode(String postcode) {
        this.postcode = postcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setPostcode", false, new Object[]{postcode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Kept apart from additionaddress, and no method here joins the two into one line.
     */
    public String getAddress() {
        final String address = this.address;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getAddress", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return address;
    }

    /**
     * Stores the text before the report, so Monitor sees the updated field.
     */
    public void setAddress(String address) {
        this.address = address;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setAddress", false, new Object[]{address}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null until a value is set.
     */
    public String getWorkspace() {
        final String workspace = this.workspace;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getWorkspace", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return workspace;
    }

    /**
     * Assigns, then reports, with no check on the value.
     */
    public void setWorkspace(String workspace) {
        this.workspace = workspace;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setWorkspace", false, new Object[]{workspace}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Int field that reads 0 when never set.
     */
    public int getProperty() {
        int property = this.property;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getProperty", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return property;
    }

    /**
     * Boxes the argument for the report's Object[] argument list.
     */
    public void setProperty(int property) {
        this.property = property;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setProperty", false, new Object[]{new Integer(property)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns 0 for a record whose type was never set.
     */
    public int getAddrtype() {
        int addrtype = this.addrtype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getAddrtype", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return addrtype;
    }

    /**
     * Any int is accepted and kept.
     */
    public void setAddrtype(int addrtype) {
        this.addrtype = addrtype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setAddrtype", false, new Object[]{new Integer(addrtype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the raw coordinate text with no numeric conversion.
     */
    public String getPointx() {
        final String pointx = this.pointx;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getPointx", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return pointx;
    }

    /**
     * Stored verbatim, so "121.5" and " 121.5 " count as different values here.
     */
    public void setPointx(String pointx) {
        this.pointx = pointx;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setPointx", false, new Object[]{pointx}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Paired with pointx, but the two are set separately and never checked against each other.
     */
    public String getPointy() {
        final String pointy = this.pointy;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getPointy", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return pointy;
    }

    /**
     * Assigns the text before reporting it.
     */
    public void setPointy(String pointy) {
        this.pointy = pointy;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setPointy", false, new Object[]{pointy}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Null when no label was given.
     */
    public String getLabel() {
        final String label = this.label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getLabel", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return label;
    }

    /**
     * Kept as passed, with no length limit.
     */
    public void setLabel(String label) {
        this.label = label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setLabel", false, new Object[]{label}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns only the extra text, never combined with address.
     */
    public String getAdditionaddress() {
        final String additionaddress = this.additionaddress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getAdditionaddress", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return additionaddress;
    }

    /**
     * Assigns, then reports, like every setter in this class.
     */
    public void setAdditionaddress(String additionaddress) {
        this.additionaddress = additionaddress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setAdditionaddress", false, new Object[]{additionaddress}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Store record attached to an address. It declares Serializable itself and, as a static nested
     * class, holds no reference to an enclosing address. Its accessors report the binary name
     * ending in $FLStoreData as the first class string, while the second string stays the outer
     * class name.
     */
    public static class FLStoreData implements Serializable {
        /**
         * Every store field is a String that defaults to null, so ids and codes arrive as text.
         */
        private String store_id;
        private String store_code;
        /**
         * Separate from the outer record's city; setting one never changes the other.
         */
        private String city;
        private String address_street;
        private String photo;
        private String store_name;
        private String entity;

        /**
         * Reads into a local, reports with String.class as the return type, then returns the
         * local.
         */
        public String getStore_id() {
            final String store_id = this.store_id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getStore_id", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return store_id;
        }

        /**
         * Stored as given; no uniqueness or format check is made.
         */
        public void setStore_id(String store_id) {
            this.store_id = store_id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setStore_id", false, new Object[]{store_id}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns null when no code was set.
         */
        public String getStore_code() {
            final String store_code = this.store_code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getStore_code", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return store_code;
        }

        /**
         * Assigns before the report, so Monitor sees the new value.
         */
        public void setStore_code(String store_code) {
            this.store_code = store_code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setStore_code", false, new Object[]{store_code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the store's city, not the address city.
         */
        public String getCity() {
            final String city = this.city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getCity", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return city;
        }

        /**
         * Stores only into this store record.
         */
        public void setCity(String city) {
            this.city = city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setCity", false, new Object[]{city}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Street text for the store, kept apart from the outer address field.
         */
        public String getAddress_street() {
            final String address_street = this.address_street;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getAddress_street", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return address_street;
        }

        /**
         * No trimming or validation before storing.
         */
        public void setAddress_street(String address_street) {
            this.address_street = address_street;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setAddress_street", false, new Object[]{address_street}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored string as is; this class does not load or check what it refers to.
         */
        public String getPhoto() {
            final String photo = this.photo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getPhoto", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return photo;
        }

        /**
         * Accepts null, which is also what an unset photo reads as.
         */
        public void setPhoto(String photo) {
            this.photo = photo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setPhoto", false, new Object[]{photo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Null until set.
         */
        public String getStore_name() {
            final String store_name = this.store_name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getStore_name", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return store_name;
        }

        /**
         * Stored verbatim and reported with String.class as the parameter type.
         */
        public void setStore_name(String store_name) {
            this.store_name = store_name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setStore_name", false, new Object[]{store_name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the entity string without interpreting it.
         */
        public String getEntity() {
            final String entity = this.entity;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "getEntity", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return entity;
        }

        /**
         * Assigns, then reports, like every store setter.
         */
        public void setEntity(String entity) {
            this.entity = entity;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel$FLStoreData", "com.quarinex.velbero.ui.address.model.FLReceiveAddressModel", "setEntity", false, new Object[]{entity}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

/*
 * Holds one receive address as ten plain fields, each read and written by a matching getter and
 * setter with no checks, conversion or side effects. Fields keep their Java defaults until set, so
 * addrid reads 0 and every String reads null. The class implements FLProguardBean and declares no
 * constructor, so only the implicit no-argument one exists.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;

/**
 * The user's default receive address for the order.
 */
public class FLOrderReceiveAddressModel implements FLProguardBean {
    /**
     * addrid is a primitive int, so an address that was never given an id and one whose id is 0
     * read the same.
     */
    private int addrid;
    private String name;
    private String mobile;
    private String phone;
    /**
     * province, city and district are separate Strings, and nothing here joins them into one line
     * or checks that they agree with regionid.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * additionaddress is kept apart from address, and no setter copies one into the other or keeps
     * the two in step.
     */
    private String additionaddress;
    /**
     * regionid is a String, unlike the int addrid, so it can be null and is compared with equals.
     */
    private String regionid;

    public int getAddrid() {
        return addrid;
    }

    public void setAddrid(int addrid) {
        this.addrid = addrid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdditionaddress() {
        return additionaddress;
    }

    public void setAdditionaddress(String additionaddress) {
        this.additionaddress = additionaddress;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }
}

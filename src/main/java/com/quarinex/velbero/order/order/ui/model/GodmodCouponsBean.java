/*
 * Holds one coupon as plain mutable state: every field has a getter and setter pair that stores or
 * returns the value as is, with no checks and no derived values. The two boolean flags, canSelect
 * and checked, sit beside the coupon's own data, so one object carries both the coupon and its
 * selection state.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;

/**
 * A coupon of the order's coupon lists (available or not, per group), as the confirm coupons call answers it.
 */
public class GodmodCouponsBean implements FLProguardBean {
    private int cash;
    private String code;
    private int couponType;
    /**
     * end and start are plain longs that stay 0 until set; nothing here checks that start comes
     * before end.
     */
    private long end;
    private String iconUrl;
    private String name;
    private String pDesc;
    /**
     * price is a long while cash is an int; nothing in this class converts or compares them.
     */
    private long price;
    private long start;
    private int type;
    /**
     * Both flags start false and are independent: setChecked does not look at canSelect, and
     * setCanSelect does not clear checked.
     */
    private boolean canSelect;
    private boolean checked;

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPDesc() {
        return pDesc;
    }

    public void setPDesc(String pDesc) {
        this.pDesc = pDesc;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;

/**
 * What a cart promotion sheet shows: the promotion type, its description, the type label and the
 * discount; for a gift promotion also its sub id, gift limit and times.
 */
public class CartDialogBean implements KidProguardBean {

    private int type;
    private String desc;
    private String typestr;
    private double discount;
    private String subId;
    private double gLimit;
    private int pmTimes;

    public CartDialogBean(int type, String desc, String typestr, double discount) {
        this.type = type;
        this.desc = desc;
        this.typestr = typestr;
        this.discount = discount;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getTypestr() {
        return typestr;
    }

    public double getDiscount() {
        return discount;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public double getgLimit() {
        return gLimit;
    }

    public void setgLimit(double gLimit) {
        this.gLimit = gLimit;
    }

    public int getPmTimes() {
        return pmTimes;
    }

    public void setPmTimes(int pmTimes) {
        this.pmTimes = pmTimes;
    }
}

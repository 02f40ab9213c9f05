/*
 * Holds the code, type and flag of one chosen promotion as plain settable strings with no checks.
 * Each value is whatever was last set and stays null until then.
 */
package com.quarinex.appcashier.model;

/**
 * The chosen instalment promotion, sent as JSON in strPromotionCfs.
 */
public class CashierPromotionParam {

    private String code;
    private String type;
    private String flag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

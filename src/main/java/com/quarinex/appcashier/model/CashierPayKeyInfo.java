package com.quarinex.appcashier.model;

/**
 * The chosen 星贝 (pay type 68) detail key, sent as JSON in the xb parameter.
 */
public class CashierPayKeyInfo {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

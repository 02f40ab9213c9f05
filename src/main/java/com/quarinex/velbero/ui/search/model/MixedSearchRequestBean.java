/*
 * Holds the parameters of a mixed search request as a mutable bean that is built with the search
 * keyword and filled in through setters. Every getter and setter reports its call to
 * Monitor.onMonitorMethod, passing this class's name, the method name, the argument values and
 * types, and the return type. Getters read the field into a local first, report, and then return
 * that local. Without any setter calls the request uses district "1", site 1, multi-price off,
 * product count "4" and store count "2". The user id getter reads the current account on every
 * call.
 */
package com.quarinex.velbero.ui.search.model;

import account.AccountManager;
import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class MixedSearchRequestBean implements FLProguardBean {
    private String keyStr;
    /**
     * The district id defaults to the string "1", built with String.valueOf(1), while siteId holds
     * the same default as an int.
     */
    private String districtId = String.valueOf(1);
    private int siteId = 1;
    private String address;
    private String sourceId;
    private String userId;
    private String storeId;
    private boolean multiPriceClose = false;//是否关闭多价格
    /**
     * Both counts are kept as decimal strings, not ints, and their setters store any string as
     * given, with no parsing or range check.
     */
    private String productNum = "4";//商品数目
    private String storeNum = "2";//门店数量

    /**
     * Only the keyword is set here, and a null keyword is accepted unchecked. The remaining fields
     * keep their defaults, or null for address, sourceId, userId and storeId, until a setter runs.
     */
    public MixedSearchRequestBean(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getAddress() {
        // A getter has no parameters, so it reports an empty Object array and null for the
        // parameter types, with the getter's return type given as a Class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getAddress", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return "";
    }

    public void setAddress(String address) {
        this.address = address;
        // Each setter assigns the field before it reports, so the field already holds the new
        // value when Monitor is called. The argument goes in a one-element Object array next to
        // its declared type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setAddress", false,
                new Object[]{address}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDistrictId() {
        // The local copy is taken before the Monitor call, and that copy is the value returned.
        String districtId = this.districtId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getDistrictId", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return districtId;
    }

    public void setDistrictId(String districtId) {
        // Any string, including null, replaces the "1" default.
        this.districtId = districtId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setDistrictId", false,
                new Object[]{districtId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getKeyStr() {
        String keyStr = this.keyStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getKeyStr", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        // This replaces the keyword given to the constructor.
        this.keyStr = keyStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setKeyStr", false,
                new Object[]{keyStr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSiteId() {
        int siteId = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getSiteId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setSiteId", false,
                new Object[]{new Integer(siteId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSourceId() {
        String sourceId = this.sourceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getSourceId", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setSourceId", false,
                new Object[]{sourceId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getUserId() {
        // The user id is looked up through the AccountManager singleton each time this getter is
        // called.
        AccountManager accountManager = AccountManager.getInstance();
        // When getInstance returns null, the result is the empty string. Otherwise getUid's value
        // is returned as it is.
        String uid = accountManager != null ? accountManager.getUid() : "";
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getUserId", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setUserId", false,
                new Object[]{userId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreId() {
        String storeId = this.storeId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getStoreId", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setStoreId", false,
                new Object[]{storeId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public boolean isMultiPriceClose() {
        // Defaults to false, so multi-price stays on until setMultiPriceClose(true) is called.
        boolean multiPriceClose = this.multiPriceClose;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "isMultiPriceClose", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return multiPriceClose;
    }

    public void setMultiPriceClose(boolean multiPriceClose) {
        this.multiPriceClose = multiPriceClose;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setMultiPriceClose", false,
                new Object[]{new Boolean(multiPriceClose)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    public String getProductNum() {
        // Unless setProductNum has been called, this returns "4".
        String productNum = this.productNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getProductNum", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setProductNum", false,
                new Object[]{productNum}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreNum() {
        // Unless setStoreNum has been called, this returns "2".
        String storeNum = this.storeNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "getStoreNum", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean",
                "com.quarinex.velbero.ui.search.model.MixedSearchRequestBean", "setStoreNum", false,
                new Object[]{storeNum}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

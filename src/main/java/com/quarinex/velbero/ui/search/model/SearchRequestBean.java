/*
 * Holds the parameters of a search request as a mutable bean: a keyword, lists of category ids,
 * SKU attributes and sales labels, store, coupon, source and user ids, row and start counters, a
 * list of sort entries, and price and operation-model filters. Most getters copy their field into
 * a local, report the call to Monitor.onMonitorMethod with the class name, method name, arguments
 * and declared types, then return the copy. Every setter assigns first and reports afterwards. The
 * nested SoftInfo pairs a Boolean flag with a sort field name, and the outer bean keeps a list of
 * them. No setter validates its input, so nulls, negative numbers and empty lists are stored
 * exactly as given.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class SearchRequestBean implements FLProguardBean {

    /**
     * Keys for sort fields, grouped together. As interface fields they are implicitly public
     * static final, so callers read them as SortConstants.areaPriceSortKey without any instance.
     */
    public interface SortConstants {
        String areaPriceSortKey = "areaPriceSort";
        String areaSaleCountTempKey = "areaSaleCountTemp";
    }

    /**
     * The list fields (categoryIds, skuMetaAttrs, salesLabelIds, sortInfos) start null. Their
     * setters keep the caller's reference rather than a copy, so later changes to that list are
     * seen through this bean.
     */
    private List<String> categoryIds;
    private String keyStr;//关键字
    /**
     * Defaults are districtId "1", rows 10, sceneId 1, siteId 1, start 0 and userId "0". A bean
     * made with the implicit no-argument constructor that only has setKeyStr called still carries
     * these values, and none of these ids is null.
     */
    private String districtId = "1";
    private int rows = 10;
    private int sceneId = 1;
    private int siteId = 1;

    /**
     * start and rows are plain ints with no bounds check, so setStart(-5) or setRows(0) are stored
     * unchanged and passed on as they are.
     */
    private int start = 0;
    private String userId = "0";
    private String couponId;
    private List<String> skuMetaAttrs;
    private String storeId;
    private List<String> salesLabelIds;

    private String sourceId;

    private List<SoftInfo> sortInfos;
    /**
     * This is a Boolean wrapper, not a boolean, and it stays null until set, so a reader must
     * handle three states. Auto-unboxing a null returned by getAllDeleteOptionFlag into a boolean
     * throws NullPointerException.
     */
    private Boolean allDeleteOptionFlag;

    private String skuCooperatorId;

    public String getStoreId() {
        // The field is read into a local before the Monitor call, so the value returned is the one
        // present on entry even if the field changes during that call; the other getters follow
        // the same order.
        String storeId = this.storeId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getStoreId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return storeId;
    }

    public void setStoreId(String storeId) {
        // The assignment comes before the Monitor call, so the monitor sees the bean already
        // holding the new value. The Object array carries the argument and the Class array its
        // declared parameter type.
        this.storeId = storeId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setStoreId", false,
                new Object[]{storeId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCouponId() {
        String couponId = this.couponId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getCouponId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setCouponId", false,
                new Object[]{couponId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this request directly.
     */
    public List<String> getCategoryIds() {
        List<String> categoryIds = this.categoryIds;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getCategoryIds", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return categoryIds;
    }

    public Boolean getAllDeleteOptionFlag() {
        Boolean allDeleteOptionFlag = this.allDeleteOptionFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getAllDeleteOptionFlag", false,
                new Object[0], null, Boolean.class, 0, "", "", "", "", "");
        return allDeleteOptionFlag;
    }

    public void setAllDeleteOptionFlag(Boolean allDeleteOptionFlag) {
        this.allDeleteOptionFlag = allDeleteOptionFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setAllDeleteOptionFlag", false,
                new Object[]{allDeleteOptionFlag}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Passing null sets the field back to null. No copy is made, so the caller and this bean share
     * one list.
     */
    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setCategoryIds", false,
                new Object[]{categoryIds}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDistrictId() {
        String districtId = this.districtId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getDistrictId", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return districtId;
    }

    /**
     * Passing null replaces the "1" default with null; nothing restores the default afterwards.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setDistrictId", false,
                new Object[]{districtId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getKeyStr() {
        String keyStr = this.keyStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getKeyStr", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return keyStr;
    }

    /**
     * No trimming or emptiness check is done, so null, empty and blank keywords are stored as
     * given.
     */
    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setKeyStr", false, new Object[]{keyStr},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRows() {
        int rows = this.rows;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getRows", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
        // new Object[]{rows} autoboxes the int to an Integer, while new Class[]{int.class} still
        // reports the primitive parameter type, so the monitor gets both the value and the exact
        // signature.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setRows", false,
                new Object[]{rows}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSceneId() {
        int sceneId = this.sceneId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSceneId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return sceneId;
    }

    /**
     * Accepts any int, including zero and negatives, and overwrites the default of 1.
     */
    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSceneId", false,
                new Object[]{sceneId}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSiteId() {
        int siteId = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSiteId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSiteId", false,
                new Object[]{siteId}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public List<String> getSkuMetaAttrs() {
        List<String> skuMetaAttrs = this.skuMetaAttrs;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSkuMetaAttrs", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return skuMetaAttrs;
    }

    public void setSkuMetaAttrs(List<String> skuMetaAttrs) {
        this.skuMetaAttrs = skuMetaAttrs;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSkuMetaAttrs", false,
                new Object[]{skuMetaAttrs}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSourceId() {
        String sourceId = this.sourceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSourceId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSourceId", false,
                new Object[]{sourceId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getStart", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setStart", false,
                new Object[]{start}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getUserId() {
        String userId = this.userId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getUserId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userId;
    }

    /**
     * Setting null replaces the "0" default with null rather than falling back to it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setUserId", false, new Object[]{userId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Entries come back in whatever order the caller set them. This bean neither sorts nor
     * deduplicates SoftInfo entries, so two entries with the same sortField are both kept.
     */
    public List<SoftInfo> getSortInfos() {
        List<SoftInfo> sortInfos = this.sortInfos;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSortInfos", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return sortInfos;
    }

    /**
     * A list holding new SoftInfo(true, SortConstants.areaPriceSortKey) stores one entry whose
     * flag is Boolean.TRUE and whose sortField is "areaPriceSort". The list is kept by reference.
     */
    public void setSortInfos(List<SoftInfo> sortInfos) {
        this.sortInfos = sortInfos;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSortInfos", false,
                new Object[]{sortInfos}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * One sort entry: a sort field name plus a Boolean flag. The two-argument constructor takes a
     * primitive boolean that autoboxes, so that path never leaves flag null. The no-argument
     * constructor leaves both fields null until their setters are called.
     */
    public static class SoftInfo {
        public SoftInfo(boolean flag, String sortField) {
            this.flag = flag;
            this.sortField = sortField;
        }

        public SoftInfo() {

        }

        private Boolean flag;
        private String sortField;

        public Boolean getFlag() {
            Boolean flag = this.flag;
            // The first name passed is the nested class name ending in $SoftInfo and the second is
            // the outer class name. In the outer bean's accessors both names are the same.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean$SoftInfo",
                    "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getFlag", false, new Object[0], null,
                    Boolean.class, 0, "", "", "", "", "");
            return flag;
        }

        /**
         * Accepts null, which undoes the non-null flag that the two-argument constructor
         * guarantees.
         */
        public void setFlag(Boolean flag) {
            this.flag = flag;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean$SoftInfo",
                    "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setFlag", false, new Object[]{flag},
                    new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSortField() {
            String sortField = this.sortField;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean$SoftInfo",
                    "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSortField", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return sortField;
        }

        /**
         * Any string is accepted; nothing here ties it to the SortConstants keys.
         */
        public void setSortField(String sortField) {
            this.sortField = sortField;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean$SoftInfo",
                    "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSortField", false,
                    new Object[]{sortField}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    public String getSkuCooperatorId() {
        String skuCooperatorId = this.skuCooperatorId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSkuCooperatorId", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return skuCooperatorId;
    }

    public void setSkuCooperatorId(String skuCooperatorId) {
        this.skuCooperatorId = skuCooperatorId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSkuCooperatorId", false,
                new Object[]{skuCooperatorId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Unlike allDeleteOptionFlag, this Boolean starts as false, so getMultiPriceClose returns null
     * only after setMultiPriceClose(null) has been called.
     */
    private Boolean multiPriceClose = false;

    public Boolean getMultiPriceClose() {
        Boolean multiPriceClose = this.multiPriceClose;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getMultiPriceClose", false,
                new Object[0], null, Boolean.class, 0, "", "", "", "", "");
        return multiPriceClose;
    }

    /**
     * The value is stored as is; null is allowed and replaces the false default.
     */
    public void setMultiPriceClose(Boolean multiPriceClose) {
        this.multiPriceClose = multiPriceClose;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setMultiPriceClose", false,
                new Object[]{multiPriceClose}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Two independent String fields declared on one line. Both start null, and each has its own
     * getter and setter.
     */
    private String priceFilter, operationModelFilter;

    public String getPriceFilter() {
        String priceFilter = this.priceFilter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getPriceFilter", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return priceFilter;
    }

    /**
     * The filter is held as a single opaque string; no parsing into a range or validation happens
     * here.
     */
    public void setPriceFilter(String priceFilter) {
        this.priceFilter = priceFilter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setPriceFilter", false,
                new Object[]{priceFilter}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOperationModelFilter() {
        String operationModelFilter = this.operationModelFilter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getOperationModelFilter", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return operationModelFilter;
    }

    public List<String> getSalesLabelIds() {
        List<String> salesLabelIds = this.salesLabelIds;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getSalesLabelIds", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return salesLabelIds;
    }

    /**
     * Like the other list setters, this keeps the caller's list reference, and null clears the
     * field.
     */
    public void setSalesLabelIds(List<String> salesLabelIds) {
        this.salesLabelIds = salesLabelIds;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setSalesLabelIds", false,
                new Object[]{salesLabelIds}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The value is stored without checks, so null and empty strings pass through unchanged.
     */
    public void setOperationModelFilter(String operationModelFilter) {
        this.operationModelFilter = operationModelFilter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setOperationModelFilter", false,
                new Object[]{operationModelFilter}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    private String address;

    public String getAddress() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "getAddress", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return "";
    }

    public void setAddress(String address) {
        this.address = address;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchRequestBean", "setAddress", false,
                new Object[]{address}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

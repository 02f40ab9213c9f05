/*
 * Models a shop search response. The top level holds one ResultContent, which holds a count string
 * and a list of ShopRow entries, each a set of string fields for one shop. The content and rows
 * accessors never hand out null: the getter replaces a missing value with a fresh empty object or
 * list without storing it, and the setter stores such a replacement. Every accessor reports its
 * call to Monitor.onMonitorMethod. ShopRow also implements ItemModel by returning a fixed order
 * value.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.component.base.ItemModel;
import com.quarinex.velbero.model.base.FLSearchBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResponseBean extends FLSearchBaseBean {

    /**
     * Can be null only while setContent has never been called; after any setContent call it holds
     * a non-null object.
     */
    private ResultContent content;

    public ResultContent getContent() {
        // A null field yields a new ResultContent that is not stored, so two calls return
        // different empty objects and changes made to either are lost. Call setContent first if
        // the content must be changed in place.
        ResultContent result = content == null ? new ResultContent() : content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getContent", false, new Object[0],
                null, ResultContent.class, 0, "", "", "", "", "");
        return result;
    }

    public void setContent(ResultContent content) {
        // A null argument is swapped for an empty ResultContent, so later getContent calls all
        // return the same stored object.
        this.content = content == null ? new ResultContent() : content;
        // The monitor receives the original argument, so a null passed in is reported as null even
        // though a non-null object was stored.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setContent", false,
                new Object[]{content}, new Class[]{ResultContent.class}, void.class, 0, "", "", "", "", "");
    }

    public static class ResultContent {
        /**
         * Kept as a String, not a number; nothing in this class parses it, so callers must handle
         * null or non-numeric text.
         */
        private String count;
        /**
         * Null until setRows is called; after that it is never null.
         */
        private List<ShopRow> rows;

        public String getCount() {
            String count = this.count;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getCount", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return count;
        }

        public void setCount(String count) {
            this.count = count;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setCount", false,
                    new Object[]{count}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public List<ShopRow> getRows() {
            // For a null field, each call returns a new empty ArrayList that is not stored, so
            // adding rows to it does not change this object. A stored list is returned itself, so
            // changes to it persist.
            List<ShopRow> result = rows == null ? new ArrayList<ShopRow>() : rows;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getRows", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return result;
        }

        public void setRows(List<ShopRow> rows) {
            // A non-null list is stored by reference, so later changes by the caller show through
            // getRows. Null becomes a new empty ArrayList.
            this.rows = rows == null ? new ArrayList<ShopRow>() : rows;
            // As with setContent, the reported argument is the original parameter, which may be
            // null even though the field never is.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setRows", false,
                    new Object[]{rows}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * One shop entry whose eight fields are all strings stored as given, with none of the null
     * replacement ResultContent applies. Its monitor label uses ...SearchShopResponseBean$RowObj
     * rather than ShopRow.
     */
    public static class ShopRow implements ItemModel {

        private String time;
        private String photo;
        /**
         * Held as a String, not a boolean, and no conversion happens in this class.
         */
        private String newStore;
        private String address;
        private String city;
        private String storeName;
        private String storeId;
        private String storeCode;

        public String getAddress() {
            String address = this.address;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getAddress", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setAddress", false,
                    new Object[]{address}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getNewStore() {
            String newStore = this.newStore;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getNewStore", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return newStore;
        }

        public void setNewStore(String newStore) {
            this.newStore = newStore;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setNewStore", false,
                    new Object[]{newStore}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPhoto() {
            String photo = this.photo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getPhoto", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setPhoto", false,
                    new Object[]{photo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStoreCode() {
            String storeCode = this.storeCode;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getStoreCode", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setStoreCode", false,
                    new Object[]{storeCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStoreId() {
            String storeId = this.storeId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getStoreId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setStoreId", false,
                    new Object[]{storeId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStoreName() {
            String storeName = this.storeName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getStoreName", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setStoreName", false,
                    new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getTime() {
            String time = this.time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getTime", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setTime", false,
                    new Object[]{time}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the constant 6 for every instance, whatever its field values, and reports the
         * call before returning. Changing the constant changes the value every ShopRow gives
         * through ItemModel.
         */
        @Override
        public int getOrder() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getOrder", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return 6;
        }

        /**
         * Like the other string accessors, it returns null while city is unset.
         */
        public String getCity() {
            String city = this.city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "getCity", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return city;
        }

        public void setCity(String city) {
            this.city = city;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchShopResponseBean", "setCity", false,
                    new Object[]{city}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

}

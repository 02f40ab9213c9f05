/*
 * Carries a ProductFollowStatus under data, on top of whatever ProductBaseBean supplies. The
 * nested status holds a list of SKU strings. Each accessor reads or writes one field and then
 * reports the call to Monitor.onMonitorMethod, giving the nested class under its $ name.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class ProductFollowStatusResponse extends ProductBaseBean {
    public ProductFollowStatus getData() {
        ProductFollowStatus data = this.data;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse", "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse", "getData", false, new Object[0], null, ProductFollowStatus.class, 0, "", "", "", "", "");return data;
    }

    public void setData(ProductFollowStatus data) {
        this.data = data;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse", "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse", "setData", false, new Object[]{data}, new Class[]{ProductFollowStatus.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Has no initializer, so getData gives null until setData runs; a caller reaching for getSkus
     * must check this first.
     */
    private ProductFollowStatus data;

    public static class ProductFollowStatus {
        public ArrayList<String> getSkus() {
            ArrayList<String> skus = this.skus;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse$ProductFollowStatus", "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse", "getSkus", false, new Object[0], null, ArrayList.class, 0, "", "", "", "", "");return skus;
        }

        public void setSkus(ArrayList<String> skus) {
            this.skus = skus;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse$ProductFollowStatus", "com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse", "setSkus", false, new Object[]{skus}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Package-private and preset to an empty list. Code in this package can reach it directly
         * without the monitored accessors, and an unset status yields an empty list rather than
         * null.
         */
        ArrayList<String> skus = new ArrayList<>();

    }
}

/*
 * Holds a cart's price text, item count and per-SKU entries. Every accessor passes its name,
 * arguments and return type to Monitor.onMonitorMethod. Getters read the field into a local first
 * and report afterwards, so the value returned is the one read before the hook runs. Setters store
 * first and then report. The no-argument constructor leaves skuList and price null and number 0.
 */
package com.quarinex.velbero.api.cart;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class CartNumberModel {

    /**
     * No constructor sets this list, so it stays null until setSkuList is called.
     */
    private List<CartSkuInfoModel> skuList;

    /**
     * Kept as text. Nothing here parses it, so callers get the price exactly as it was set.
     */
    private String price;
    private long number;

    public CartNumberModel() {
    }

    /**
     * Sets price and number only. skuList stays null, so callers of getSkuList must handle null.
     */
    public CartNumberModel(String price, long number) {
        this.price = price;
        this.number = number;
    }

    public List<CartSkuInfoModel> getSkuList() {
        // Returns the same list object that was stored, not a copy, so changes through it show up
        // in this model.
        List<CartSkuInfoModel> skuList = this.skuList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartNumberModel",
                "com.quarinex.velbero.api.cart.CartNumberModel", "getSkuList", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return skuList;
    }

    public void setSkuList(List<CartSkuInfoModel> skuList) {
        this.skuList = skuList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartNumberModel",
                "com.quarinex.velbero.api.cart.CartNumberModel", "setSkuList", false, new Object[]{skuList},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPrice() {
        String price = this.price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartNumberModel",
                "com.quarinex.velbero.api.cart.CartNumberModel", "getPrice", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartNumberModel",
                "com.quarinex.velbero.api.cart.CartNumberModel", "setPrice", false, new Object[]{price},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getNumber() {
        long number = this.number;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartNumberModel",
                "com.quarinex.velbero.api.cart.CartNumberModel", "getNumber", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
        // The long is boxed because the monitor takes its arguments as an Object array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartNumberModel",
                "com.quarinex.velbero.api.cart.CartNumberModel", "setNumber", false, new Object[]{new Long(number)},
                new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }
}

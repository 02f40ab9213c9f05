/*
 * Holds one cart line, made of a serial id, a SKU id and a quantity. It implements Serializable,
 * so Java serialization can write and restore all three fields. As in the other cart model, each
 * getter reads its field and then reports to Monitor.onMonitorMethod. Each setter stores the value
 * and then reports. The no-argument constructor leaves both ids null and num 0.
 */
package com.quarinex.velbero.api.cart;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;

public class CartSkuInfoModel implements Serializable {

    private String serialId;
    private String skuid;
    private long num;

    public CartSkuInfoModel() {
    }

    /**
     * The argument order is skuid, num, serialId, which differs from the field order. For example,
     * new CartSkuInfoModel("s1", 2, "a9") gives skuid s1, num 2 and serialId a9, so swapping the
     * two strings compiles without error but mixes up the ids.
     */
    public CartSkuInfoModel(String skuid, long num,String serialId) {
        this.skuid = skuid;
        this.num = num;
        this.serialId = serialId;
    }

    public String getSerialId() {
        // The field is read before the monitor call, so the value returned is the one stored at
        // the time of the call.
        String serialId = this.serialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartSkuInfoModel",
                "com.quarinex.velbero.api.cart.CartSkuInfoModel", "getSerialId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartSkuInfoModel",
                "com.quarinex.velbero.api.cart.CartSkuInfoModel", "setSerialId", false, new Object[]{serialId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSkuid() {
        String skuid = this.skuid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartSkuInfoModel",
                "com.quarinex.velbero.api.cart.CartSkuInfoModel", "getSkuid", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartSkuInfoModel",
                "com.quarinex.velbero.api.cart.CartSkuInfoModel", "setSkuid", false, new Object[]{skuid},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getNum() {
        long num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartSkuInfoModel",
                "com.quarinex.velbero.api.cart.CartSkuInfoModel", "getNum", false, new Object[0], null, long.class,
                0, "", "", "", "", "");
        return num;
    }

    public void setNum(long num) {
        this.num = num;
        // The long is boxed into the argument array because the monitor takes Objects. The value
        // reported is the one just stored.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.cart.CartSkuInfoModel",
                "com.quarinex.velbero.api.cart.CartSkuInfoModel", "setNum", false, new Object[]{new Long(num)},
                new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }
}

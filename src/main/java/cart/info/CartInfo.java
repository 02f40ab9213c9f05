/*
 * Keeps one process-wide list of cart SKU models in a static field, read through
 * getCartProductList and replaced whole through setCartProductList. Both methods report to Monitor
 * with a null instance and the static flag set to true.
 */
package cart.info;

import com.quarinex.velbero.api.cart.CartSkuInfoModel;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

/***
 *  购物车购物商品信息
 */

public class CartInfo {

    /**
     * Starts as an empty list, so reads before any set never return null; a later set with null
     * makes them return null.
     */
    private static List<CartSkuInfoModel> cartProducts = new ArrayList<>();

    public static List<CartSkuInfoModel> getCartProductList() {
        List<CartSkuInfoModel> cartProductList = cartProducts;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.contants.CartInfo",
                "com.quarinex.velbero.category.contants.CartInfo", "getCartProductList", true, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return cartProductList;
    }

    /***
     * 存储购物车商品
     */
    public static void setCartProductList(List<CartSkuInfoModel> cartProductList) {
        cartProducts = cartProductList;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.contants.CartInfo",
                "com.quarinex.velbero.category.contants.CartInfo", "setCartProductList", true, new Object[]{cartProductList},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }



}

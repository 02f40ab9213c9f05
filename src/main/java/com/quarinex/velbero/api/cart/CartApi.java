package com.quarinex.velbero.api.cart;

import com.quarinex.component.function.net.HttpCallback;

import java.util.List;

import provider.Provider;

/**
 * Cart operations exposed as a Provider; every result arrives through a callback, not a return
 * value.
 */
public interface CartApi extends Provider {

    /**
     * 获取购物车total
     *
     * @param callback
     */
    void getCartCount(HttpCallback.ResponseCallback<Integer> callback);

    /**
     * The other addToCart also takes a String remark, so the argument types decide which
     * overload runs.
     */
    void addToCart(String storeId, long spuId, long spackageId, int num, int type, HttpCallback.ResponseCallback<Boolean> callback);

    /**
     * 获取购物车数量和价格合计
     *
     * @param callback
     */
    void getCartNumber(HttpCallback.ResponseCallback<CartNumberModel> callback);

    /**
     * 加入购物车
     *
     * @param storeId
     * @param spuId
     * @param spackageId
     * @param num
     * @param type
     * @param remark
     * @param callback
     */
    void addToCart(String storeId, long spuId, long spackageId, int num, int type, String remark, HttpCallback.ResponseCallback<Boolean> callback);

    /**
     * 更新购物车
     * @param entityId
     * @param serialId
     */
    void updateCartItem(String entityId, String serialId, HttpCallback.ResponseCallback<Boolean> callback);

    /**
     * 删除购物车
     * @param shopId
     * @param serialId
     * @param callback
     */
    void removeCartItems(String shopId, List<String> serialId, HttpCallback.ResponseCallback<Boolean> callback);

    /**
     * 清空购物车
     */
    void clearCart();

}

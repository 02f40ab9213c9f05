/*
 * Builds the endpoint URLs for the cart, coupon and share calls by joining a host prefix from
 * HostUrls with a fixed path. The cart operations use cartHost, the coupon lookup uses couponHost,
 * and the share page uses h5Host.
 */
package cart.api;

import com.quarinex.velbero.app.AppUrls;

/**
 * Each constant is a static final field that is fixed once at class initialization.
 * COUPON_CENTER_SHARE already contains a query string, so any added parameter must be joined with
 * "&".
 */
public class CartUrls extends AppUrls {
    /**
     * 查询购物车列表
     */
    public static final String SHOW_OMNI_CART = HostUrls.cartHost + "omnishow/ShowOmniCart";

    /**
     * 加入购物车
     */
    public static final String ADD_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/AddOmniProduct";

    /**
     * 获取购物车数量
     */
    public static final String SHOW_OMNI_MINI_CART = HostUrls.cartHost + "omnishow/ShowOmniMiniCart";

    /**
     * 查询优惠券
     */
    public static final String GET_COUPON_RESOURCE_INFO = HostUrls.couponHost + "couponview/GetCouponResourceInfo";

    /**
     * 不选购物车商品
     */
    public static final String UNSELECT_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/UnSelectOmniProduct";

    /**
     * 选中购物车商品
     */
    public static final String SELECT_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/SelectOmniProduct";

    /**
     * 全不选商品
     */
    public static final String UNSELECT_ALL_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/UnSelectAllOmniProduct";

    /**
     * 全选商品
     */
    public static final String SELECT_ALL_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/SelectAllOmniProduct";

    /**
     * 加数量
     */
    public static final String ADD_OMNI_COUNT = HostUrls.cartHost + "omnimodify/AddOmniCount";

    /**
     * 减数量
     */
    public static final String REDUCE_OMNI_COUNT = HostUrls.cartHost + "omnimodify/ReduceOmniCount";

    /**
     * 清空购物车
     */
    public static final String CLEAR_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/ClearOmniProduct";

    /**
     * 清空选中商品
     */
    public static final String DELETE_OMNI_PRODUCT = HostUrls.cartHost + "omnimodify/DeleteOmniProduct";

    /**
     * 更新赠品
     */
    public static final String UPDATE_OMNI_PRESENT = HostUrls.cartHost + "omnimodify/UpdateOmniPresent";

    /**
     * 优惠券分享
     */
    public static final String COUPON_CENTER_SHARE = HostUrls.h5Host + "coupon/center?cmd=share&shareType=0";


}

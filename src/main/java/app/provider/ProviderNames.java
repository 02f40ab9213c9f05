package app.provider;

/**
 * 各 Provider 的 PROVIDER_NAME
 */

public class ProviderNames {
    // IUserProvider 的 PROVIDER_NAME
    public static final String USER_PROVIDER = "IUserProvider";
    // IOrderProvider 的 PROVIDER_NAME
    public static final String ORDER_PROVIDER = "IOrderProvider";
    // ICartProvider 的 PROVIDER_NAME
    public static final String CART_PROVIDER = "ICartProvider";
    // IProductProvider 的 PROVIDER_NAME
    public static final String PRODUCT_PROVIDER = "IProductProvider";
    // IHomeProvider 的 PROVIDER_NAME
    public static final String HOME_PROVIDER = "IHomeProvider";


}

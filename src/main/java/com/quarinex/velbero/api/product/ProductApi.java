/*
 * Declares the product calls: fetch details for a product and SKU in an address, area and shop
 * context, fetch a share link for a bar code, and cancel pending requests.
 */
package com.quarinex.velbero.api.product;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.product.ui.model.ProductDetails;

import provider.Provider;

public interface ProductApi extends Provider {

    void getProductDetail(String productId, String skuId, String address1, String area_id, String shopId, String shopType, HttpCallback.ResponseCallback<ProductDetails> callback);

    void getShareUrl(String barCode, HttpCallback.ResponseCallback<String> stringResponseCallback);

    void cancelRequests();
}

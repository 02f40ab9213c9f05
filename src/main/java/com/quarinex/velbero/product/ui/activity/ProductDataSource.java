/*
 * Wraps a product service and a routed cart provider behind callback methods for a product screen.
 * Each product method passes its map, or null, to the shared ProductService along with a
 * SimpleResponseCallback. That callback's onStart, onSuccess and onFail forward to the caller's
 * callback and then report the event to Monitor. The two cart methods look up "ICartProvider"
 * through RouteProvider and reach CartApi only inside onFound. Each public method also reports its
 * own call to Monitor once the request call returns, which is not necessarily after the response.
 * onDestroy calls cancel on the shared service, which the cart methods do not use.
 */
package com.quarinex.velbero.product.ui.activity;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleResponseCallback;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.product.ui.model.ProductCmsAdvResponse;
import com.quarinex.velbero.product.ui.model.ProductCommentResponse;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.product.ui.model.ProductFAQResponse;
import com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse;
import com.quarinex.monitor.Monitor;

import java.util.Map;

import route.RouteProvider;
import product.service.ProductService;

/**
 * The only field is productApi. Each request builds its own anonymous callback that holds the
 * caller's callback, so each response is routed by that closure and not by any field.
 */
public class ProductDataSource {
    /**
     * Created along with the data source and never replaced. All seven product methods send
     * through it and onDestroy calls cancel on it. getCardNumber and addToCart never touch it.
     */
    ProductService productApi = new ProductService();


    /**
     * param is passed straight to the service with no copy and no check. Whatever the service does
     * with a null or empty map applies here unchanged.
     */
    public void getProductDetails(Map<String, String> param, HttpCallback.ResponseCallback<ProductDetails> callback) {
        // The service sees only this adapter, and the caller gets only the three events it
        // forwards: onStart, onSuccess and onFail.
        productApi.getProductDetails(param, new SimpleResponseCallback<ProductDetails>() {
            @Override
            public void onStart() {
                // The caller is called first and Monitor second. If the caller's onStart throws,
                // the Monitor call below is skipped.
                callback.onStart();
                // Monitor gets this adapter, its class name as a string, the outer class name, the
                // event name, and an empty argument array with null types because onStart takes no
                // arguments. The false, the 0 and the five empty strings are the same in every
                // Monitor call in this class.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$1",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductDetails response) {
                // The response reaches the caller as delivered. There is no null check, so a null
                // response is forwarded as null.
                callback.onSuccess(response);
                // The type array holds the declared class ProductDetails.class, not
                // response.getClass(), so a null response still carries a type.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$1",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductDetails.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException error) {
                // The KidException is passed on unchanged, so the caller sees the service's own
                // error object.
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$1",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Runs as soon as productApi.getProductDetails returns, which may come before or after the
        // adapter's events. It records the caller's param and callback, not the adapter.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "getProductDetails", false,
                new Object[]{param, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Same shape as getProductDetails, with ProductCommentResponse as the result type. The
     * adapter's Monitor strings use the "$2" class name.
     */
    public void getProductComment(Map<String, String> param, HttpCallback.ResponseCallback<ProductCommentResponse> callback) {
        productApi.getProductComment(param, new SimpleResponseCallback<ProductCommentResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$2",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductCommentResponse response) {
                // Forwarded without being read. Any paging or filtering of comments is whatever
                // the service put in the response.
                callback.onSuccess(response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$2",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductCommentResponse.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public void onFail(KidException error) {
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$2",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Each public method passes its own name string here. A method copied from this one needs
        // this string and its adapter's class-name strings changed to match.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "getProductComment", false,
                new Object[]{param, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Takes nothing from the caller but the callback, so every FAQ request is built the same way.
     */
    public void getProductFAQ(HttpCallback.ResponseCallback<ProductFAQResponse> callback) {
        // The map argument is a literal null, so the service gets no request parameters for FAQ.
        productApi.getProductFAQ(null, new SimpleResponseCallback<ProductFAQResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$3",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFAQResponse response) {
                callback.onSuccess(response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$3",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFAQResponse.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException error) {
                // A FAQ failure goes to the caller's onFail. Nothing here retries or falls back.
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$3",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Records only the callback and its type because this method has no param.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "getProductFAQ", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Reads the current follow state. followProduct and cancleFollowProduct return the same
     * ProductFollowStatusResponse type, so a caller can handle all three results in one place.
     */
    public void getProductFollowStatus(Map<String, String> param, HttpCallback.ResponseCallback<ProductFollowStatusResponse> callback) {
        productApi.getProductFollowStatus(param, new SimpleResponseCallback<ProductFollowStatusResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$4",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFollowStatusResponse response) {
                // The follow state is passed through without being read or stored. This class
                // keeps no copy of whether the product is followed.
                callback.onSuccess(response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$4",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFollowStatusResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException error) {
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$4",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "getProductFollowStatus", false,
                new Object[]{param, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Changes the follow state through productApi.followProduct. Nothing is updated locally, so
     * the caller has to refresh from the returned response.
     */
    public void followProduct(Map<String, String> param, HttpCallback.ResponseCallback<ProductFollowStatusResponse> callback) {
        productApi.followProduct(param, new SimpleResponseCallback<ProductFollowStatusResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$5",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFollowStatusResponse response) {
                // The result after following has the same type that getProductFollowStatus
                // returns.
                callback.onSuccess(response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$5",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFollowStatusResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException error) {
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$5",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "followProduct", false,
                new Object[]{param, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Delegates to productApi.cancelFollowProduct. The Monitor string below uses this method's own
     * name, cancleFollowProduct, not the service method's name.
     */
    public void cancleFollowProduct(Map<String, String> param, HttpCallback.ResponseCallback<ProductFollowStatusResponse> callback) {
        productApi.cancelFollowProduct(param, new SimpleResponseCallback<ProductFollowStatusResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$6",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFollowStatusResponse response) {
                // Passed to the caller like the follow result, so one handler can serve both
                // follow and unfollow.
                callback.onSuccess(response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$6",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFollowStatusResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException error) {
                // A failed unfollow reaches the caller's onFail with the service's KidException.
                // Any earlier follow state the caller is showing is not reverted here.
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$6",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "cancleFollowProduct", false,
                new Object[]{param, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Like getProductFAQ, this takes only a callback and sends a null map.
     */
    public void getProductCmsAdv(HttpCallback.ResponseCallback<ProductCmsAdvResponse> callback) {
        productApi.getProductCmsAdv(null, new SimpleResponseCallback<ProductCmsAdvResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$7",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductCmsAdvResponse response) {
                // The CMS advert response is forwarded unread, so any empty-list handling is left
                // to the caller.
                callback.onSuccess(response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$7",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductCmsAdvResponse.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException error) {
                callback.onFail(error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$7",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "getProductCmsAdv", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Asks the routed cart provider for its count and hands the Integer to the caller. CartApi's
     * onStart is not passed on, so a caller that shows progress in onStart sees no start for this
     * request.
     */
    public void getCardNumber(HttpCallback.ResponseCallback<Integer> callback) {
        // The lookup uses the string key "ICartProvider". The caller's callback is used only
        // inside onFound, so if no provider is found the caller gets no event at all.
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi iCartProvider) {
                // getCartCount gets a new ResponseCallback<Integer> that wraps the caller's. It
                // mirrors the product adapters except that onStart is not forwarded.
                iCartProvider.getCartCount(new HttpCallback.ResponseCallback<Integer>() {
                    @Override
                    public void onStart() {
                        // Only Monitor hears about the start here. The caller's onStart is never
                        // called.
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource$8$1",
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Integer count) {
                        // The count stays a boxed Integer, so a null count reaches the caller as
                        // null instead of failing on unboxing here.
                        callback.onSuccess(count);
                        // The "$8$1" string names the callback nested in the onFound provider
                        // callback. The "onSuccess" method name matches the product adapters.
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource$8$1",
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                                new Object[]{count}, new Class[]{Integer.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException error) {
                        callback.onFail(error);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource$8$1",
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                                new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                "");
                    }
                });
                // Reports the found provider after getCartCount has been issued. The order is the
                // same as in the outer methods: request first, report second.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$8",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFound", false,
                        new Object[]{iCartProvider}, new Class[]{CartApi.class}, void.class, 0, "", "", "", "",
                        "");
            }
        });
        // Runs after invokeProvider returns, whether or not onFound has run by then.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "getCardNumber", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Adds a SKU to the cart through the routed ICartProvider. skuId and price travel as
     * strings and are parsed to long only once the provider has been found.
     */
    public void addToCart(String entityId, String skuId, String price, int num, int type, HttpCallback.ResponseCallback<Boolean> callback) {

        // a count of 0 is sent as 1
        int quantity = num == 0 ? 1 : num;
        // type gets the same rule as num: 0 becomes 1. Negative values are not touched and
        // pass through as given. For example, num 0 and type 5 send quantity 1 and cartType 5.
        int cartType = type == 0 ? 1 : type;
        // quantity, cartType and the other arguments are captured by the anonymous class, which is why
        // they are final or effectively final locals.
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            // entityId is passed to the provider as the String it arrived as. Only skuId and price
            // are converted.
            @Override
            public void onFound(CartApi iCartProvider) {
                // Long.valueOf throws NumberFormatException unless skuId and price both
                // parse as decimal longs, and that includes a null price. The exception is
                // thrown inside onFound, so the caller's callback gets neither onSuccess nor
                // onFail. As in getCardNumber, callback.onStart is not forwarded here.
                iCartProvider.addToCart(entityId, Long.valueOf(skuId), Long.valueOf(price), quantity, cartType, new HttpCallback.ResponseCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        // An empty Object array and null types make up the same form used for
                        // every no-argument event in this class.
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource$9$1",
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The Boolean result is forwarded boxed and unchecked. The caller decides
                        // what false or null means.
                        callback.onSuccess(aBoolean);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource$9$1",
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onSuccess", false,
                                new Object[]{aBoolean}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException error) {
                        // A KidException from the cart provider is forwarded unchanged and then
                        // reported.
                        callback.onFail(error);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource$9$1",
                                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFail", false,
                                new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                "");
                    }
                });
                // Reached only if both Long.valueOf calls succeed and the provider's addToCart
                // returns. A parse failure skips this report as well.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource$9",
                        "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onFound", false,
                        new Object[]{iCartProvider}, new Class[]{CartApi.class}, void.class, 0, "", "", "", "",
                        "");
            }
        });
        // Monitor records quantity and cartType after the 0-to-1 mapping, not the raw num and
        // type. A call with num 0 is logged as 1. The int values are boxed explicitly to fit
        // the Object array, and the int.class entries keep the declared primitive types.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "addToCart", false,
                new Object[]{entityId, skuId, price, new Integer(quantity), new Integer(cartType), callback},
                new Class[]{String.class, String.class, String.class, int.class, int.class,
                        HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Calls cancel on the shared ProductService and reports the call. Nothing here cancels
     * getCardNumber or addToCart requests, since those go through RouteProvider.
     */
    public void onDestroy() {
        // Comes before the Monitor report, so the report marks a cancel that has already been
        // requested.
        productApi.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDataSource",
                "com.quarinex.velbero.product.ui.activity.ProductDataSource", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}

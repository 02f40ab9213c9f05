/*
 * Drives the product details screen by handing each request to a ProductDataSource, together with
 * an anonymous callback that turns the reply into one call on the attached DetailsView, or drops
 * it when no view is attached. The presenter registers with EventBus in its constructor and
 * unregisters in detachView, and in between it receives login and account events. Follow and
 * unfollow replies that ask for a new login open the "login" route and store the request in two
 * shared fields. A later LoginEvent adds uid and skey to the stored map, may send a request again,
 * and then clears both fields. Every method except the constructor, including each callback
 * method, ends by reporting its name and arguments to Monitor.
 */
package com.quarinex.velbero.product.ui.activity;

import account.AccountManager;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.event.FLRefreshEvent;
import com.quarinex.velbero.event.UserInfoChangeEvent;
import com.quarinex.velbero.product.ui.model.ProductCmsAdvResponse;
import com.quarinex.velbero.product.ui.model.ProductCommentResponse;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.product.ui.model.ProductFAQResponse;
import com.quarinex.velbero.product.ui.model.ProductFollowStatusResponse;
import com.quarinex.velbero.ui.setting.event.FLLoginOutEvent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import mvp.BasePresenter;
import user.UserService;

import java.util.Map;

/**
 * Presenter for the product details screen. Each request forwards its result to the DetailsView view
 * only while a view is attached. A follow or unfollow that the server rejects with a re-login
 * answer is parked in pendingAction/pendingParams until a LoginEvent arrives.
 */
public class ProductDetailsPresenter extends BasePresenter<ProductCommentContract.DetailsView> implements ProductCommentContract.Presenter {
    /**
     * Created once in the constructor and released through onDestroy in detachView. Every request
     * method in this class goes through this one instance.
     */
    private ProductDataSource productModel;
    private final String emptyMessage = "暂无数据";
    /**
     * Code of the request waiting for a login: 0 means none. Follow stores 2, cancleFollow stores
     * 3, and doLoginTask sends getStatus again only for 1. doLoginTask puts the field back to 0
     * after it handles a LoginEvent.
     */
    private int pendingAction = 0;
    /**
     * Holds the same map object that was passed to follow or cancleFollow, not a copy, so
     * doLoginTask's uid and skey writes also show up in the caller's map. Only one request can
     * wait at a time, and a second re-login reply overwrites both this field and pendingAction.
     */
    private Map<String, String> pendingParams;

    /**
     * Registration happens at construction, not when a view attaches, so the event handlers can
     * run before any view exists or after it has gone. doLoginTask never touches the view
     * directly.
     */
    public ProductDetailsPresenter() {
        EventBus.register(this);
        productModel = new ProductDataSource();
    }

    @Override
    public void start() {
        // Starts no request. The screen has to call the request methods itself.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "start", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductDetails(Map<String, String> params) {
        // The reply counts as a success only when it is non-null and getCode() is exactly 0. For
        // example, a reply with code 1 goes to getProductDetailsFail with an empty string, so the
        // view gets no server text on that path.
        productModel.getProductDetails(params, new HttpCallback.ResponseCallback<ProductDetails>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$1",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductDetails response) {
                if (isViewAttached()) {
                    if (response != null && response.getCode() == 0) {
                        getView().setProductDeatails(response);
                    } else {
                        getView().getProductDetailsFail("");
                    }
                }
                // Inside the callback, this is the anonymous callback object, which is why the
                // first class name ends in $1 and the second names the enclosing presenter. The
                // report is made whether or not a view was attached.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$1",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductDetails.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // A transport failure calls showErrorMessage first and then
                    // getProductDetailsFail, so the view both shows the text and enters its
                    // failure state. The comment and advertisement requests stop after the
                    // message.
                    getView().showErrorMessage(e.getMessage());
                    getView().getProductDetailsFail("");
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$1",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Runs as soon as productModel.getProductDetails returns, which does not mean the callback
        // has already fired.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getProductDetails", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void getProductComment(Map<String, String> params) {
        // Success is decided by response.success() rather than a code check, and only getData() is
        // passed to the view, not the wrapper.
        productModel.getProductComment(params, new HttpCallback.ResponseCallback<ProductCommentResponse>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$2",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductCommentResponse response) {
                if (isViewAttached()) {
                    if (response != null && response.success()) {
                        getView().setProductComment(response.getData());
                    } else {
                        // A null or unsuccessful reply gives getProductCommentFail an empty
                        // string.
                        getView().getProductCommentFail("");
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$2",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductCommentResponse.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // A transport failure only shows the error text. getProductCommentFail is
                    // reached only through a reply that arrived but was null or unsuccessful.
                    getView().showErrorMessage(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$2",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getProductComment", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductFAQ() {
        // Takes no parameters, so the request the data source sends does not depend on the caller.
        productModel.getProductFAQ(new HttpCallback.ResponseCallback<ProductFAQResponse>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$3",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFAQResponse response) {
                if (isViewAttached()) {
                    // Needs data and its problem list to be non-null and the list to hold at least
                    // one entry. No success flag or code is checked. For example, a reply whose
                    // problem list has size 0 is handled like a failure and calls
                    // getProductFAQFail with an empty string.
                    if (response != null && response.getData() != null && response.getData().getProblems() != null && !response.getData().getProblems().isEmpty()) {
                        getView().setProductFAQ(response.getData());
                    } else {
                        getView().getProductFAQFail("");
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$3",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFAQResponse.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // The exception text goes straight to getProductFAQFail without
                    // showErrorMessage. A transport failure and an empty reply therefore reach the
                    // same view method, told apart only by the message, which is empty for an
                    // empty reply.
                    getView().getProductFAQFail(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$3",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getProductFAQ", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductFollowStatus(final Map<String, String> params) {
        // Delegates to getStatus, which doLoginTask also calls directly for code 1. A request from
        // the screen is reported to Monitor under both names, while a request sent again after
        // login is reported only as getStatus.
        getStatus(params);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getProductFollowStatus", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    public void getStatus(Map<String, String> params) {
        // Reduces every reply to one boolean passed to setProductFollowStatus.
        productModel.getProductFollowStatus(params, new HttpCallback.ResponseCallback<ProductFollowStatusResponse>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$4",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFollowStatusResponse response) {
                if (isViewAttached()) {
                    if (response != null) {
                        if (response.success()) {
                            // When the response succeeds but data is null or the sku list is
                            // empty, the status is reported as not followed.
                            if (response.getData() != null && response.getData().getSkus() != null && !response.getData().getSkus().isEmpty()) {
                                getView().setProductFollowStatus(true);
                            } else {
                                getView().setProductFollowStatus(false);
                            }
                        } else {
                            // Any reply that is not a success reports false, whether or not it
                            // asks for a new login. Unlike follow and cancleFollow, this request
                            // never opens the login route or stores anything in the pending
                            // fields.
                            if (response.reLogin()) {
                                getView().setProductFollowStatus(false);
                            } else {
                                getView().setProductFollowStatus(false);

                            }
                        }
                    } else {
                        // A null reply also reports not followed.
                        getView().setProductFollowStatus(false);
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$4",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFollowStatusResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // A transport failure reports not followed and shows no error text, so the
                    // view cannot tell a network error from an unfollowed product.
                    getView().setProductFollowStatus(false);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$4",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getStatus", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void followProduct(Map<String, String> params) {
        follow(params);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "followProduct", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * params is final because the callback keeps it and may store it in pendingParams after this
     * method has returned.
     */
    public void follow(final Map<String, String> params) {
        productModel.followProduct(params, new HttpCallback.ResponseCallback<ProductFollowStatusResponse>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$5",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFollowStatusResponse response) {
                if (isViewAttached()) {
                    if (response != null) {
                        if (response.success()) {
                            // The server's own message is passed to followSuccess for display.
                            getView().followSuccess(response.getMessage());
                        } else {
                            if (response.reLogin()) {
                                // Opens the "login" route with the view's context and then stores
                                // code 2 with the same params map. All of this sits inside the
                                // isViewAttached guard, so a re-login reply that arrives with no
                                // view attached opens nothing and stores nothing.
                                Router.getInstance().openRoute(getView().provideContext(), "login");
                                pendingAction = 2;
                                pendingParams = params;

                            } else {
                                // A reply that is neither a success nor a re-login request gives
                                // followFail the server's message.
                                getView().followFail(response.getMessage());
                            }
                        }
                    } else {
                        // A null reply has no server message, so a fixed text is passed to
                        // followFail instead.
                        getView().followFail("收藏失败");
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$5",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFollowStatusResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // A transport failure passes the exception's message to followFail and does
                    // not call showErrorMessage.
                    getView().followFail(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$5",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "follow", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void cancleFollowProduct(Map<String, String> params) {
        cancleFollow(params);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "cancleFollowProduct", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Follows the same pattern as follow, but stores code 3 and reports through
     * cancleFollowSuccess and cancleFollowFail.
     */
    public void cancleFollow(final Map<String, String> params) {
        productModel.cancleFollowProduct(params, new HttpCallback.ResponseCallback<ProductFollowStatusResponse>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$6",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductFollowStatusResponse response) {
                if (isViewAttached()) {
                    if (response != null) {
                        if (response.success()) {
                            getView().cancleFollowSuccess(response.getMessage());
                        } else {
                            if (response.reLogin()) {
                                // The same re-login handling as follow, guarded the same way by
                                // isViewAttached, storing code 3 and the caller's map.
                                Router.getInstance().openRoute(getView().provideContext(), "login");
                                pendingAction = 3;
                                pendingParams = params;
                            } else {
                                getView().cancleFollowFail(response.getMessage());
                            }
                        }
                    } else {
                        // A null reply gets a fixed text of its own, since there is no server
                        // message to pass on.
                        getView().cancleFollowFail("取消收藏失败");
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$6",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductFollowStatusResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().cancleFollowFail(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$6",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "cancleFollow", false,
                new Object[]{params}, new Class[]{Map.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCMSAdv() {
        // Takes no parameters, like getProductFAQ.
        productModel.getProductCmsAdv(new HttpCallback.ResponseCallback<ProductCmsAdvResponse>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$7",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductCmsAdvResponse response) {
                if (isViewAttached()) {
                    // Needs at least one entry in the activity list, and no success flag is
                    // checked. For example, a reply with data present but an empty activity list
                    // calls getProductCmsAdvFail with an empty string.
                    if (response != null && response.getData() != null && response.getData().getActivities() != null && !response.getData().getActivities().isEmpty()) {
                        getView().setProductCmsAdv(response.getData());
                    } else {
                        getView().getProductCmsAdvFail("");
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$7",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{response}, new Class[]{ProductCmsAdvResponse.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // A transport failure only shows the error text. getProductCmsAdvFail is not
                    // called on this path.
                    getView().showErrorMessage(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$7",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getCMSAdv", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCartNumber() {
        // The data source method is called getCardNumber, and its Integer result is given to the
        // view as a plain int.
        productModel.getCardNumber(new HttpCallback.ResponseCallback<Integer>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$8",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(Integer count) {
                if (isViewAttached()) {
                    // Unboxes the count before it reaches the view, so the view receives a
                    // primitive int.
                    getView().getCartNumberSuccess(count.intValue());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$8",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{count}, new Class[]{Integer.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().getCartNumberFail(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$8",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "getCartNumber", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Each argument is passed on in the same order, and the data source receives the callback
     * last.
     */
    @Override
    public void addToCart(String entityId, String skuId, String price, int num, int type) {
        // entityId, skuId, price, num and type are forwarded unchanged. The presenter checks none
        // of them, including whether num is positive.
        productModel.addToCart(entityId, skuId, price, num, type, new HttpCallback.ResponseCallback<Boolean>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$9",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(Boolean added) {
                if (isViewAttached()) {
                    // The Boolean is passed on as it is: a reply of false still calls
                    // addToCartSuccess, just with false. The view has to check the flag, because
                    // addToCartFail is reached only on a transport failure.
                    getView().addToCartSuccess(added.booleanValue());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$9",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onSuccess", false,
                        new Object[]{added}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().addToCartFail(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter$9",
                        "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // num and type are boxed to fit the Object array, while the type array keeps int.class.
        // The reported parameter types therefore match the declared signature, not the boxed
        // values.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "addToCart", false,
                new Object[]{entityId, skuId, price, new Integer(num), new Integer(type)},
                new Class[]{String.class, String.class, String.class, int.class, int.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public boolean isLogin() {
        // Starts as false and stays false unless every step below succeeds.
        boolean isLogin = false;
        Object userProvider = null;
        // The lookup needs the view's context, and the && short-circuits, so navigate runs only
        // while a view is attached. The provider is assigned inside the condition so the null
        // check and later cast use the same object. For example, with no view attached the method
        // returns false without asking the router.
        if (isViewAttached() && (userProvider = Router.getInstance().build("IUserProvider").greenChannel().navigate(getView().provideContext())) != null) {
            // A provider that is not a UserService leaves the answer at false rather than failing
            // on a cast.
            if (userProvider instanceof UserService) {
                isLogin = ((UserService) userProvider).isLogin();
            }
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "isLogin", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return isLogin;
    }

    /**
     * Leaves pendingAction and pendingParams untouched, so a request waiting for a login stays
     * stored after a cancelled login until a later LoginEvent arrives.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(LoginEvent event) {
        // The stored request is handled before the Monitor report for this event.
        doLoginTask();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only reports the event. No presenter state or view is changed.
     */
    public void onEventMainThread(FLLoginOutEvent event) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLLoginOutEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only reports the event. The follow status is not requested again here.
     */
    public void onEventMainThread(UserInfoChangeEvent event) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onEventMainThread", false,
                new Object[]{event}, new Class[]{UserInfoChangeEvent.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Only reports the event. Nothing is refreshed by this presenter.
     */
    public void onEventMainThread(FLRefreshEvent event) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLRefreshEvent.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void detachView() {
        // The base class detaches the view first, then the data source is released, and then the
        // presenter leaves EventBus. The unregister pairs with the register in the constructor, so
        // a presenter that is never detached stays registered.
        super.detachView();
        productModel.onDestroy();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "detachView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 登录后任务执行
     */
    private void doLoginTask() {
        // Both fields must be set. pendingAction at 0 or a null map makes the whole method a
        // Monitor report only.
        if (pendingAction != 0 && pendingParams != null) {
            // The uid and skey from AccountManager replace any values the map already had under
            // those keys, such as the ones sent with the rejected request.
            pendingParams.put("uid", AccountManager.getInstance().getUid());
            pendingParams.put("skey", AccountManager.getInstance().getSkey());
            switch (pendingAction) {
                case 1:
                    // Sends the status request again with the updated map. Its reply goes through
                    // the same view-guarded callback as a request from the screen.
                    getStatus(pendingParams);
                    break;
                case 2:
                    break;
                case 3:
                    break;

                default:
                    break;
            }
            // Both fields are cleared after the switch whatever code was stored, so one LoginEvent
            // uses up the stored request. A second LoginEvent finds pendingAction at 0 and does
            // nothing.
            pendingAction = 0;
            pendingParams = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter",
                "com.quarinex.velbero.product.ui.activity.ProductDetailsPresenter", "doLoginTask", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

}

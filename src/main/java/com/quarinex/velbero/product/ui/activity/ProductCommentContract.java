/*
 * Declares two presenter-and-view pairs for the product screens. In the first, CommentPresenter
 * takes requests and CommentView receives their results as set or success and fail callbacks.
 * Presenter and DetailsView have the same shape for the details presenter, and DetailsView adds a
 * default showErrorMessage. Callback extends DetailsView with getProductFollowStatusFail, the only
 * CommentView callback that DetailsView lacks. ProductCommentActivity implements Callback so that
 * it can attach itself to ProductDetailsPresenter.
 */
package com.quarinex.velbero.product.ui.activity;

import com.quarinex.velbero.product.ui.model.ProductCmsAdvBean;
import com.quarinex.velbero.product.ui.model.ProductCommentBean;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.product.ui.model.ProductFAQBean;

import mvp.IPresenter;
import mvp.BaseView;

import java.util.Map;

public class ProductCommentContract {

    /**
     * The type parameter ties this presenter to CommentView as its view.
     */
    interface CommentPresenter extends IPresenter<CommentView> {
        /**
         * 商品评价
         */
        void requestComment(String skuId, String size, String show_user, int pageNum, int pageSize);

        /**
         * 商品详细信息
         */
        void getProductDetails(Map<String, String> requestParam);

        /**
         * Takes the query as a map, unlike requestComment's separate skuId, size, show_user and
         * page arguments.
         */
        void getComment(Map<String, String> requestParam);

        /**
         * 加入购物车
         */
        void addToCart(Map<String, String> requestParam);

        /**
         * 关注商品
         */
        void followProduct(Map<String, String> requestParam);

        /**
         * 取消关注商品
         */
        void cancelFollowProduct(Map<String, String> requestParam);

        /**
         * CMS广告接口
         */
        void getCMSAdv();

        /**
         * 获取购物车数量
         */
        void getCartNumber();

        /**
         * 获取FAQ
         */
        void getProductFAQ();

        /**
         * Has no paired callback in CommentView; the answer is returned directly.
         */
        boolean isLogin();

    }

    interface CommentView extends BaseView {

        /**
         * 商品详细信息
         */
        void setProductDeatails(ProductDetails data);

        /**
         * Every fail callback here carries a message string, except getProductFollowStatusFail,
         * which carries a login flag.
         */
        void getProductDetailsFail(String msg);

        /**
         * 商品评价信息
         */
        void setProductComment(ProductCommentBean data);

        void getProductCommentFail(String errorMsg);

        /**
         * 设置FAQ
         */
        void setProductFAQ(ProductFAQBean data);

        void getProductFAQFail(String errorMsg);

        /**
         * 设置关注状态
         */
        void setProductFollowStatus(boolean data);

        void getProductFollowStatusFail(boolean isLogin);

        void followSuccess(String successMsg);

        void followFail(String errorMsg);

        void cancleFollowSuccess(String successMsg);

        void cancleFollowFail(String errorMsg);

        /**
         * 设置CMS广告
         */
        void setProductCmsAdv(ProductCmsAdvBean data);

        void getProductCmsAdvFail(String msg);

        void getCartNumberSuccess(int data);

        void getCartNumberFail(String errorMsg);

        void addToCartSuccess(boolean status);

        void addToCartFail(String errorMsg);

    }

    /**
     * The details screen's presenter, as ProductDetailsPresenter implements it.
     */
    interface Presenter extends IPresenter<DetailsView> {
        /**
         * start has no counterpart in CommentPresenter.
         */
        void start();

        void getProductDetails(Map<String, String> params);

        /**
         * ProductCommentActivity calls this with object_id, size, show_user and page entries.
         */
        void getProductComment(Map<String, String> params);

        void getProductFAQ();

        void getProductFollowStatus(Map<String, String> params);

        void followProduct(Map<String, String> params);

        void cancleFollowProduct(Map<String, String> params);

        void getCMSAdv();

        void getCartNumber();

        /**
         * Unlike CommentPresenter.addToCart, the cart item is passed as separate arguments rather
         * than a map.
         */
        void addToCart(String entityId, String skuId, String price, int num, int type);

        boolean isLogin();
    }

    /**
     * The view that ProductDetailsPresenter answers.
     */
    interface DetailsView extends BaseView {
        void setProductDeatails(ProductDetails data);

        void getProductDetailsFail(String msg);

        void setProductComment(ProductCommentBean data);

        void getProductCommentFail(String errorMsg);

        void setProductFAQ(ProductFAQBean data);

        void getProductFAQFail(String errorMsg);

        void setProductFollowStatus(boolean data);

        void followSuccess(String successMsg);

        void followFail(String errorMsg);

        void cancleFollowSuccess(String successMsg);

        void cancleFollowFail(String errorMsg);

        void setProductCmsAdv(ProductCmsAdvBean data);

        void getProductCmsAdvFail(String msg);

        void getCartNumberSuccess(int data);

        void getCartNumberFail(String errorMsg);

        void addToCartSuccess(boolean status);

        void addToCartFail(String errorMsg);

        /**
         * Forwards to showToast, which comes from BaseView, so implementors show a toast unless
         * they override this method.
         */
        default void showErrorMessage(String msg) {
            showToast(msg);
        }
    }

    /**
     * What the details screen implements to be the presenter's view.
     */
    interface Callback extends DetailsView {
        /**
         * ProductCommentActivity must implement this as well as every DetailsView method.
         */
        void getProductFollowStatusFail(boolean isLogin);
    }
}

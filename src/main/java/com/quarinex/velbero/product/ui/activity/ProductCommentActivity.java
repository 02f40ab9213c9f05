/*
 * Shows a paged list of reviews for one product SKU. onCreateView sets the title and empty-state
 * text. It then attaches a ProductDetailsPresenter to this activity and resolves the SKU id from
 * the launching intent. The overrides requestData and requestDataLoadMore send a comment query
 * through that presenter. Results come back through the Callback methods: setProductComment hands
 * the list to onRequestDataSuccess, getProductCommentFail calls onRequestDataFail, and
 * InnerAdapter binds each ProductCommentInfo into a ProductCommentView row. Follow and
 * cancel-follow failures show a toast, and the remaining callbacks only call Monitor.
 */
package com.quarinex.velbero.product.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.velbero.product.ui.model.ProductCmsAdvBean;
import com.quarinex.velbero.product.ui.model.ProductCommentBean;
import com.quarinex.velbero.product.ui.model.ProductCommentInfo;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.product.ui.model.ProductFAQBean;
import com.quarinex.velbero.product.ui.view.ProductCommentView;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;
import route.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * The Route annotation ties this activity to the key sxproductdetailcomment.
 */
@Route(value = "sxproductdetailcomment")
public class ProductCommentActivity extends RecyclerCommonActivity<ProductCommentInfo>
        implements ProductCommentContract.Callback {

    /**
     * Issues the comment and cart-count requests. It is created and attached in onCreateView and
     * detached in onDestroy, so it is only used between those two.
     */
    private ProductDetailsPresenter detailsPresenter;
    /**
     * Sent as object_id in every comment query. It stays null or empty when the intent has neither
     * a non-empty skuid extra nor a details extra.
     */
    private String skuId;
    /**
     * Read only when the skuid extra is missing or empty; its getSkuid then supplies the id.
     */
    private ProductDetails productDetails;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Sets the title and the empty-state image and text, using the titleBar and
        // emptyViewLayout fields inherited from the base class.
        FLUIUtils.setDefaultTitle(this, titleBar, "商品评价");
        emptyViewLayout.setEmptyImageRes(com.quarinex.velbero.R.mipmap.fl_icon_transaction_empty);
        emptyViewLayout.setEmptyText("该商品暂无评价");
        detailsPresenter = new ProductDetailsPresenter();
        if (detailsPresenter != null) {
            // Registers this activity as the presenter's view, so its results arrive through the
            // Callback methods below; onDestroy undoes this.
            detailsPresenter.attachView(this);
        }
        // The skuid extra wins. TextUtils.isEmpty treats a missing and an empty extra alike, and
        // either falls back to the Serializable details extra.
        skuId = getIntent().getStringExtra("skuid");
        if (TextUtils.isEmpty(skuId)) {
            productDetails = (ProductDetails) getIntent().getSerializableExtra("details");
            if (productDetails != null) {
                skuId = productDetails.getSkuid();
            }
        }
        // Passes Monitor this instance, the class and method names, the argument values with their
        // types and the return type; the other methods end with the same kind of call.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // Returned to the base class as this screen's layout, taken from the product module's R.
        int layoutId = com.quarinex.velbero.product.R.layout.product_comment_activity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }


    @Override
    public void requestData(boolean isRefresh) {
        // isRefresh is not read here. Refresh and load-more send the same query, and the page that
        // is requested depends only on the base class's pageIndex at call time.
        loadComment();
        // The cart count is fetched with every page load; its result reaches getCartNumberSuccess
        // or getCartNumberFail.
        detailsPresenter.getCartNumber();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    private void loadComment() {
        // Builds the query for one page: object_id is the SKU, size asks for 10 reviews, show_user
        // is 1, and page comes from pageIndex. For example, pageIndex 2 gives page="2". A null
        // skuId is stored as a null value, which HashMap accepts.
        Map<String, String> map = new HashMap<>();
        map.put("object_id", skuId);
        map.put("size", "10");
        map.put("show_user", "1");
        map.put("page", String.valueOf(pageIndex));
        // The response arrives later through setProductComment or getProductCommentFail.
        detailsPresenter.getProductComment(map);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getComment", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Load-more reuses requestData with isRefresh false, so it also refetches the cart count.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<ProductCommentInfo> getRecyclerAdapter() {
        // Built with the activity's inherited context field.
        InnerAdapter adapter = new InnerAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    /**
     * Required by DetailsView; this screen ignores the product details and only calls Monitor.
     */
    @Override
    public void setProductDeatails(ProductDetails data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "setProductDeatails", false,
                new Object[]{data}, new Class[]{ProductDetails.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Failures to load details are not shown to the user here.
     */
    @Override
    public void getProductDetailsFail(String msg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getProductDetailsFail", false,
                new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setProductComment(ProductCommentBean data) {
        // data must not be null, since getList is called on it. The list is handed to the base
        // class's onRequestDataSuccess.
        onRequestDataSuccess(data.getList());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "setProductComment", false,
                new Object[]{data}, new Class[]{ProductCommentBean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductCommentFail(String errorMsg) {
        // errorMsg is not displayed; onRequestDataFail leaves the failure handling to the base
        // class.
        onRequestDataFail();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getProductCommentFail", false,
                new Object[]{errorMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * FAQ results, like the CMS advert, follow status and cart callbacks below, are only passed to
     * Monitor.
     */
    @Override
    public void setProductFAQ(ProductFAQBean data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "setProductFAQ", false,
                new Object[]{data}, new Class[]{ProductFAQBean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductFAQFail(String errorMsg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getProductFAQFail", false,
                new Object[]{errorMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setProductFollowStatus(boolean data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "setProductFollowStatus", false,
                new Object[]{new Boolean(data)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Declared by Callback rather than DetailsView; here it only calls Monitor.
     */
    @Override
    public void getProductFollowStatusFail(boolean isLogin) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getProductFollowStatusFail",
                false, new Object[]{new Boolean(isLogin)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void followSuccess(String successMsg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "followSuccess", false,
                new Object[]{successMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void followFail(String errorMsg) {
        // Only follow and cancel-follow failures reach the user, as a toast carrying the
        // presenter's message.
        showToast(errorMsg);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "followFail", false,
                new Object[]{errorMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void cancleFollowSuccess(String successMsg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "cancleFollowSuccess", false,
                new Object[]{successMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void cancleFollowFail(String errorMsg) {
        showToast(errorMsg);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "cancleFollowFail", false,
                new Object[]{errorMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setProductCmsAdv(ProductCmsAdvBean data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "setProductCmsAdv", false,
                new Object[]{data}, new Class[]{ProductCmsAdvBean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductCmsAdvFail(String msg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getProductCmsAdvFail", false,
                new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCartNumberSuccess(int data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getCartNumberSuccess", false,
                new Object[]{new Integer(data)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCartNumberFail(String errorMsg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "getCartNumberFail", false,
                new Object[]{errorMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void addToCartSuccess(boolean status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "addToCartSuccess", false,
                new Object[]{new Boolean(status)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void addToCartFail(String errorMsg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "addToCartFail", false,
                new Object[]{errorMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Adapter over the base class's ProductCommentInfo items. createItemViewHolder ignores
     * viewType and always builds a CommentViewHolder.
     */
    class InnerAdapter extends RecyclerListAdapter<ProductCommentInfo> {

        /**
         * The same context passed to super, kept here for LayoutInflater.
         */
        private Context context;

        public InnerAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. With true, inflate
            // would attach the row to parent at once and return parent instead of the row.
            CommentViewHolder viewHolder = new CommentViewHolder(LayoutInflater.from(context)
                    .inflate(com.quarinex.velbero.product.R.layout.product_comment_holder_layout, parent, false));
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.ProductCommentActivity$InnerAdapter",
                    "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "onCreateRealViewHolder",
                    false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
            return viewHolder;
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A holder of any other type is left unbound.
            if (holder instanceof CommentViewHolder) {
                CommentViewHolder commentHolder = (CommentViewHolder) holder;
                // position indexes the items list directly, so it must lie within 0 to
                // items.size() - 1.
                ProductCommentInfo info = items.get(position);
                commentHolder.commentView.setData(info);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.ProductCommentActivity$InnerAdapter",
                    "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "onBindRealViewHolder",
                    false, new Object[]{holder, new Integer(position)},
                    new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Holds the ProductCommentView that each row shows one review in.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder {
        ProductCommentView commentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // The cast throws ClassCastException if comment_view in product_comment_holder_layout
            // is not a ProductCommentView.
            commentView = (ProductCommentView) itemView.findViewById(com.quarinex.velbero.product.R.id.comment_view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is the inherited base-class field. Both it and detailsPresenter are detached,
        // each only when non-null.
        if (presenter != null) {
            presenter.detachView();
        }
        if (detailsPresenter != null) {
            // Undoes the attachView call from onCreateView.
            detailsPresenter.detachView();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause calls onMonitorExit and onResume calls onMonitorEnter, so Monitor gets one enter
        // and one exit around each resumed period.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.activity.ProductCommentActivity",
                "com.quarinex.velbero.product.ui.activity.ProductCommentActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}

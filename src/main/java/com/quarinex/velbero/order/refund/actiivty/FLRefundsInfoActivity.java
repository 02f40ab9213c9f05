/*
 * Shows the details of one refund. onCreateView reads the refund_id extra, binds the views, sets
 * the title and builds the logo image options. initData sends skey, uid and refundId to
 * RefundService, but only when refundId is set. A usable reply goes to showRefundInfo, which fills
 * the store header, the amounts, the goods list, the collapsible record list and a single action
 * button. Any failed or incomplete reply shows a toast and closes the screen.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import app.config.AppConstants;
import com.quarinex.velbero.model.FLRefundsObjectBaseBean;
import com.quarinex.velbero.model.callback.FLRefundsRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.FLRefundInfoModel;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.NoScrollRecyclerView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import divider.ListDivider;

import route.Route;

import account.AccountManager;

import order.refund.adapter.RefundGoodsListAdapter;
import order.refund.adapter.RefundRecordListAdapter;

import refund.RefundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import link.LinkUtils;

/**
 * @desc:退款详情页面
 */
@Route(path = "sxrefundgoodsdetail")
public class FLRefundsInfoActivity extends BaseActivity {
    /**
     * Assigned only after the refund_id check passes, so it stays null when the screen closes
     * early, and onDestroy must check for that.
     */
    private Unbinder unbinder;
    //退款状态信息
    @BindView(2131494342)
    TypeFaceTextView tvStoreName;//商店名称
    @BindView(2131493443)
    ImageView ivStorelogo;//界面图片
    @BindView(2131494250)
    TypeFaceTextView tvOrdernum;//退款单号
    @BindView(2131494352)
    TypeFaceTextView tvTime;//申请退款时间
    @BindView(2131493805)
    RelativeLayout rlStatus;//退货结果

    // 要退的商品列表
    @BindView(2131493275)
    NoScrollRecyclerView goodsRecyclerview;

    //记录
    @BindView(2131493699)
    NoScrollRecyclerView recordRecyclerview;

    @BindView(2131494032)
    TypeFaceTextView tvApplyService;//申请服务
    @BindView(2131494031)
    TypeFaceTextView tvApplyMoney;//申请金额
    @BindView(2131494023)
    TypeFaceTextView tvActualMony;//实退金额
    @BindView(2131494033)
    TypeFaceTextView tvApplyType;//退款方式
    @BindView(2131494047)
    TypeFaceTextView tvButton;//按钮
    @BindView(2131494074)
    TypeFaceTextView tvContactCustomer;//联系客服
    @BindView(2131493974)
    TitleBarLayout titleBar;

    @BindView(2131493479)
    View line1;
    @BindView(2131493480)
    View line2;
    @BindView(2131493481)
    View line3;
    @BindView(2131493482)
    View line4;

    @BindView(2131493550)
    LinearLayout llShowMore;

    @BindView(2131494228)
    TypeFaceTextView tvMore;
    /**
     * Built in onCreateView with the store icon as its placeholder, and used only when
     * showRefundInfo loads the store logo.
     */
    private DisplayImageOptions storeLogoOptions;

    /**
     * Holds the refund_id extra. Null means onCreateView is closing the screen, and initData then
     * sends no request.
     */
    private String refundId;

    /**
     * Created in onCreateView after the argument check, so initData can only use it when refundId
     * is non-null.
     */
    private RefundService refundApi;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_refunds_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The assignment inside the condition stores refund_id only when extras exist. A missing
        // bundle and a missing key both take the same toast-and-finish path before any view is
        // bound.
        if (bundle == null || (refundId = bundle.getString("refund_id")) == null) {
            ToastUtils.showToast("参数错误");
            finish();
            return;
        }
        // Binding comes after the early return, so on that path every bound view field stays null.
        unbinder = ButterKnife.bind(this);
        refundApi = new RefundService();
        FLUIUtils.setDefaultTitle(this, titleBar, "退款详情");
        storeLogoOptions = ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_order_store, null);
    }

    @Override
    public void initData() {
        // Guards the request against the early-exit path in onCreateView, where refundId was never
        // set.
        if (refundId == null) {
            return;
        }
        // The request carries the account's skey and uid from AccountManager together with this
        // refund's id.
        Map<String, String> map = new HashMap<>();
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("refundId", refundId);
        refundApi.getRefundsInfo(map,new FLRefundsRespCallBack<FLRefundsObjectBaseBean<FLRefundInfoModel>>(this){

            @Override
            public void onStart() {
                FLRefundsInfoActivity.this.showLoadingProgress();
            }

            @Override
            public void onSuccess(FLRefundsObjectBaseBean<FLRefundInfoModel> result, boolean cache) {
                FLRefundsInfoActivity.this.hideLoadingProgress();
                // A reply is used only when it, its data and its product list are all non-null.
                // isSuccess then chooses between rendering and failing with the server's message,
                // and a missing part fails with a generic query error. Both failures go through
                // onFail, so the screen closes.
                if (result != null && result.getData() != null && result.getData().getProductList()!=null ){
                    if (result.isSuccess()){
                        showRefundInfo(result.getData());
                    }else {
                        onFail(new KidException(result.getMsg()));
                    }
                }else {
                    onFail(new KidException("查询错误"));
                }
            }

            @Override
            public void onFail(KidException e) {
                // After the parent callback's own handling, this hides the progress indicator,
                // toasts the exception message and finishes the activity.
                super.onFail(e);
                FLRefundsInfoActivity.this.hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                FLRefundsInfoActivity.this.finish();
            }
        });
    }

    /**
     * Fills every section from one model. Null command and record lists are tolerated, but info
     * must carry a non-null product list, which the success check already ensures.
     */
    private void showRefundInfo(final FLRefundInfoModel info) {
        //加载图片
        ImageLoaderUtils.displayImage(ivStorelogo, info.getStoreLogo(), storeLogoOptions);
        tvStoreName.setText(info.getStoreName());
        tvOrdernum.setText("退款单号：" + info.getRefundId());
        tvTime.setText(info.getRefundTimeDesc() + "");
        tvApplyService.setText("申请服务 " + info.getApplyServiceDesc());
        tvApplyMoney.setText("申请金额 " + info.getFormatApplyRefundAmount());
        tvApplyType.setText("退款方式 " + info.getRefundMethodDesc());
        // Only an actual refund amount of exactly zero hides the actual-amount row together with
        // its divider line3. Any other value shows the formatted amount and restores both views.
        if (info.getActualRefundAmount() == 0) {
            tvActualMony.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);

        } else {
            line3.setVisibility(View.VISIBLE);
            tvActualMony.setVisibility(View.VISIBLE);
            tvActualMony.setText("实退金额 " + info.getFormatActualRefundAmount());
        }

        // A null command list is replaced by an empty one so the filtering and size check below
        // need no null handling.
        List<FLRefundInfoModel.CommandBean> commandList;
        if (null == info.getCommand()) {
            commandList = new ArrayList<FLRefundInfoModel.CommandBean>();
        } else {
            commandList = info.getCommand();
        }
        // Entries of type 201 are removed through the iterator, which avoids a concurrent
        // modification error while looping. For example, types [201, 202] leave [202], and the
        // button then shows the 202 entry's text.
        Iterator<FLRefundInfoModel.CommandBean> it = commandList.iterator();
        while (it.hasNext()) {
            if ("201".equals(it.next().getType())) {
                it.remove();
            }
        }
        // Only the first remaining command drives the button. Later entries are neither shown nor
        // clickable.
        if (commandList.size() == 0) {
            tvButton.setVisibility(View.GONE);

        } else {
            tvButton.setVisibility(View.VISIBLE);
            tvButton.setText(commandList.get(0).getText());
            // The click listener reads the list when it is clicked, so it captures this list
            // reference.
            final List<FLRefundInfoModel.CommandBean> finalCommandList = commandList;
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Native links are dispatched by the first command's type. 203 and 115 open
                    // the refund goods list with fromRefundInfo set and close this screen, 202
                    // opens the wallet route, and any other native type does nothing. Non-native
                    // links are opened through the router as given.
                    if (LinkUtils.isNativeLink(finalCommandList.get(0).getLink())) {
                        if ("203".equals(finalCommandList.get(0).getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("fromRefundInfo", true);
                            Router.getInstance().open(FLRefundsInfoActivity.this.mContext,"sxrefundgoodslist",bundle);
                            finish();
                        }
                        if ("202".equals(finalCommandList.get(0).getType())) {
                            Router.getInstance().open(FLRefundsInfoActivity.this.mContext,"sxflwalletmy");
                        }
                        if ("115".equals(finalCommandList.get(0).getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("fromRefundInfo", true);
                            Router.getInstance().open(FLRefundsInfoActivity.this.mContext,"sxrefundgoodslist",bundle);
                            finish();
                        }
                    } else {
                        Router.getInstance().open(FLRefundsInfoActivity.this.mContext,finalCommandList.get(0).getLink());
                    }
                }
            });
        }

        tvContactCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The customer service page gets this refund's id appended as a refundId query
                // parameter.
                Router.getInstance().open(FLRefundsInfoActivity.this.mContext, AppConstants.H5Urls.CUSTOMER_SERVICE+"?refundId=" + info.getRefundId());
            }
        });

        goodsRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recordRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Goods rows use the adapter's MODE_THREE layout and are separated by one-unit dividers in
        // the dbdbdb colour.
        RefundGoodsListAdapter goodsAdapter = new RefundGoodsListAdapter(mContext, RefundGoodsListAdapter.MODE_THREE);
        goodsAdapter.setDataList(info.getProductList());
        goodsRecyclerview.setAdapter(goodsAdapter);
        ListDivider
                .with(mContext)
                .color(getResources().getColor(R.color.fl_color_dbdbdb))
                .size(1)
                .build()
                .attachTo(goodsRecyclerview);
        final RefundRecordListAdapter recordAdapter = new RefundRecordListAdapter(mContext);
        // The record list starts collapsed. With records present, only the first one is shown,
        // taken as subList(0, 1); with none, the list is hidden.
        if (info.getRecordList() != null && info.getRecordList().size() != 0) {
            recordRecyclerview.setVisibility(View.VISIBLE);
            recordAdapter.setDataList(info.getRecordList().subList(0, 1));
            recordRecyclerview.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        } else {
            recordRecyclerview.setVisibility(View.GONE);
        }

        // The expand row appears only when there is more than one record. With 3 records, for
        // example, one row is shown under a down arrow and the 查看更多 label.
        if (info.getRecordList() != null && info.getRecordList().size() > 1) {
            llShowMore.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //默认第一次显示，是查看更多
            tvMore.setCompoundDrawables(null, null, drawable, null);
            tvMore.setText("查看更多");
        } else {
            llShowMore.setVisibility(View.GONE);
        }
        llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable drawable = null;
                // The adapter's row count is the only toggle state. One row means collapsed, so a
                // click loads every record with an up arrow and 收起. Any other count collapses the
                // list back to the first record.
                if (recordAdapter.getDataList().size() == 1) {
                    recordAdapter.clear();
                    recordAdapter.addAll(info.getRecordList());
                    drawable = getResources().getDrawable(R.mipmap.fl_icon_arrow_up_gray);
                    tvMore.setText("收起");
                } else {
                    recordAdapter.clear();
                    recordAdapter.addItem(0, info.getRecordList().get(0));
                    drawable = getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                    tvMore.setText("查看更多");
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
                recordAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreateView returned before binding, so unbinding is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * Only delegates to the superclass; this screen adds no pause or resume work.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

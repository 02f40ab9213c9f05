/*
 * Lets the user rate and review one purchased product. createHeaderView inflates a header that
 * holds the product's image, name, price and count. onCreateView reads the product and order
 * identifiers from the intent extras, closes the screen if they are invalid, and otherwise fills
 * that header. evalute turns the text, star count, pictures and tags held in inherited fields into
 * a request, sends it through the inherited evaluateService, and posts an EvaluateSuccessEvent on
 * success. A failed response and a transport error both end in onFail, which hides the progress,
 * clears the loading flag and shows the message.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import account.AccountManager;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.ui.evlaute.FLBaseEvaluteActivity;
import com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import evaluate.event.EvaluateSuccessEvent;

import route.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "sxevalutegoods")
public class FLEvaluteGoodsActivity extends FLBaseEvaluteActivity {
    /**
     * Header views, assigned only in createHeaderView and read in onCreateView.
     */
    private TypeFaceTextView tvGoodsnum;
    private TypeFaceTextView tvPrice;
    private TypeFaceTextView tvWeight;
    private TypeFaceTextView tvName;
    private ImageView ivGoodsImg;
    /**
     * Order and product data copied from the intent extras in onCreateView and sent unchanged by
     * evalute.
     */
    private String dealcode;
    private long tradeid;
    private String productImgUrl;
    private String productName;
    private String productPrice;
    private String productAmount;
    private String productId;

    @Override
    public View createHeaderView() {
        // Inflated with no parent, so the caller is responsible for attaching it.
        View header = LayoutInflater.from(context).inflate(R.layout.fl_evalute_top_type, null, false);
        tvGoodsnum = (TypeFaceTextView) header.findViewById(R.id.tv_goodsnum);
        tvPrice = (TypeFaceTextView) header.findViewById(R.id.tv_price);
        tvWeight = (TypeFaceTextView) header.findViewById(R.id.tv_weight);
        tvName = (TypeFaceTextView) header.findViewById(R.id.tv_name);
        ivGoodsImg = (ImageView) header.findViewById(R.id.iv_goods_img);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "createHeaderView", false,
                new Object[0], null, View.class, 0, "", "", "", "", "");
        return header;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The superclass runs first. The header fields used in the else branch below are set only
        // by createHeaderView, so that method must already have been called or those calls throw
        // NullPointerException.
        super.onCreateView(savedInstanceState);
        FLUIUtils.setDefaultTitle(this, titleBar, "订单评价");
        imageOptions = ImageLoaderUtils.createDisplayImageOptionsNoCache(R.mipmap.fl_icon_defalute, null);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dealcode = bundle.getString("dealcode");
            // getLong returns 0 when key_tradeid is absent, and 0 passes the tradeid < 0 check
            // below.
            tradeid = bundle.getLong("key_tradeid");
            productId = bundle.getString("key_product_id");
            productImgUrl = bundle.getString("key_product_img_url");//商品图片链接
            productName = bundle.getString("key_product_name");//商品名称
            productPrice = bundle.getString("key_format_product_price");//商品价格
            productAmount = bundle.getString("key_product_amount");//商品数量
        }


        // A negative trade id, or an empty or missing product id or deal code, closes the screen;
        // a null bundle leaves productId null, so it also lands here. finish() does not return, so
        // the Monitor call still runs.
        if (tradeid < 0 || TextUtils.isEmpty(productId) || TextUtils.isEmpty(dealcode)) {
            ToastUtils.showToast("参数错误");
            finish();
        } else {
            ImageLoaderUtils.displayImage(ivGoodsImg, productImgUrl, imageOptions);
            tvName.setText(productName);
            // The price text is prefixed with a yuan sign, so a price extra of 12.50 shows as
            // ¥12.50.
            tvPrice.setText("¥" + productPrice);
            tvGoodsnum.setText("件数：" + productAmount);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getTagId() {
        // The tag id is whatever key_product_id held in the extras.
        String tagId = productId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "getTagId", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return tagId;
    }

    @Override
    public int getTagType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "getTagType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return 1;
    }

    @Override
    public void evalute() {

        // The deal code goes out twice, under dealcode and bdealcode; the review itself is added
        // later as JSON under tradeidlist.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("dealcode", dealcode);
        params.put("bdealcode", dealcode);
        params.put("from", "3");
        params.put("source", "4");
        FLEvaluteOrderRequestModel requestModel = new FLEvaluteOrderRequestModel();
        List<FLEvaluteOrderRequestModel.DataBean> dataBeanList = new ArrayList<>();
        FLEvaluteOrderRequestModel.DataBean dataBean = new FLEvaluteOrderRequestModel.DataBean();
        // etContent and ratingbarIndicator are inherited and checked for null; when either is
        // null, the matching DataBean field is left unset.
        if (etContent != null) {
            dataBean.setContent(etContent.getText().toString().trim());
        }
        if (ratingbarIndicator != null) {
            // The level doubles the star count, so 4 selected stars send 8.
            dataBean.setLevel(ratingbarIndicator.getCount() * 2);
        }
        // Long.valueOf throws NumberFormatException for a non-numeric productId, while
        // onCreateView only checks that it is non-empty.
        dataBean.setSkuid(Long.valueOf(productId));
        dataBean.setPic_lists(buildPicList());
        dataBean.setTags(tagIds.toString());
        dataBean.setTradeid(tradeid);
        // Exactly one DataBean is sent, and it carries this product's trade id.
        dataBeanList.add(dataBean);
        requestModel.setData(dataBeanList);
        // The whole request model is serialised with fastjson into a single string parameter.
        params.put("tradeidlist", JSON.toJSONString(requestModel));

        evaluateService.evaluateOrder(params, new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<String>>(FLEvaluteGoodsActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                // The progress indicator is shown when the request starts and hidden in onSuccess
                // or onFail.
                FLEvaluteGoodsActivity.this.showLoading(false);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderObjectBaseBean<String> bean, boolean fromCache) {
                // A delivered response can still be a failure, and isSuccess decides. A failed
                // response is wrapped as a KidException with the server's errmsg, so it takes the
                // same onFail path as a transport error.
                if (bean.isSuccess()) {
                    FLEvaluteGoodsActivity.this.hideLoadingProgress();
                    ToastUtils.showToast("评论成功");
                    // Posted on the shared EventBus with provideId() and 1 for any subscribers.
                    EventBus.post(new EvaluateSuccessEvent<>(FLEvaluteGoodsActivity.this.provideId(), 1));
                } else {
                    onFail(new KidException(bean.getErrmsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "onSuccess", false,
                        new Object[]{bean, new Boolean(fromCache)}, new Class[]{FLOrderObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                FLEvaluteGoodsActivity.this.hideLoadingProgress();
                FLEvaluteGoodsActivity.this.loading = false;
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "evalute", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean evaluteWithPic() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "evaluteWithPic", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume report to Monitor's exit and enter variants with the same three
        // extra code values, which pairs the two calls.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "onPause", false,
                new Object[0], null, void.class, 0, "12200", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity", "onResume", false,
                new Object[0], null, void.class, 0, "12200", "10001", "001", "", "");
    }
}

/*
 * Shows one after-sales refund record on an Android screen and offers the follow-up actions the
 * server sends for it. The refund id comes from the launching intent, initData asks the presenter
 * for the record, and the presenter answers through bindView, cancelSuccess or requestFail.
 * bindView fills the store header, amounts, goods list, record list, return address, courier block
 * and up to two action buttons, and keeps some model fields for later button clicks. Reloading
 * happens by calling initData again after the courier screen returns OK, after a cancel succeeds,
 * or after a login event; a cancelled login closes the screen.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.ASWaterListView;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.order.refund.model.ASDetailModel;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import refunddetail.ASDetailContract;
import refunddetail.ASDetailPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the router under the path "asdetail", the same kind of path string this screen
 * uses to open "asexpress".
 */
@Route(path = "asdetail")
public class ASDetailActivity extends BaseActivity<ASDetailContract.Presenter> implements ASDetailContract.ASDetailView {

    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroy can release the bound
     * views.
     */
    private Unbinder unbinder;

    @BindView(R.id.gv)
    GoodsListView gv;
    @BindView(2131494573)
    TypeFaceTextView tvExpressCode;
    @BindView(2131494575)
    TypeFaceTextView tvExpressName;
    @BindView(2131494824)
    TypeFaceTextView tvRefundMoney;
    @BindView(2131494813)
    TypeFaceTextView tvReciver;
    @BindView(2131494814)
    TypeFaceTextView tvReciverAddress;
    @BindView(2131494459)
    TypeFaceTextView tvAsOrderid;
    @BindView(2131494457)
    TypeFaceTextView tvAsMethod;
    @BindView(2131494458)
    TypeFaceTextView tvAsMoney;
    @BindView(2131494454)
    TypeFaceTextView tvAsApplymoney;
    @BindView(2131494460)
    TypeFaceTextView tvAsType;
    @BindView(2131494455)
    TypeFaceTextView tvAsCopy;
    @BindView(2131493684)
    LinearLayout llASExpress;
    @BindView(2131493685)
    LinearLayout llAsReceive;
    @BindView(2131493688)
    LinearLayout llButton;
    @BindView(2131494737)
    TypeFaceTextView tvName;
    @BindView(2131493623)
    ImageView ivStoreLogo;
    @BindView(R.id.gv_water)
    ASWaterListView gvWater;
    @BindView(2131494751)
    TextView tvOne;
    @BindView(2131494911)
    TextView tvTwo;
    @BindView(2131494385)
    TitleBarLayout titleBar;
    @BindView(2131494170)
    ScrollView scrollView;

    /**
     * Copy of the model's goods items, cleared and refilled on each bindView, so it reflects the
     * latest load; onButtonClick passes it to the courier screen as a Serializable ArrayList.
     */
    private List<ItemListBean> itemList = new ArrayList<>();
    private String storeName;
    private String storeLogo;
    /**
     * Refund amount from the last bindView, in whatever unit getAftersalesAmount uses, before
     * formatMoney; forwarded unformatted to the courier screen.
     */
    private long money;
    /**
     * Starts as the intent extra "brefundId" (0 if absent) and is then replaced by the id in each
     * loaded model; every load, cancel and courier navigation uses the current value.
     */
    private long brefundId;
    /**
     * Request code for the courier screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    public final static int REQUEST_CODE = 100;

    /**
     * Returns the layout resource for this screen and reports the call to Monitor before returning
     * it.
     */
    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_as_detail;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Binds the annotated views, subscribes to EventBus for the login events below, reads the
     * refund id and sets the default title; onDestroy undoes the binding and the subscription.
     */
    @Override
    public void onCreateView(Bundle saveInstancestate) {
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        // Must run before initData, since initData sends brefundId to the presenter.
        brefundId = getIntent().getLongExtra("brefundId", 0);
        FLUIUtils.setDefaultTitle(this,titleBar, "退款详情");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onCreateView", false,
                new Object[]{saveInstancestate}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Creates a fresh ASDetailPresenter on each call; the methods below call it through the
     * inherited presenter field.
     */
    @Override
    public ASDetailContract.Presenter getPresenter() {
        ASDetailPresenter detailPresenter = new ASDetailPresenter();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "getPresenter", false, new Object[0],
                null, ASDetailContract.Presenter.class, 0, "", "", "", "", "");
        return detailPresenter;
    }

    /**
     * Requests the refund detail for the current brefundId; it is also the reload path used after
     * the courier screen, a cancel and a login.
     */
    @Override
    public void initData() {
        presenter.getASDetail(brefundId);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fills the whole screen from one model; it can run many times, so every optional block sets
     * both its VISIBLE and GONE state and the list fields are cleared before refilling.
     */
    @Override
    public void bindView(final ASDetailModel model) {

        // A null model leaves the screen as it was and only reports the call.
        if (model == null) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                    "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "bindView", false,
                    new Object[]{model}, new Class[]{ASDetailModel.class}, void.class, 0, "", "", "", "", "");
            return;
        }

        // Kept in fields because onButtonClick forwards store name and logo to the courier screen.
        storeName = model.getStoreName();
        storeLogo = model.getStoreLogo();

        tvName.setText(storeName);

        // The big amount line has two sizes: the currency sign is 12dp and the rest is 15dp. If
        // formatMoney gives "12.50", text is "￥12.50" with length 6, so the sign covers index 0 to
        // 1 and the digits 1 to 6.
        money = model.getAftersalesAmount();
        String text = "￥" + FLUIUtils.formatMoney(model.getAftersalesAmount());
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan symbolSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(symbolSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan amountSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(amountSpan, 1, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRefundMoney.setText(spannableString);

        // Loads the store logo with the order-store icon as both placeholder and error image,
        // caching on disk.
        Glide.with(context).load(model.getStoreLogo()).placeholder(R.mipmap.fl_icon_order_store).error(R.mipmap.fl_icon_order_store).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivStoreLogo);

        // Overwrites the intent id with the one the server returned, so later actions use the
        // model's id.
        brefundId = model.getBrefundId();
        // A null item list leaves both the goods view and itemList as they were from an earlier
        // load.
        if (model.getItemList() != null) {
            gv.setShowLastDivider(true);
            gv.setDataList((ArrayList<ItemListBean>) model.getItemList());
            itemList.clear();
            itemList.addAll(model.getItemList());
        }
        // The record list view also receives the refund state along with the records.
        if (model.getRecordList() != null) {
            gvWater.setDataList((ArrayList) model.getRecordList(), model.getRefundState());
        }
        // The return address block shows only when the trimmed address and the phone are both
        // non-empty; the receiver name is not checked.
        if (TextUtils.isEmpty(model.getRefundRecvAddr().trim()) || TextUtils.isEmpty(model.getRefundRecvPhone())) {
            llAsReceive.setVisibility(View.GONE);
        } else {
            llAsReceive.setVisibility(View.VISIBLE);
            // Built as "label + name + two spaces + phone"; the label "收货人：" is 4 characters,
            // which is why the color split below is at index 4.
            String receiverText = "收货人：" + model.getRefundRecvName() + "  " + model.getRefundRecvPhone();
            SpannableString receiverSpan = new SpannableString(receiverText);
            ForegroundColorSpan receiverLabelColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_999999));
            ForegroundColorSpan receiverValueColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_333333));
            // Label in the 999999 color, the rest in 333333; INCLUSIVE_EXCLUSIVE lets a span grow
            // only with text inserted at its start.
            receiverSpan.setSpan(receiverLabelColor, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            receiverSpan.setSpan(receiverValueColor, 4, receiverText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvReciver.setText(receiverSpan);


            // The address label "收货地址：" is 5 characters, so its color split is at index 5.
            String addressText = "收货地址：" + model.getRefundRecvAddr();
            SpannableString addressSpan = new SpannableString(addressText);
            ForegroundColorSpan addressLabelColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_999999));
            ForegroundColorSpan addressValueColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_333333));
            addressSpan.setSpan(addressLabelColor, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addressSpan.setSpan(addressValueColor, 5, addressSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvReciverAddress.setText(addressSpan);

        }

        // The courier block is hidden when the company id is 0 or either the tracking number or
        // the company name is empty; all three must be present to show it.
        if (0 == model.getExpressCompanyId() || TextUtils.isEmpty(model.getExpressId())
                || TextUtils.isEmpty(model.getExpressCompanyName())) {
            llASExpress.setVisibility(View.GONE);
        } else {
            llASExpress.setVisibility(View.VISIBLE);
            String expressCompany = "快递公司：" + model.getExpressCompanyName();
            SpannableString expressCompanySpan = new SpannableString(expressCompany);
            ForegroundColorSpan expressCompanyLabelColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_999999));
            ForegroundColorSpan expressCompanyValueColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_333333));
            // Both courier labels, "快递公司：" and "快递单号：", are 5 characters long, so each split is at
            // index 5.
            expressCompanySpan.setSpan(expressCompanyLabelColor, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            expressCompanySpan.setSpan(expressCompanyValueColor, 5, expressCompanySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvExpressName.setText(expressCompanySpan);

            String expressNo = "快递单号：" + model.getExpressId();
            SpannableString expressNoSpan = new SpannableString(expressNo);
            ForegroundColorSpan expressNoLabelColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_999999));
            ForegroundColorSpan expressNoValueColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_333333));
            expressNoSpan.setSpan(expressNoLabelColor, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            expressNoSpan.setSpan(expressNoValueColor, 5, expressNoSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvExpressCode.setText(expressNoSpan);
        }
        // Set on every bind, even when the courier block is hidden; it copies the tracking number
        // from the model captured by this bind.
        tvAsCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The success toast appears only when copyToClipboard returns true; otherwise
                // nothing is shown.
                if (FLUIUtils.copyToClipboard(context, model.getExpressId())) {
                    ToastUtils.showToast("复制成功");
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity$1",
                        "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The action bar depends on the command list size: none or empty hides it, one shows only
        // the first button, and two or more show the first two and ignore the rest.
        if (model.getCommandList() == null || model.getCommandList().size() == 0) {
            //不显示
            llButton.setVisibility(View.GONE);
        } else if (model.getCommandList().size() == 1) {
            // The second button must be hidden here because an earlier bind may have made it
            // visible.
            llButton.setVisibility(View.VISIBLE);
            tvOne.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.GONE);
            tvOne.setText(model.getCommandList().get(0).getText());
            tvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read again at click time from the captured model, and its type
                    // code goes to onButtonClick.
                    onButtonClick(model.getCommandList().get(0).getType());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity$2",
                            "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

        } else {
            // Each button takes the text and type code of the command at the same position in the
            // list.
            llButton.setVisibility(View.VISIBLE);
            tvOne.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.VISIBLE);
            tvOne.setText(model.getCommandList().get(0).getText());
            tvTwo.setText(model.getCommandList().get(1).getText());

            tvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(model.getCommandList().get(0).getType());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity$3",
                            "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            tvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(model.getCommandList().get(1).getType());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity$4",
                            "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }

        // Type 1 shows the refund-only label; any other value shows the return-and-refund label.
        tvAsType.setText(model.getAftersalesType() == 1 ? "仅退款" : "退货退款");
        tvAsApplymoney.setText("￥" + FLUIUtils.formatMoney(model.getAftersalesApplyAmount()));
        tvAsMoney.setText("￥" + FLUIUtils.formatMoney(model.getAftersalesAmount()));
        // Refund route 1 shows the original-route label; any other value clears the field.
        tvAsMethod.setText(model.getRefundRoute() == 1 ? "原路返回" : "");
        // Shows the id of the loaded model, which at this point equals brefundId.
        tvAsOrderid.setText(model.getBrefundId() + "");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "bindView", false, new Object[]{model},
                new Class[]{ASDetailModel.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Acts on a command type code from the server; codes other than 205 and 204 do nothing except
     * the Monitor report.
     */
    private void onButtonClick(int type) {
        switch (type) {
            // Opens the "asexpress" screen for a result, passing the items, store name and logo,
            // refund id and raw amount saved by the last bindView.
            case 205://填写退货物流
                Router.getInstance().build("asexpress").putSerializable("data", (Serializable) itemList).withString("storeName", storeName)
                        .withString("storeLogo", storeLogo).withLong("brefundId", brefundId).withLong("money", money).navigateForResult(ASDetailActivity.this, REQUEST_CODE);
                break;
            // Asks for confirmation in a dialog; only the confirm button sends the cancel request
            // for the current brefundId.
            case 204:
                FLEnableDialog.getInstance(null, "确定撤销申请？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the presenter calls cancelSuccess, which reloads the detail.
                        presenter.cancelAS(brefundId);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity$5",
                                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cancel button only closes the dialog; nothing is sent.
                        dialog.dismiss();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity$6",
                                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }).show(getSupportFragmentManager(), "dialog_cancel_as");
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onButtonClick", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reloads only for this screen's request code with RESULT_OK; a cancelled courier screen
     * leaves the current data on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: the code tells which screen answered, and RESULT_OK tells that
        // it finished its task.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            initData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onActivityResult", false,
                new Object[]{new Integer(requestCode), new Integer(resultCode), data}, new Class[]{int.class, int.class, Intent.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Reloads the detail after a cancel so the new state and its command buttons are shown.
     */
    @Override
    public void cancelSuccess() {
        initData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "cancelSuccess", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Handles failures by the presenter's code: 1 shows the message and closes the screen, 5 only
     * shows the message, and any other code is ignored.
     */
    @Override
    public void requestFail(int what, String err) {
        switch (what) {
            case 1:
                ToastUtils.showToast(err);
                finish();
                break;
            case 5:
                ToastUtils.showToast(err);
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "requestFail", false,
                new Object[]{new Integer(what), err}, new Class[]{int.class, String.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Undoes what onCreateView did: the EventBus subscription and the ButterKnife binding, the
     * latter only if binding happened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Closes the screen when a cancelled-login event is posted on the main thread.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reloads after a login event, provided both the event and the presenter are non-null.
     */
    public void onEventMainThread(LoginEvent event) {
        if (event != null && presenter != null) {
            initData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reports leaving the screen to Monitor through onMonitorExit, after the base class pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reports entering the screen to Monitor through onMonitorEnter, after the base class resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

}

/*
 * Shows the outcome of a payment-code transaction. initView reads the payCode extra and creates a
 * CodePayService. initData then sends uid, skey and paycode to queryPayResult, and the anonymous
 * callback either renders the returned FLCodePayResultMode or toasts the failure message.
 * ButterKnife fills the view fields in initView, and onDestroy clears them again and cancels the
 * service. initData depends on payCode and payCall from initView, so initView must run first. Each
 * method reports itself to Monitor once its work is done; onResume uses the enter call and onPause
 * the exit call.
 */
package com.quarinex.velbero.wallet.membercard;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.FLZxingUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.R2;
import com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode;
import com.quarinex.monitor.Monitor;

import account.AccountManager;

import route.Route;

import wallet.service.CodePayService;

import java.util.HashMap;
import java.util.Map;

@Route(path = "sxpaysuccess")
public class FLCodePayResultActivity extends BaseActivity {
    /**
     * 付款码
     */
    private String payCode;

    /**
     * Created in initView and used by initData for the single result query. onDestroy cancels it
     * and then sets it to null, so the null check there skips the cancel if onDestroy runs again.
     */
    private CodePayService payCall;

    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.iv_result)
    ImageView ivResult;
    @BindView(R2.id.tv_result_info)
    TypeFaceTextView tvResultInfo;
    @BindView(R2.id.tv_money)
    TypeFaceTextView tvMoney;
    @BindView(R2.id.tv_store)
    TypeFaceTextView tvStore;
    @BindView(R2.id.tv_time)
    TypeFaceTextView tvTime;
    @BindView(R2.id.tv_desc)
    TypeFaceTextView tvDesc;
    @BindView(R2.id.tv_type)
    TypeFaceTextView tvType;
    @BindView(R2.id.tv_ordernum)
    TypeFaceTextView tvOrdernum;
    @BindView(R2.id.iv_orderid)
    ImageView ivOrderId;

    /**
     * Set by ButterKnife.bind in initView and unbound in onDestroy, so onDestroy assumes initView
     * has run.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_codepay_result;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "交易成功");
        // A missing payCode key yields null here, and that null becomes the paycode query
        // parameter in initData.
        payCode = getIntent().getExtras().getString("payCode");
        payCall = new CodePayService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // The parameters come from the logged-in account (uid, skey) plus the code read in
        // initView. Note that the key is lowercase paycode, unlike the payCode intent extra.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("paycode", payCode);
        // The callback is tied to this activity. Loading is shown on start and hidden on both the
        // success and the failure branch, so a completed request clears the indicator either way.
        payCall.queryPayResult(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLCodePayResultMode>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity$1",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLCodePayResultMode> bean, boolean fromCache) {
                // A response can reach onSuccess yet report failure in its body. That case is
                // turned into a KidException carrying the server message, so it takes the same
                // hide-and-toast path as any other failure.
                if (bean.isSuccess()) {
                    hideLoadingProgress();
                    FLCodePayResultActivity.this.showPayResult(bean.getData());
                } else {
                    onFail(new KidException(bean.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity$1",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onSuccess", false,
                        new Object[]{bean, new Boolean(fromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // super.onFail runs first, so the base callback's own handling happens before the
                // indicator is hidden and the message is toasted. For a body-level failure, that
                // message is bean.getMsg().
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity$1",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Renders a successful result. With null data no view is written and the layout defaults stay,
     * but the method still reports to Monitor, under the name getPayInfoSucess.
     */
    private void showPayResult(FLCodePayResultMode bean) {
        if (bean != null) {
            tvResultInfo.setText("交易成功");
            tvMoney.setText(bean.getAmount());
            tvStore.setText(bean.getShopName());
            tvTime.setText(bean.getPaymentTime());
            // The description is the app name followed by 订单, so an app_name of "Pay" gives
            // "Pay订单".
            String format = String.format("%s订单", getString(R.string.app_name));
            tvDesc.setText(format);
            tvType.setText("钱包");
            // The order number is drawn as a one-dimensional barcode, and string2OneCode also
            // receives ivOrderId itself.
            ivOrderId.setImageBitmap(FLZxingUtils.string2OneCode(bean.getOrderNo(), ivOrderId));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "getPayInfoSucess", false,
                new Object[]{bean}, new Class[]{FLCodePayResultMode.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException on a second call, so this must be the only unbind
        // for this activity's binding.
        unbinder.unbind();
        if (payCall != null) {
            payCall.cancel();
            // Nulled after cancel so the check above skips it if onDestroy runs again.
            payCall = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}

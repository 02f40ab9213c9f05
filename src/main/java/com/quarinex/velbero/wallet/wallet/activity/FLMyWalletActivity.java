/*
 * Shows the current account's wallet balances and sends taps to other wallet pages. getLayoutId
 * supplies the layout, and onCreateView binds the views, colours the title bar and creates the
 * WalletService. initData then calls loadWalletData, which sends uid and skey from AccountManager
 * to walletInit. A successful reply fills the three balance views; a failure shows a toast and
 * closes the screen. EventBus handlers reload the balances after login, password setup, cashier
 * success or a close event, and close the screen on FLWalletEvent or a cancelled login; onDestroy
 * undoes the binding and the registration and cancels the service.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.R2;
import com.quarinex.velbero.wallet.membercard.events.CloseEvent;
import com.quarinex.velbero.wallet.wallet.events.FLSettingPwdSucessEvent;
import com.quarinex.velbero.wallet.wallet.events.FLWalletEvent;
import com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;

import route.Route;

import wallet.service2.WalletService;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 我的钱包
 */
@Route(value = "sxflwalletmy")
public class FLMyWalletActivity extends BaseActivity {
    /**
     * Wallet home screen, opened through the route "sxflwalletmy". It shows three balances and
     * links to six wallet pages. The view fields below are filled by ButterKnife in onCreateView and
     * set back to null in onDestroy.
     */
    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.tv_total_asset)
    TypeFaceTextView tvTotalAsset;
    @BindView(R2.id.tv_cash)
    TypeFaceTextView tvCash;

    @BindView(R2.id.tv_red_packet)
    TypeFaceTextView tvRedPacket;

    @BindView(R2.id.tv_recharge)
    TypeFaceTextView tvRecharge;
    @BindView(R2.id.tv_code_pay)
    TypeFaceTextView tvCodePay;
    @BindView(R2.id.tv_my_red_packet)
    TypeFaceTextView tvMyRedPacket;
    @BindView(R2.id.tv_transaction_record)
    TypeFaceTextView tvTransactionRecord;
    @BindView(R2.id.tv_pay_manage)
    TypeFaceTextView tvPayManage;
    @BindView(R2.id.tv_help)
    TypeFaceTextView tvHelp;

    private Unbinder unbinder;

    private WalletService walletService;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_my_wallet;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding must come first, because the titleBar calls below use the field it fills; the
        // Unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        // Registration is what lets the onEventMainThread methods below receive events, and
        // onDestroy removes it.
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "我的钱包");
        // status bar color
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.fl_color_00baf7));
        // Uses the same colour resource as the status bar set just above.
        titleBar.setBackgroundLayoutColor(getResources().getColor(R.color.fl_color_00baf7));
        titleBar.setLeftImage(R.mipmap.fl_icon_wallet_back);
        titleBar.setTitleColor(getResources().getColor(R.color.fl_color_ffffff));
        // loadWalletData dereferences this field, so it must not run before onCreateView.
        walletService = new WalletService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        loadWalletData();
    }

    /**
     * Can be called again at any time, and each call sends a new walletInit request with its own
     * callback. The callback shows progress in onStart and hides it on either outcome.
     */
    public void loadWalletData() {
        Map<String, String> params = new HashMap();
        // Both values are read again on every call, so a reload after a LoginEvent sends the
        // account that has just signed in.
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        walletService.walletInit(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLWalletInitModel>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                FLMyWalletActivity.this.showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLWalletInitModel> bean, boolean fromCache) {
                // There are three outcomes. On success, progress is hidden and the data is shown.
                // A failed fresh reply is passed to onFail with the server message. A failed reply
                // from cache is ignored here, so progress stays visible.
                if (bean.isSuccess()) {
                    FLMyWalletActivity.this.hideLoadingProgress();
                    FLMyWalletActivity.this.showWalletInit(bean.getData());
                } else if (!fromCache) {
                    onFail(new KidException(bean.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onSuccess", false,
                        new Object[]{bean, new Boolean(fromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // Every failure ends the screen after the toast, including a failed fresh reply
                // that onSuccess routes here, so the balances are never shown half-loaded.
                FLMyWalletActivity.this.hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                FLMyWalletActivity.this.finish();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Writes the three balance strings exactly as returned. A null model leaves the views
     * unchanged, so after a reload the earlier figures stay on screen.
     */
    private void showWalletInit(FLWalletInitModel data) {
        if (data != null) {
            tvTotalAsset.setText(data.getBalance());
            tvCash.setText(data.getRecharge_balance());
            tvRedPacket.setText(data.getBonus_balance());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "walletInit", false,
                new Object[]{data}, new Class[]{FLWalletInitModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind sets every bound view field to null and removes the click listeners. The binding
        // class throws if unbind is called a second time.
        unbinder.unbind();
        EventBus.unregister(this);
        // The null check covers a destroy that happens before onCreateView created the service.
        if (walletService != null) {
            walletService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * A single handler serves all six link views, so the ids in the annotation and the branches
     * below must match. Clicks arrive through the binding's listeners; for example, tapping
     * tv_recharge opens "sxtopup" with type "1".
     */
    @OnClick({R2.id.tv_recharge, R2.id.tv_code_pay, R2.id.tv_my_red_packet, R2.id.tv_transaction_record, R2.id.tv_pay_manage, R2.id.tv_help})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_recharge) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            Router.getInstance().openRoute(context, "sxtopup", bundle);
        } else if (id == R.id.tv_code_pay) {
            Router.getInstance().openRoute(context, "sxcodepay");
        } else if (id == R.id.tv_my_red_packet) {
            Router.getInstance().openRoute(context, "sxmybonus");

        } else if (id == R.id.tv_transaction_record) {
            Router.getInstance().openRoute(context, "sxpayrecord");
        } else if (id == R.id.tv_pay_manage) {
            Router.getInstance().openRoute(context, "sxpaysetting");
        } else if (id == R.id.tv_help) {
            // The help entry passes a URL from AppUrls to the same router instead of a route name.
            Router.getInstance().openRoute(context, AppUrls.ShareUrls.commonQuestionUrl);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }




    /**
     * Each of the events handled by this method, CashierSuccessEvent, LoginEvent and CloseEvent
     * triggers loadWalletData. Each reload shows progress again, and a failed reload closes the
     * screen.
     */
    public void onEventMainThread(FLSettingPwdSucessEvent event) {
        if (event != null) {
            loadWalletData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLSettingPwdSucessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CashierSuccessEvent event) {
        loadWalletData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CashierSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * This event and CancelLoginEvent close the screen instead of reloading it.
     */
    public void onEventMainThread(FLWalletEvent event) {
        if (event != null) {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLWalletEvent.class}, void.class, 0,
                "", "", "", "", "");
    }

    public void onEventMainThread(LoginEvent event) {
        if (event != null) {
            loadWalletData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }
    public void onEventMainThread(CloseEvent event) {
        if (event != null) {
            loadWalletData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CloseEvent.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onMonitorEnter in onResume, using the same codes, this marks the period
        // when the screen is in the foreground.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onPause", false, new Object[0],
                null, void.class, 0, "64000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity", "onResume", false, new Object[0],
                null, void.class, 0, "64000", "10001", "001", "", "");
    }
}

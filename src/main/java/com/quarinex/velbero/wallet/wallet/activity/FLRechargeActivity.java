/*
 * Runs the wallet top-up screen. At start it asks the presenter for the rule text, the balance and
 * the list of amounts. Its WalletView callbacks fill the balance area, the rule text and a
 * three-column grid. Tapping a grid cell calls onSelect, which marks that one item as selected and
 * stores its money and activityId. The bottom button then sends that pair to checkRecharge. The
 * presenter can answer with showCommonRecharge, whose confirm button retries with an empty
 * activityId, or with goCashier, which opens the cashier with order number sn. A
 * CashierSuccessEvent opens the success screen and closes this one. A LoginEvent repeats the three
 * start-up requests.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.presenter.RechargePresenter;
import com.quarinex.velbero.wallet.wallet.model.FLRechargeModel;
import com.quarinex.monitor.Monitor;

import com.quarinex.router.Router;

import wallet.adapter.RechargeAdapter;

import config.AppConfig;

import wallet.contract.WalletContract;

import route.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * This is registered as route "sxtopup", which is the route FLRechargeResultActivity opens to
 * start another top-up. The presenter field is inherited from BaseActivity and is used from
 * initData, the click listeners and the event handlers.
 */
@Route(value = "sxtopup")
public class FLRechargeActivity extends BaseActivity<WalletContract.WalletPresenter> implements WalletContract.WalletView, RechargeAdapter.OnAmountSelectListener {

    /**
     * This holds the bindings made in onCreateView. onDestroy releases it only when it is
     * non-null.
     */
    private Unbinder unbinder;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_desc)
    TypeFaceTextView tvDesc;
    @BindView(R.id.tv_balance)
    TypeFaceTextView tvBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_balance_fail)
    LinearLayout llBalanceFail;

    /**
     * This grid is set to three columns in onCreateView and draws the items of dataList through
     * adapter.
     */
    @BindView(R.id.ngv)
    NoScrollGridView ngv;
    @BindView(R.id.tv_rule)
    TypeFaceTextView tvRule;
    /**
     * onSelect makes this visible on the first selection, and no shown code hides it again.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * 空白页显示
     */
    @BindView(R.id.empty_view)
    LinearLayout emptyViewLayout;
    @BindView(R.id.tv_recharge_money)
    TypeFaceTextView tvRechargeMoney;
    @BindView(R.id.tv_recharge)
    TypeFaceTextView tvRecharge;

    /**
     * This row is shown by onSelect only when the chosen item has a non-empty activityId, and
     * tvInfo then holds that item's desc.
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_info)
    TypeFaceTextView tvInfo;
    /**
     * This one list object is shared with adapter. setDataList refills it in place, and onSelect
     * changes the selected flags on these same items before it notifies the adapter.
     */
    private ArrayList<FLRechargeModel> dataList = new ArrayList<FLRechargeModel>();

    private RechargeAdapter adapter;
    /**
     * Set only by onSelect. Before any selection, money is 0 and activityId is null.
     */
    private long money;
    /**
     * This is sent together with money to checkRecharge. showCommonRecharge's confirm button
     * resets it to an empty string.
     */
    private String activityId;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_recharge_recycler;
        // Each method reports its class, method name, arguments and return type to Monitor after
        // doing its own work.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because every later line here uses bound views such as
        // titleBar, ngv and tvRecharge.
        unbinder = ButterKnife.bind(this);
        // Registering here lets the three onEventMainThread handlers receive events. onDestroy
        // unregisters them.
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "\u94b1\u5305\u5145\u503c");
        titleBar.setDividerViewColor(ContextCompat.getColor(context, R.color.fl_color_e5e5e5));
        ngv.setNumColumns(3);
        // The activity is passed as the OnAmountSelectListener, so a grid tap reaches onSelect
        // with the cell's index.
        adapter = new RechargeAdapter(context, this);
        // The adapter gets dataList before any data arrives. Later in-place changes to the list
        // are shown after notifyDataSetChanged.
        adapter.setDataList(dataList);
        ngv.setAdapter(adapter);

        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This sends whatever onSelect last stored. Before any selection that is money 0
                // and activityId null.
                presenter.checkRecharge(money, activityId);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public WalletContract.WalletPresenter getPresenter() {
        RechargePresenter rechargePresenter = new RechargePresenter();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "getPresenter", false,
                new Object[0], null, WalletContract.WalletPresenter.class, 0, "", "", "", "", "");
        return rechargePresenter;
    }

    @Override
    public void initData() {
        // These three calls are repeated, in the same order, by the LoginEvent handler.
        presenter.getWalletRuler();
        presenter.getWalletBalance();
        presenter.getRechargeList();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * 显示钱包余额，获取失败时显示失败布局
     */
    @Override
    public void setWalletBalance(String balance, boolean success) {
        // Only one of the two balance layouts is visible at a time.
        if (success) {
            llBalance.setVisibility(View.VISIBLE);
            llBalanceFail.setVisibility(View.GONE);
            // A one-character prefix goes before balance, so index 0 is drawn at 12dp and index 1
            // to the end at 32dp. For example, balance "12.50" gives six characters: one small
            // prefix character, then five large ones.
            String value = "\uffe5" + balance;
            SpannableString spannableString = new SpannableString(value);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(32, true), 1, value.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            tvBalance.setText(spannableString);
        } else {
            // On failure the old text in tvBalance is left unchanged but hidden.
            llBalance.setVisibility(View.GONE);
            llBalanceFail.setVisibility(View.VISIBLE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "setWalletBalance", false,
                new Object[]{balance, new Boolean(success)}, new Class[]{String.class, boolean.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * 设置列表数据
     */
    @Override
    public void setDataList(List<FLRechargeModel> list) {
        // A null or empty list only shows the empty view. dataList, the grid and any current
        // selection stay as they were.
        if (list == null || list.size() == 0) {
            emptyViewLayout.setVisibility(View.VISIBLE);
        } else {
            emptyViewLayout.setVisibility(View.GONE);
            // The list is cleared and refilled rather than replaced, so adapter still holds the
            // same object. A new list drops any earlier selection, but money and activityId keep
            // their last values.
            dataList.clear();
            dataList.addAll(list);
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "setDataList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 弹窗提示，可改为普通充值
     *
     * @param message 提示内容
     */
    @Override
    public void showCommonRecharge(final String message) {
        // The dialog has no title. The confirm button, in fl_color_ff5747, retries the current
        // amount. The cancel button only dismisses. The tag "dialog_recharge" names the dialog in
        // the support fragment manager.
        FLEnableDialog.getInstance(null, message, "\u666e\u901a\u5145\u503c", ContextCompat.getColor(context, R.color.fl_color_ff5747),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This also changes the field. Later taps on tvRecharge keep sending an
                        // empty activityId until a different item is selected, because selecting
                        // the item that is already chosen does nothing in onSelect.
                        activityId = "";
                        presenter.checkRecharge(money, activityId);
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity$2",
                                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                                "", "", "", "", "");
                    }
                }, "\u53d6\u6d88", ContextCompat.getColor(context, R.color.fl_color_121212),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity$3",
                                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                                "", "", "", "", "");
                    }
                }).show(getSupportFragmentManager(), "dialog_recharge");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "showCommonRecharge", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 充值规则
     */
    @Override
    public void setWalletRuler(List<String> list) {
        // firstTextSize marks where the first rule line ends. For a list ["Rules", "a", "b"], the
        // text is "Rules\na\nb" with length 9, characters 0–5 are drawn at 16dp, and characters
        // 5–9 at 12dp.
        int firstTextSize = 0;
        StringBuffer sb = new StringBuffer();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    firstTextSize = list.get(i).length();
                }
                // A newline follows every entry except the last, so the text has no trailing line
                // break.
                if (list.size() - 1 == i) {
                    sb.append(list.get(i));
                } else {
                    sb.append(list.get(i) + "\n");
                }
            }
        } else {
            // With no list, a string resource is shown, and its first six characters get the 16dp
            // size.
            firstTextSize = 6;
            sb.append(getString(R.string.fl_common_reccharge));
        }
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, firstTextSize, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), firstTextSize, sb.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRule.setText(spannableString);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "setWalletRuler", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the event handlers once the screen is gone. unbind then sets every
        // bound view field to null.
        EventBus.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onSelect(int index) {
        // Tapping the item that is already selected leaves money, activityId, the flags and the
        // bottom bar unchanged.
        if (!dataList.get(index).isSelected()) {
            // Every other flag is cleared, so at most one item is selected at a time.
            for (int i = 0; i < dataList.size(); i++) {
                if (i == index) {
                    dataList.get(i).setSelected(true);
                } else {
                    dataList.get(i).setSelected(false);
                }
            }
            // These two fields are what the top-up button and the dialog's retry send to
            // checkRecharge.
            money = dataList.get(index).getMoney();
            activityId = dataList.get(index).getActivityId();
            adapter.notifyDataSetChanged();
            llBottom.setVisibility(View.VISIBLE);
            // The text is a six-character label followed by what FLUIUtils.getUnitYuan returns for
            // the item's money. Characters 0–5 get 12dp and fl_color_333333, and characters from 6
            // to the end get 24dp and fl_color_121212.
            String value = "\u5145\u503c\u91d1\u989d \uffe5" + FLUIUtils.getUnitYuan(dataList.get(index).getMoney(), true);
            SpannableString spannableString = new SpannableString(value);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 6, value.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_333333)), 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_121212)), 6, value.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvRechargeMoney.setText(spannableString);

            // An item whose activityId is null or empty hides the info row. Any other item shows
            // its desc.
            if (TextUtils.isEmpty(dataList.get(index).getActivityId())) {
                llInfo.setVisibility(View.GONE);
            } else {
                llInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(dataList.get(index).getDesc());
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onItemClickLisnser", false,
                new Object[]{new Integer(index)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void goCashier(String sn) {
        // This opens the "khzwcashier" route with sn as dealcode. The platform number from
        // AppConfig goes through Integer.parseInt, which throws NumberFormatException when it is
        // not an integer. key_eventid is provideId() turned into a string.
        Router.getInstance()
                .build("khzwcashier")
                .withString("partnerid", "1000")
                .withInt("key_platformid", Integer.parseInt(AppConfig.getInstance().getPlatformNum()))
                .withString("dealcode", sn)
                .withString("key_skuname", "")
                .withString("key_eventid", provideId() + "")
                .navigate(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "goCashier", false,
                new Object[]{sn}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * When the cashier reports success, the success screen opens and this screen finishes, so it
     * is not left beneath the result screen.
     */
    public void onEventMainThread(CashierSuccessEvent event) {
        Router.getInstance().openRoute(context, "sxtopupsuccess");
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CashierSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * This closes the screen when login is cancelled.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(LoginEvent event) {
        // This reloads rules, balance and amounts after a login. Nothing happens when the event or
        // presenter is null.
        if (event != null && presenter != null) {
            presenter.getWalletRuler();
            presenter.getWalletBalance();
            presenter.getRechargeList();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // This exit report pairs with the Monitor.onMonitorEnter call in onResume.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

}

/*
 * Runs the settings screen: it binds its views, shows the app version and a quit label that
 * depends on login state, and routes taps through one onClick to navigation, cache clearing, the
 * store page, update checks or logout. Logout first asks for confirmation in an FLEnableDialog.
 * Then loginOut sends uid and skey through MineService, and whether the server reports success or
 * failure, it clears the local account, posts FLLoginOutEvent and finishes. Two EventBus handlers
 * keep the quit label current, relying on the registration made in onCreateView and undone in
 * onDestroy.
 */
package com.quarinex.velbero.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.ui.setting.event.FLLoginOutEvent;
import com.quarinex.velbero.update.ApkUpdateManager;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.ImageLoader;

import account.AccountManager;

import setting.service.MineService;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置页面
 */


public class FLSettingActivity extends BaseActivity {


    /**
     * Set by FLSettingActivity_ViewBinding when ButterKnife.bind runs and reset to null on unbind,
     * so these are usable only between onCreateView and onDestroy.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_clean_cache)
    TypeFaceTextView tvCleanCache;
    @BindView(R.id.tv_about_app)
    TypeFaceTextView tvAboutApp;
    @BindView(R.id.tv_version)
    TypeFaceTextView tvVersion;
    @BindView(R.id.tv_evalute)
    TypeFaceTextView tvEvalute;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_quit)
    TypeFaceTextView tvQuit;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;


    /**
     * Obtained from ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreateView; loginOut depends on it, so that method needs onCreateView to have
     * run.
     */
    private MineService mineService;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_setting;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before any view field is touched below; until it does, titleBar, tvQuit,
        // tvVersion and tvAboutApp are null.
        unbinder = ButterKnife.bind(this);
        // Registration lets the onEventMainThread handlers receive LoginEvent and FLLoginOutEvent;
        // onDestroy undoes it.
        EventBusHelper.register(this);

        FLUIUtils.setDefaultTitle(this, titleBar, "设置");

        // Sets the initial label from the login state at creation; later changes arrive through
        // the event handlers, which write the same two texts.
        if(AccountManager.getInstance().isLogin()){
            tvQuit.setText("退出登录");
        }
        else{
            tvQuit.setText("立即登录");
        }
        mineService = new MineService();

        // Prefixes the version name, so a version name of 2.3.1 is shown as V2.3.1.
        tvVersion.setText("V" + AppUtils.getAppVersionName(context));

        // Same formatted title the about screen uses for its title bar.
        String title = getString(R.string.common_about_title, getString(R.string.app_name));

        tvAboutApp.setText(title);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind clears the view fields and click listeners the binding set; unregistering pairs
        // with the register call in onCreateView.
        unbinder.unbind();
        EventBusHelper.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Seven views share this handler, and it branches on the view id; rl_service_pro and
     * rl_privacy_pro have no fields in this class and are wired only for clicks.
     */
    @OnClick({R.id.tv_quit, R.id.ll_about, R.id.tv_clean_cache, R.id.tv_evalute, R.id.rl_update, R.id.rl_service_pro, R.id.rl_privacy_pro})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_quit) {
            // Logged-out users go straight to the login route with no dialog; logged-in users must
            // confirm before loginOut runs.
            if(!AccountManager.getInstance().isLogin()){
                Router.getInstance().navigate(context,"login");
            }
            else {
                // The positive button dismisses and then starts loginOut; the negative button only
                // dismisses. The dialog is shown with the fragment tag logout.
                FLEnableDialog.getInstance("是否要退出登录", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loginOut();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity$1",
                                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity$2",
                                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }).show(getSupportFragmentManager(), "logout");
            }
        } else if (id == R.id.ll_about) {
            Router.getInstance().navigate(context, AppUrls.ShareUrls.aboutUsUrl);
        } else if (id == R.id.tv_clean_cache) {
            // Both the in-memory and on-disk image caches of ImageLoader are cleared, and the
            // toast is shown as soon as both calls return.
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            ToastUtils.showToast("已经成功清理缓存");
        } else if (id == R.id.tv_evalute) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=" + AppUtils.getAppPackageName(context)));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToast("您的手机没有安装Android应用市场");
                e.printStackTrace();
            }
        } else if (id == R.id.rl_update) {
            // Hands the update check to ApkUpdateManager with this activity as context.
            ApkUpdateManager.checkUpdate(this, true, true);
        }else if (id == R.id.rl_service_pro) {
            Router.getInstance().navigate(context, AppUrls.ShareUrls.agreementUrl);
        }else if (id == R.id.rl_privacy_pro) {
            Router.getInstance().navigate(context, AppUrls.ShareUrls.privacyUrl);
        }
        // Reached after every branch, including an id that matches none of them.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Sends the current uid and skey to MineService.logout; the callback shows a loading indicator
     * on start and ends the screen on either outcome.
     */
    private void loginOut() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());

        mineService.logout(params, new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<String>>(FLSettingActivity.this) {
            @Override
            public void onStart() {
                super.onStart();

                // Shown here and hidden on both the success and the failure path.
                showLoadingProgress();

                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity$3",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity", "onStart", false, new Object[0], null,
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderObjectBaseBean<String> data, boolean handled) {
                // A response can arrive with isSuccess false; that case is sent into onFail with
                // the server's errmsg, so both kinds of failure share one path.
                if (data.isSuccess()) {
                    hideLoadingProgress();

                    // The account is cleared before FLLoginOutEvent is posted, so a subscriber
                    // that checks AccountManager sees the logged-out state, and finish comes last.
                    AccountManager.getInstance().logout();
                    EventBusHelper.post(new FLLoginOutEvent(provideId()));
                    FLSettingActivity.this.finish();
                } else {
                    onFail(new KidException(data.getErrmsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity$3",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity", "onSuccess", false,
                        new Object[]{data, new Boolean(handled)}, new Class[]{FLOrderObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // A server failure does not keep the user logged in: after the superclass
                // handling, the local account is still cleared, FLLoginOutEvent posted and the
                // screen finished.
                super.onFail(e);

                hideLoadingProgress();
                AccountManager.getInstance().logout();
                EventBusHelper.post(new FLLoginOutEvent(provideId()));
                FLSettingActivity.this.finish();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity$3",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "loginOut", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * EventBus delivers LoginEvent here on the main thread; the handler switches the quit row to
     * its logged-in text, matching the choice made in onCreateView.
     */
    public void onEventMainThread(LoginEvent event) {
        tvQuit.setText("退出登录");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Switches the quit row back to its login text when an FLLoginOutEvent is posted, including
     * the one loginOut posts before this screen finishes.
     */
    public void onEventMainThread(FLLoginOutEvent event) {
        tvQuit.setText("立即登录");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLLoginOutEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        // Unlike the other Monitor calls in this class, onPause and onResume pass three non-empty
        // code strings, and they use the exit and enter variants to bracket the time the screen is
        // in front.
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onPause", false, new Object[0], null,
                void.class, 0, "51000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.setting.FLSettingActivity",
                "com.quarinex.velbero.ui.setting.FLSettingActivity", "onResume", false, new Object[0], null,
                void.class, 0, "51000", "10001", "001", "", "");
    }

}

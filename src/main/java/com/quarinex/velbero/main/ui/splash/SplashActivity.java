/*
 * Shows the launch screen: it loads a server-chosen image into the splash view, runs a short
 * countdown, and then routes the user to the guide, home or store-list screen before finishing.
 * onCreateView starts everything. requestStartupPic creates the SplashService that fetchAppInfo
 * then uses, so that order must hold, and a first one-second tick of countdownRunnable is queued.
 * The image callbacks call startCountDown to reset the count to three, while stopCountDown,
 * reached from the tick, a skip tap or an image tap, nulls the shared handler and calls startHome.
 * Server replies for version, launch info and app config are only saved to PreferenceUtils.
 */
package com.quarinex.velbero.main.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleResponseCallback;
import com.quarinex.component.function.net.StringCallback;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.app.AppLink;
import com.quarinex.velbero.main.R;
import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.velbero.model.callback.FLCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.update.ApkUpdateManager;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import qiu.niorgai.StatusBarCompat;

public class SplashActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Seconds to count down once an image or the fallback is ready; startCountDown resets
     * remainingSeconds to this value.
     */
    private static final int COUNTDOWN_SECONDS = 3;//倒计时秒数
    /**
     * Runs countdownRunnable on the thread that creates the activity. stopCountDown sets it to
     * null, and that null marks the countdown as finished: startCountDown, the tick and onDestroy
     * all check it.
     */
    private Handler handler = new Handler();
    private ImageView splashImage;
    private LinearLayout skipLayout;
    private TextView timeText;
    /**
     * Seconds left. It starts at the default 0, which the tick reads as time up and the image
     * callbacks read as no countdown running yet.
     */
    private int remainingSeconds;
    /**
     * Route opened when the splash image is tapped; setAd sets it only when the image URL is
     * non-empty.
     */
    private String adUri;
    /**
     * Created in requestStartupPic and cancelled in onDestroy; fetchAppInfo calls it, so it must
     * not run before requestStartupPic.
     */
    private SplashService splashService;
    /**
     * One countdown step: it shows the current value, then stops once skipped, at zero or after
     * the handler was cleared, or else decrements and reposts itself a second later. Trace after
     * startCountDown: the ticks show 2, 1, then 0 and call stopCountDown, so the next screen opens
     * about three seconds after the reset.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            timeText.setText(getString(R.string.start_page_last_time, remainingSeconds));
            if (skipped || remainingSeconds < 1 || handler == null) { // 则停止计时器
                stopCountDown();
            } else {
                remainingSeconds--;
                handler.postDelayed(countdownRunnable, 1000L);
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$6",
                    "com.quarinex.velbero.main.ui.splash.SplashActivity", "run", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    };
    /**
     * Set by either click before stopCountDown, so any tick that still runs stops instead of
     * counting on.
     */
    boolean skipped;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_splash;
        // Each method reports its call to Monitor with class and method names; the splash flow
        // reads nothing back from these calls.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Picks one of three starts; only the last builds the splash UI, sends the requests and queues
     * the first tick.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // 查看程序启动的activity是否是launcher
        if (getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // The intent shows an existing task was brought to front, so the splash closes instead
            // of running again.
            finish();
        } else if (PreferenceUtils.getBoolean("new_start", false)) {
            // A stored "new_start" of true skips the splash UI and goes straight to startHome.
            startHome();
            PreferenceUtils.putBoolean("new_start", true);
        } else {
            // Lets content draw under a translucent status bar so the image can fill the screen.
            StatusBarCompat.translucentStatusBar(this, true);
            splashImage = (ImageView) findViewById(R.id.splash_view);
            skipLayout = (LinearLayout) findViewById(R.id.skip_layout);
            timeText = (TextView) findViewById(R.id.time);
            skipLayout.setOnClickListener(this);
            splashImage.setOnClickListener(this);
            // Must run before fetchAppInfo, which uses the SplashService created here.
            requestStartupPic();
            fetchAppInfo();
            if (getIntent() != null) {
                // Passes the launch intent's data URI, which may be null, to AppLink.
                AppLink.getInstance().setRouterUri(getIntent().getData() );
            }
            // First tick in one second. If no image callback has reset the count by then,
            // remainingSeconds is still 0 and that tick goes straight to startHome.
            handler.postDelayed(countdownRunnable, 1000L);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Fires three independent requests. Each success is written to preferences and each failure is
     * ignored, so any value stored earlier stays as it was.
     */
    private void fetchAppInfo() {
        ApkUpdateManager.getVersion(SplashActivity.this, new StringCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The raw version reply is kept as a string under key_version_info.
                PreferenceUtils.putString("key_version_info", response);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$1",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onSuccess", false,
                        new Object[]{response}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }
        });
        splashService.getLaunchInfo(new SimpleResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // A null reply is not stored, and any exception while saving is swallowed.
                try {
                    if (response != null) {
                        PreferenceUtils.putString("key_launch_info", response);
                    }
                } catch (Exception e) {
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$2",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onSuccess", false,
                        new Object[]{response}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$2",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });

        splashService.getAppConfig(new SimpleResponseCallback<AppConfigModel>() {
            @Override
            public void onSuccess(AppConfigModel response) {
                try {
                    // Only the tab_config setting is kept; a reply missing data or appSetting
                    // stores nothing.
                    if (response != null && response.getData() != null && response.getData().getAppSetting() != null) {
                        PreferenceUtils.putString("hometype", response.getData().getAppSetting().getTab_config());
                    }
                } catch (Exception e) {
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$3",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onSuccess", false,
                        new Object[]{response}, new Class[]{AppConfigModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$3",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "getAppUpdateInfo", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Asks for the startup image. Success with an image hands the first entry to setAd, and
     * failure shows the bundled background and starts the countdown.
     */
    private void requestStartupPic() {
        splashService = new SplashService();
        splashService.getStartUpPic(new FLCommonRespCallBack<FLCommonBaseBean<StartupPicModel>>(this) {
            @Override
            public void onSuccess(FLCommonBaseBean<StartupPicModel> response, boolean isEmpty) {
                // Only the first listed image is used. A null or empty list leaves the view alone,
                // so the first tick still finds 0 and goes home.
                if (response!=null && response.getData() != null && response.getData().getShan_image() != null && response.getData().getShan_image().size() > 0) {
                    StartupPicModel.ShanImageBean imageBean = response.getData().getShan_image().get(0);
                    if (imageBean != null) {
                        setAd(imageBean.getShan_image(), imageBean.getUrl());
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$4",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onSuccess", false,
                        new Object[]{response, new Boolean(isEmpty)}, new Class[]{FLCommonBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // splashImage is null after onDestroy, so a failure that arrives late does
                // nothing.
                if (splashImage != null) {
                    splashImage.setImageResource(R.drawable.fl_bg_start1);
                    // restart the countdown if it has already run out
                    if (remainingSeconds == 0) {
                        startCountDown();
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$4",
                        "com.quarinex.velbero.main.ui.splash.SplashActivity", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "getStartUpPic", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Loads imageUrl into the splash view and remembers uri for taps. An empty URL or a destroyed
     * view loads nothing and leaves adUri unchanged.
     */
    private void setAd(String imageUrl, String uri) {
        if (splashImage != null && !TextUtils.isEmpty(imageUrl)) {
            this.adUri = uri;
            // The request uses the context from AppContextWrapper rather than this activity, and
            // DiskCacheStrategy.ALL caches the image on disk.
            Glide.with(AppContextWrapper.getInstance().getBaseContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (splashImage != null) {
                                // The loaded image becomes the view's background, while the
                                // failure path sets the view's image resource instead.
                                splashImage.setBackground(resource);
                                // restart the countdown if it has already run out
                                if (remainingSeconds == 0) {
                                    startCountDown();
                                }
                            }
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity$5",
                                    "com.quarinex.velbero.main.ui.splash.SplashActivity", "onResourceReady", false,
                                    new Object[]{resource, glideAnimation}, new Class[]{GlideDrawable.class, GlideAnimation.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "setAd", false, new Object[]{imageUrl, uri},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Resets to COUNTDOWN_SECONDS, shows 3 and leaves remainingSeconds at 2, then replaces any
     * queued tick with one a second later. After stopCountDown the handler is null, so nothing
     * restarts.
     */
    private void startCountDown() {
        if (handler != null) {
            remainingSeconds = COUNTDOWN_SECONDS;
            splashImage.setVisibility(View.VISIBLE);
            skipLayout.setVisibility(View.VISIBLE);
            timeText.setText(getString(R.string.start_page_last_time, remainingSeconds--));
            // Removing before posting keeps a single tick chain even when a tick is already
            // queued.
            handler.removeCallbacks(countdownRunnable);
            handler.postDelayed(countdownRunnable, 1000L);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "startCount", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Clearing the handler stops further ticks and stops startCountDown from restarting; startHome
     * still runs on every call.
     */
    private void stopCountDown() {
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
            handler = null;
        }
        startHome();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "stopCountDown", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Routes by stored state. The first run of this version code goes to the guide. Otherwise the
     * isQzc check sends the user straight to kwhome, and if it fails a saved store model leads to
     * kwhome while a missing or unparsable one leads to the store list.
     */
    private void startHome() {
        // The key includes the version code, so each new version code reads as a first run until
        // false is stored under that key.
        if (PreferenceUtils.getBoolean("first_run_" + AppUtils.getAppVersionCode(context), true)) {
             Router.getInstance().openRoute(context, "guide");
        } else {
       if (AppUtils.isQzc()) {
        Router.getInstance().build("kwhome").navigate(context);
       } else {
        try {
        // Parses the saved store JSON. A parse exception is swallowed and falls through to the
        // store list, the same as a null result.
        FLStoreInfo storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
        if (storeInfo != null) {
         //已经选中了门店，直接进入首页
          Router.getInstance().openRoute(context, "kwhome");
          finish();
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                  "com.quarinex.velbero.main.ui.splash.SplashActivity", "startHome", false, new Object[0], null,
                  void.class, 0, "", "", "", "", "");
          // Returning here skips overridePendingTransition, so only this path finishes with the
          // default animation.
          return;
        }
        } catch (Exception e) {
        }
        Router.getInstance().openRoute(context, "fl_store_list");
        finish();
       }
        }
        finish();
        // Passing zero for both animations removes the transition for this finish.
        overridePendingTransition(0, 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "startHome", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Consumes Back so the user cannot leave the splash early; all other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = keyCode == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(keyCode, event);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "onKeyDown", false,
                new Object[]{new Integer(keyCode), event}, new Class[]{int.class, KeyEvent.class}, boolean.class, 0,
                "", "", "", "", "");
        return handled;
    }

    /**
     * Removes queued ticks, clears the splash view that the callbacks check for null, and calls
     * cancel on the service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (splashImage != null) {
            splashImage.setImageDrawable(null);
            splashImage = null;
        }
        if (splashService != null) {
            splashService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Both the skip button and the image end the countdown and go home. The image also opens adUri
     * afterwards, if one was set.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.skip_layout) {
            skipped = true;
            stopCountDown();
        } else if (id == R.id.splash_view) {
            skipped = true;
            stopCountDown();
            if (!TextUtils.isEmpty(adUri)) {
                Router.getInstance().openRoute(context, adUri);
            }

        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Adds nothing to the default pause handling except the Monitor report.
     */
    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Adds nothing to the default resume handling except the Monitor report.
     */
    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.splash.SplashActivity",
                "com.quarinex.velbero.main.ui.splash.SplashActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}

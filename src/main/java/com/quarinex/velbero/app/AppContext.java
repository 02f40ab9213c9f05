/*
 * Application entry point that sets up the app depending on which process is starting.
 * attachBaseContext passes the base context on to AppContextWrapper. onCreate stores the static
 * instance. Outside the leak-watcher process it installs LeakWatcher and runs ProcessInitializer.
 * Only in the main process does it then install the build config, routing, templates and the
 * wrapper's onCreate. getCurProcessName finds the process name by matching this pid among
 * ActivityManager's running processes. Each lifecycle method reports to Monitor.onMonitorMethod
 * after its work.
 */
package com.quarinex.velbero.app;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.KWTemplate;

import config.AppConfig;
import config.AppConfigInfo;
import leak.LeakWatcher;
import process.ProcessInitializer;
import route.RouteProvider;

import java.util.List;

/**
 * - 功能说明: Application入口
 * - ------------------------------------------------------
 *
 */

public class AppContext extends MultiDexApplication {
    /**
     * Set at the start of onCreate, before any other setup. It is null until the framework has
     * called onCreate.
     */
    public static AppContext instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the wrapper receives the context only once this
        // application holds it.
        AppContextWrapper.getInstance().attachBaseContext(base);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppContext",
                "com.quarinex.velbero.app.AppContext", "attachBaseContext", false, new Object[]{base},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The leak-watcher process stops here, so it runs none of the initializers below.
        if (!LeakWatcher.isWatcherProcess(this)) {
            LeakWatcher.install(this);
            String currentPackageName = this.getPackageName();//当前应用的包名
            String currentProcessName = getCurProcessName(this);
            // Runs in every other process, secondary ones included, and receives the process name,
            // which is null if the lookup found no match.
            ProcessInitializer.init(getApplicationContext(), currentProcessName, false);
            // Main-process check: a package pkg runs its main process as pkg, while a secondary
            // process such as pkg:remote fails this test. A null process name also fails, so no
            // main setup runs in that case.
            if (currentPackageName.equals(currentProcessName)) {
                initBuildConfig();
                RouteProvider.init(this);
                KWTemplate.init(this);
                AppContextWrapper.getInstance().onCreate();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppContext",
                "com.quarinex.velbero.app.AppContext", "onCreate", false, new Object[0], null, void.class, 0, "",
                "", "", "", "");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The wrapper is told after the superclass has handled termination.
        AppContextWrapper.getInstance().onTerminate();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppContext",
                "com.quarinex.velbero.app.AppContext", "onTerminate", false, new Object[0], null, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Returns null when ActivityManager gives no list or no entry has this pid. Both return paths
     * report to Monitor first.
     */
    public String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    String processName = appProcess.processName;
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppContext",
                            "com.quarinex.velbero.app.AppContext", "getCurProcessName", false,
                            new Object[]{context}, new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
                    return processName;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppContext",
                "com.quarinex.velbero.app.AppContext", "getCurProcessName", false, new Object[]{context},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return null;
    }

    private void initBuildConfig() {
        // Installs the app-wide settings, as the inline comments label them: display name, API
        // host, platform id, and the ids and keys for crash reporting, WeChat pay, QQ and Weibo
        // sharing, and the tracking client. build() is called last.
        AppConfig.getInstance().setConfig(new AppConfigInfo.Builder(this)
                .appName("优选果蔬")
                .apiHost("api.shop.example")// API域
                .appId("YOUR_APP_ID")
                .buglyAppId("YOUR_BUGLY_APP_ID")// bugly--AppId
                .buglyAppKey("YOUR_BUGLY_APP_KEY")// bugly--AppKey
                .wxAppId("YOUR_WX_APP_ID")// 微信支付--AppId
                .qqAppId("YOUR_QQ_APP_ID")// qq分享--AppId
                .weiboAppId("YOUR_WEIBO_APP_ID")// 微博分享--AppId
                .platformId("1")
                .trackAppKey("YOUR_TRACK_APP_KEY")// appkey--TrackClient
                .trackSecKey("YOUR_TRACK_SEC_KEY")// secKey--TrackClient
                .build());// 最后调用这个方法
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppContext",
                "com.quarinex.velbero.app.AppContext", "initBuildConfig", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

}

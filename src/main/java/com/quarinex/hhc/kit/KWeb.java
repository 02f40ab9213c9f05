/*
 * Sets up and schedules the H5 static-resource cache. The public init disposes any earlier
 * schedule and returns early unless both switches are true. Otherwise it runs one configuration
 * pass at once and repeats it every KWebConfig.MAX_CHECK_INTERVAL_TIME seconds on an RxJava
 * interval. Each pass (the private init) turns interception on, fills the shared KWebConfig
 * fields, empties the update pool and starts a background check of the remote configuration file.
 * openKCache and closeKCache only flip KWebConfig.TURN_ON.
 */
package com.quarinex.hhc.kit;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.quarinex.hhc.cache.KWebModuleCache;
import com.quarinex.hhc.util.KWebLogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 拦截h5静态资源
 */
public class KWeb {
    /**
     * Handle of the current periodic check, kept so that a repeated init replaces the previous
     * timer instead of adding another.
     */
    private static Disposable disposable;

    /**
     * 不需要检查 可开启拦截h5缓存应用
     */
    public static void openKCache(){
        KWebConfig.TURN_ON = true;
    }

    /**
     * 不需要检查 可关闭拦截h5缓存应用
     */
    public static void closeKCache(){
        KWebConfig.TURN_ON = false;
    }

    /**
     * @param configCheckUrl 稳定配置文件的url
     * @param isDebug 是否debug模式
     * @param isNetOpenWebCache 网络开关
     * @param isLocalCacheOpen 本地缓存开关
     */
    public static void init(final Context context, final String configCheckUrl,Boolean isDebug, final Boolean isNetOpenWebCache, final Boolean isLocalCacheOpen){
        try {
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            // Disposed before the switch check, so calling init with a switch off also stops an
            // existing schedule.
            if (disposable != null) {
                disposable.dispose();
            }

            if (!isNetOpenWebCache || !isLocalCacheOpen){
                KWebLogUtils.i("init 不执行，因为开关没有完全开启");
                return;
            }

            // Debug mode shortens the interval to 60 seconds; the value is written to the shared
            // config, so it stays for later init calls even when isDebug is false.
            if (isDebug) {
                KWebConfig.MAX_CHECK_INTERVAL_TIME = 60;
            }
            // 定时任务 只有开关开启时才有定时检查
            init(context, null, configCheckUrl, isDebug, isNetOpenWebCache, isNetOpenWebCache);
            // Observable.interval emits on RxJava's computation scheduler, so each timed pass runs
            // off the main thread; an exception thrown in the tick consumer goes to the empty
            // error consumer and ends the schedule.
            disposable = Observable
                    .interval(KWebConfig.MAX_CHECK_INTERVAL_TIME, TimeUnit.SECONDS)
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            KWebLogUtils.i("kweb 取消订阅关系了");
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) {
                            KWebLogUtils.i("kweb 定时坚持setting 执行");
                            init(context,null,configCheckUrl, isDebug, isNetOpenWebCache, isNetOpenWebCache);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        } catch(Throwable e) {
            KWebLogUtils.e("init 执行异常", e);
        }

    }

    /**
     * One configuration pass: either switch being false turns interception off and stops the pass.
     * Otherwise interception is turned on before any field is filled. A null context or empty
     * checkUrl only prints a stack trace here and the pass continues.
     */
    private static void init(Context context, String rootPath, String checkUrl,  Boolean isDebug, Boolean isNetOpenWebCache, Boolean isLocalCacheOpen) {
        if (!isNetOpenWebCache) {
            KWebLogUtils.i("网络缓存开关没有开启,本次缓存更新忽略");
            closeKCache();
            return;
        }

        if (!isLocalCacheOpen) {
            KWebLogUtils.i("本地缓存开关没有开启,本次缓存更新忽略");
            closeKCache();
            return;
        }

        openKCache();

        KWebLogUtils.i("KWEB CHACHE 拦截开关已经开启");
        if(context==null){
            try {
                throw new Exception("You can't set context to NULL!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(TextUtils.isEmpty(checkUrl)){
            try {
                throw new Exception("You can't set empty configCheckUrl!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both callers pass a null rootPath, so this resolves to a storage directory with "public"
        // appended.
        String realRootPath = initRootPath(context,rootPath);
        KWebLogUtils.i("root Path is===>" + realRootPath);
        KWebConfig.CONFIG_ROOTPATH = realRootPath;
        KWebConfig.CONFIG_UPDATEURL = checkUrl;
        // Derived from the root, e.g. ".../files/public" gives ".../files/public/setting";
        // KWebConfigCheck reads and writes this file.
        KWebConfig.LOCAL_SETTING_PATH = KWebConfig.CONFIG_ROOTPATH + File.separator + "setting";

        KWebConfig.mContext = context.getApplicationContext();
        KWebConfig.DDEBUG_ON = isDebug;

        // The pool is cleared before the remote check, so modules queued by an earlier pass do not
        // linger. startCheck returns at once because the check runs on its own thread.
        UpdateModulePool.getInstance().clearModuleMap();
        //检查远程配置文件 进行更新
        KWebConfigCheck.getInstance().startCheck(KWebConfig.mContext, true);

        // Records the pass time in the module cache history, formatted as yyyy-MM-dd HH:mm:ss in
        // the device's default time zone.
        String lastCheckTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
        KWebModuleCache.getInstance().addTointerceptHistoryList(lastCheckTime, "最近检查配置文件时间");
    }

    /**
     * Keeps a non-empty rootPath as given. Otherwise it uses internal storage (getFilesDir) only
     * when external storage is not mounted and is removable, and the app-specific external
     * directory in every other case, then appends "public".
     */
    private static String initRootPath(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            StringBuffer bufPath = new StringBuffer();
            boolean hasSDCard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            if (!hasSDCard && Environment.isExternalStorageRemovable()) {
                File rootDir = context.getFilesDir();
                bufPath.append(rootDir);
            } else {
                File rootDir = context.getExternalFilesDir(null);
                bufPath.append(rootDir);
            }
            bufPath.append(File.separator).append("public");
            String rootPathTmp = bufPath.toString();
            KWebLogUtils.i("获取到的跟路径是1:" + rootPathTmp);
            return rootPathTmp;
        } else {
            KWebLogUtils.i("获取到的跟路径是2:" + rootPath);
            return rootPath;
        }
    }
}

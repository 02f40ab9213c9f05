/*
 * Static entry point that stores the monitor configuration once and starts the features it
 * enables. KWMonitorConfig's constructor calls init, which records the config and installs a
 * Logger adapter whose output depends on the debug flag. It then starts DynamicsLoader and calls
 * BaseLoginCallback.startStatistics when those features are enabled. Other monitor classes read
 * the public static config field later, so they depend on init having run.
 */
package com.quarinex.monitor;

import callback.BaseLoginCallback;

import android.support.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import dynamic.DynamicsLoader;

public final class KWMonitorClient {

    /**
     * Set on the first init; later calls return at once and keep the first config.
     */
    private static boolean initialized = false;

    private KWMonitorClient() {
    }

    public static KWMonitorConfig config;

    /**
     * 初始化
     */
    public static void init(KWMonitorConfig config) {
        if (initialized) {
            return;
        }
        initialized = true;
        KWMonitorClient.config = config;
        // config must be assigned before initLogger, which reads it to build the format and again
        // on every log call.
        initLogger();
        if (config.isDynamics()) {
            startDynamics();
        }
        if (config.isEnableStatistics()) {
            //统计
            BaseLoginCallback.startStatistics();
        }
    }


    private static void initLogger() {
        FormatStrategy loggerConfig = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(config.isDebug())
                .methodCount(0)
                .methodOffset(7)
                .tag("KWMonitor")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(loggerConfig) {
            @Override
            public boolean isLoggable(int logLevel, @Nullable String tag) {
                return config.isDebug();
            }
        });
    }

    /**
     * 开启远程更新
     */
    private static void startDynamics() {
        new DynamicsLoader.Builder()
                .remoteUrl(config.getRemoteUrl(), config.isRemoteFile())
                .versionCode(config.getVersionCode())
                .build();
    }

    /**
     * 开启远程调试
     */
    public static void openRemoteDebug() {
        BaseLoginCallback.openRemoteDebug();
    }

    /**
     * 关闭远程调试
     */
    public static void closeRemoteDebug() {
        BaseLoginCallback.closeRemoteDebug();
    }

}

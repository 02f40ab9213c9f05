/*
 * Set of monitor options built through the nested Builder. build() runs the private constructor,
 * which copies every builder field, rejects a missing Application and then passes the new object
 * to KWMonitorClient.init. Building a config therefore also starts the client. Because init acts
 * only once, a second build still returns a config, but the client keeps using the first.
 */
package com.quarinex.monitor;

import android.app.Application;

import com.quarinex.monitor.remote.IRemoteDebug;
import com.quarinex.monitor.statistics.IAopMonitor;

public class KWMonitorConfig {

    private Application application;
    private boolean isDebug;//是否在调试模式
    private boolean isDynamics;//是否启用动态更新
    private boolean isLogger;//是否输出日志
    private boolean enableStatistics;//是否启用统计
    private String remoteUrl;//远程地址
    private int versionCode;//自定义版本号
    private boolean isRemoteFile;//远程文件or本地文件
    private IAopMonitor aopMonitor;//埋点事件实现类
    private IRemoteDebug remoteDebug;//远程调试参数接口

    /**
     * Validation runs before init, so a null Application throws IllegalArgumentException without
     * touching KWMonitorClient.
     */
    private KWMonitorConfig(Builder builder) {
        buildParam(builder);
        KWMonitorClient.init(this);
    }

    private void buildParam(Builder builder) {
        application = builder.application;
        if (application == null) {
            throw new IllegalArgumentException("KWMonitorConfig::Builder::Application must be not null!");
        }
        enableStatistics = builder.enableStatistics;
        aopMonitor = builder.aopMonitor;
        isDynamics = builder.isDynamics;
        isDebug = builder.isDebug;
        isLogger = builder.isLogger;
        remoteUrl = builder.remoteUrl;
        isRemoteFile = builder.isRemoteFile;
        versionCode = builder.versionCode;
        remoteDebug = builder.remoteDebug;

    }

    public Application getApplication() {
        return application;
    }

    public IAopMonitor getAopMonitor() {
        return aopMonitor;
    }

    public boolean isDynamics() {
        return isDynamics;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isLogger() {
        return isLogger;
    }

    public boolean isEnableStatistics() {
        return enableStatistics;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isRemoteFile() {
        return isRemoteFile;
    }

    public IRemoteDebug getRemoteDebug() {
        return remoteDebug;
    }

    /**
     * Defaults: statistics on; dynamics, debug and logging off; versionCode Integer.MAX_VALUE;
     * URL, monitor and debug interface null unless set.
     */
    public final static class Builder {
        private Application application;
        private boolean enableStatistics = true;//默认启用统计
        private boolean isDynamics = false;
        private boolean isDebug = false;
        private boolean isLogger = false;
        private String remoteUrl;
        private boolean isRemoteFile;
        private int versionCode = Integer.MAX_VALUE;
        private IAopMonitor aopMonitor;
        private IRemoteDebug remoteDebug;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        /**
         * Without a monitor, EventDispatcher logs an error and drops every statistics event.
         */
        public Builder setAopMonitor(IAopMonitor aopMonitor) {
            this.aopMonitor = aopMonitor;
            return this;
        }

        public Builder enableDynamicsMonitor(boolean enableDynamics) {
            this.isDynamics = enableDynamics;
            return this;
        }

        public Builder debugMode(boolean enable) {
            this.isDebug = enable;
            return this;
        }

        public Builder enableLog(boolean enable) {
            this.isLogger = enable;
            return this;
        }

        /**
         * When false, KWMonitorClient skips starting statistics and EventDispatcher ignores all
         * events.
         */
        public Builder enableStatistics(boolean enableStatistics) {
            this.enableStatistics = enableStatistics;
            return this;
        }

        /**
         * Sets the URL and the remote flag together; KWMonitorClient passes both to DynamicsLoader
         * when dynamics are enabled.
         */
        public Builder remoteUrl(String remoteUrl, boolean isRemoteFile) {
            this.isRemoteFile = isRemoteFile;
            this.remoteUrl = remoteUrl;
            return this;
        }

        /**
         * Shorthand that treats the URL as remote by forcing isRemoteFile to true.
         */
        public Builder remoteUrl(String remoteUrl) {
            this.isRemoteFile = true;
            this.remoteUrl = remoteUrl;
            return this;
        }

        /**
         * When never called, the value stays Integer.MAX_VALUE, which is what KWMonitorClient
         * passes to DynamicsLoader.
         */
        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setRemoteDebug(IRemoteDebug remoteDebug) {
            this.remoteDebug = remoteDebug;
            return this;
        }

        /**
         * Returns a config and, as a side effect, initialises KWMonitorClient; throws
         * IllegalArgumentException if setApplication was not given a non-null value.
         */
        public KWMonitorConfig build() {
            return new KWMonitorConfig(this);
        }
    }
}

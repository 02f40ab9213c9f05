/*
 * Holds an application configuration response as a tree of plain beans. The top level carries
 * numeric ids, a status code, a message, an expiry value and an error list, plus a DataBean that
 * wraps one AppSettingBean, which in turn holds a SocketConfigBean of per-platform socket
 * switches. Every getter and setter here only reads or writes one field and then passes a
 * description of the call to Monitor.onMonitorMethod: the receiver, two class names, the method
 * name, the arguments, their types and the return type. No method validates, converts or defaults
 * a value, so each field holds exactly what was last set, or its Java default. Reaching the socket
 * switches takes getData, getAppSetting and getSocketConfig in that order, and each of these can
 * return null.
 */
package com.quarinex.velbero.main.ui.splash;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Top of the bean tree. It declares no constructor, so instances start from the implicit
 * no-argument one. Apart from implementing FLProguardBean, its only behaviour is the instrumented
 * accessors below.
 */
public class AppConfigModel implements FLProguardBean {

    /**
     * The int and long fields (siteId, pageId, start, expires, code) read as zero until their
     * setters run, so a zero from a getter cannot tell an unset value from a set zero.
     */
    private int siteId;
    private int pageId;
    /**
     * Null until setData is called, so getData().getAppSetting() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;
    private int start;
    /**
     * The only 64-bit field in the tree; nothing in this class fixes its unit or compares it with
     * a clock.
     */
    private long expires;
    private int code;
    private String message;
    /**
     * A wildcard list, so each element comes back typed as Object and readers must cast it
     * themselves; null until setErrmsg runs.
     */
    private List<?> errmsg;

    /**
     * Copies the field into a local before calling Monitor, so the value returned is the one read
     * before that call, even if the call changed siteId.
     */
    public int getSiteId() {
        int siteId = this.siteId;
        // Arguments in order: receiver, runtime class name, declaring class name, method name,
        // false, an empty argument array, null argument types (a getter takes none), the return
        // type, then 0 and five empty strings. Every accessor in the file uses this same layout.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getSiteId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return siteId;
    }

    /**
     * Stores first and calls Monitor second, so Monitor already sees the receiver holding the new
     * siteId.
     */
    public void setSiteId(int siteId) {
        this.siteId = siteId;
        // The int is boxed to fit the Object array. For example, setSiteId(7) passes
        // Object[]{Integer 7} together with Class[]{int.class}, so the primitive parameter type
        // travels beside its boxed value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setSiteId", false,
                new Object[]{new Integer(siteId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same read, report, return order as getSiteId, with int.class as the reported return type.
     */
    public int getPageId() {
        int pageId = this.pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getPageId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return pageId;
    }

    /**
     * Same store-then-report order as setSiteId; a negative pageId is stored unchanged because no
     * range is checked.
     */
    public void setPageId(int pageId) {
        this.pageId = pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setPageId", false,
                new Object[]{new Integer(pageId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through the result show up in
     * this model. Returns null when setData has not run.
     */
    public DataBean getData() {
        DataBean data = this.data;
        // DataBean.class is reported as the return type, while the two class-name strings both
        // give the plain outer name because this accessor belongs to the top-level class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getData", false, new Object[0], null,
                DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * An object argument goes into the array as it is, with no boxing. A null data is stored and
     * reported as a single null element.
     */
    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setData", false, new Object[]{data},
                new Class[]{DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored start with no range check; zero when unset.
     */
    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getStart", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return start;
    }

    /**
     * Any int, including a negative one, is accepted and boxed for the report the same way
     * setSiteId does.
     */
    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setStart", false,
                new Object[]{new Integer(start)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reports long.class, so the 64-bit field is described by its primitive type rather than its
     * boxed form.
     */
    public long getExpires() {
        long expires = this.expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getExpires", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return expires;
    }

    /**
     * Boxing here uses Long: setExpires(60L) passes Object[]{Long 60} with Class[]{long.class}.
     */
    public void setExpires(long expires) {
        this.expires = expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setExpires", false,
                new Object[]{new Long(expires)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns whatever status code was last set. Nothing here treats any particular value as
     * success.
     */
    public int getCode() {
        int code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getCode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return code;
    }

    /**
     * Stored before the report, like every other setter in the tree.
     */
    public void setCode(int code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setCode", false,
                new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * May return null, since message is an object field with no default.
     */
    public String getMessage() {
        String message = this.message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getMessage", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return message;
    }

    /**
     * A null or empty message is stored and reported unchanged.
     */
    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setMessage", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reports the erased List.class, because the wildcard type has no class literal of its own.
     */
    public List<?> getErrmsg() {
        List<?> errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getErrmsg", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return errmsg;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getErrmsg.
     */
    public void setErrmsg(List<?> errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setErrmsg", false, new Object[]{errmsg},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A one-field wrapper that exists only to hold the AppSettingBean; like its outer class it has
     * no explicit constructor.
     */
    public static class DataBean {

        private AppSettingBean appSetting;

        public AppSettingBean getAppSetting() {
            AppSettingBean appSetting = this.appSetting;
            // The first string names the nested class by its dollar-separated binary name, while
            // the second still names the outer AppConfigModel. In every nested accessor these two
            // strings differ.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean",
                    "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getAppSetting", false, new Object[0],
                    null, AppSettingBean.class, 0, "", "", "", "", "");
            return appSetting;
        }

        /**
         * Replacing appSetting swaps the whole settings subtree at once, socket settings included.
         */
        public void setAppSetting(AppSettingBean appSetting) {
            this.appSetting = appSetting;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean",
                    "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setAppSetting", false,
                    new Object[]{appSetting}, new Class[]{AppSettingBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Groups the per-platform switches, the socket settings, a tab setting and a cookie domain
         * list. Its accessor names use underscores even where the fields are camelCase.
         */
        public static class AppSettingBean {

            /**
             * Switch-like settings are held as Strings rather than booleans, and nothing in this
             * class parses them, so any test of their text happens in the callers.
             */
            private String iosCacheOff;
            private String androidCacheOff1;
            private String iosMonitorOff;
            private String androidMonitorOff;
            private String iosConfigcenterOn;
            /**
             * Null until set, so getSocketConfig() must be checked before its boolean getters are
             * used.
             */
            private SocketConfigBean socketConfig;
            private String tabConfig;
            /**
             * Another wildcard list, so elements reach readers as Object.
             */
            private List<?> cookieDomain;

            /**
             * The accessor name uses underscores while the field is camelCase, so the name passed
             * to Monitor, and any lookup by accessor name, must use getIos_cache_off rather than
             * the field's spelling.
             */
            public String getIos_cache_off() {
                String iosCacheOff = this.iosCacheOff;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getIos_cache_off", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return iosCacheOff;
            }

            /**
             * Stores the string as given; it is not trimmed or checked for a known value.
             */
            public void setIos_cache_off(String iosCacheOff) {
                this.iosCacheOff = iosCacheOff;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setIos_cache_off", false,
                        new Object[]{iosCacheOff}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * The trailing 1 appears in both the field and the accessor name, so the pair matches
             * only in that exact form.
             */
            public String getAndroid_cache_off1() {
                String androidCacheOff1 = this.androidCacheOff1;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getAndroid_cache_off1", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return androidCacheOff1;
            }

            /**
             * The reported method name keeps the same trailing 1 as the accessor.
             */
            public void setAndroid_cache_off1(String androidCacheOff1) {
                this.androidCacheOff1 = androidCacheOff1;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setAndroid_cache_off1", false,
                        new Object[]{androidCacheOff1}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Returns the raw string, or null when unset, with no conversion to a flag.
             */
            public String getIos_monitor_off() {
                String iosMonitorOff = this.iosMonitorOff;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getIos_monitor_off", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return iosMonitorOff;
            }

            /**
             * Same store-then-report pattern as the other String setters in this class.
             */
            public void setIos_monitor_off(String iosMonitorOff) {
                this.iosMonitorOff = iosMonitorOff;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setIos_monitor_off", false,
                        new Object[]{iosMonitorOff}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Returns the stored string; an empty string and null remain distinct here.
             */
            public String getAndroid_monitor_off() {
                String androidMonitorOff = this.androidMonitorOff;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getAndroid_monitor_off", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return androidMonitorOff;
            }

            /**
             * Accepts any string, including null.
             */
            public void setAndroid_monitor_off(String androidMonitorOff) {
                this.androidMonitorOff = androidMonitorOff;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setAndroid_monitor_off", false,
                        new Object[]{androidMonitorOff}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Unlike most fields in this group, which end in off, this one ends in on; the class
             * treats it as plain text like the rest.
             */
            public String getIos_configcenter_on() {
                String iosConfigcenterOn = this.iosConfigcenterOn;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getIos_configcenter_on", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return iosConfigcenterOn;
            }

            /**
             * Stored unchanged and reported with String.class as the parameter type.
             */
            public void setIos_configcenter_on(String iosConfigcenterOn) {
                this.iosConfigcenterOn = iosConfigcenterOn;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setIos_configcenter_on", false,
                        new Object[]{iosConfigcenterOn}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Returns the nested SocketConfigBean reference itself, not a copy.
             */
            public SocketConfigBean getSocketConfig() {
                SocketConfigBean socketConfig = this.socketConfig;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getSocketConfig", false,
                        new Object[0], null, SocketConfigBean.class, 0, "", "", "", "", "");
                return socketConfig;
            }

            /**
             * Setting null removes all six socket values at once, because they live only inside
             * this object.
             */
            public void setSocketConfig(SocketConfigBean socketConfig) {
                this.socketConfig = socketConfig;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setSocketConfig", false,
                        new Object[]{socketConfig}, new Class[]{SocketConfigBean.class}, void.class, 0, "", "", "",
                        "", "");
            }

            /**
             * Returns the raw tab_config string; no structure is parsed from it here.
             */
            public String getTab_config() {
                String tabConfig = this.tabConfig;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getTab_config", false, new Object[0],
                        null, String.class, 0, "", "", "", "", "");
                return tabConfig;
            }

            /**
             * Stores the string verbatim, so any encoded content inside it is left to the reader.
             */
            public void setTab_config(String tabConfig) {
                this.tabConfig = tabConfig;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setTab_config", false,
                        new Object[]{tabConfig}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Reports List.class, the same erased type used for errmsg.
             */
            public List<?> getCookie_domain() {
                List<?> cookieDomain = this.cookieDomain;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "getCookie_domain", false,
                        new Object[0], null, List.class, 0, "", "", "", "", "");
                return cookieDomain;
            }

            /**
             * Keeps the caller's list reference, not a copy.
             */
            public void setCookie_domain(List<?> cookieDomain) {
                this.cookieDomain = cookieDomain;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean",
                        "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setCookie_domain", false,
                        new Object[]{cookieDomain}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * Holds the socket switches as booleans plus one interval kept as a String; boolean
             * getters use the is prefix while the String uses get.
             */
            public static class SocketConfigBean {

                private boolean iosSocketEnable;
                private boolean iosSocketLogReportEnable;
                /**
                 * The one non-boolean here; it is stored as text, so a caller must parse it before
                 * using it as a number.
                 */
                private String iosSocketHeartBeatTimeInterval;
                private boolean androidSocketEnable;
                private boolean androidSocketLogReportEnable;
                private boolean androidSocketPushEnable;

                /**
                 * Returns false when unset, because a primitive boolean defaults to false.
                 */
                public boolean isIosSocketEnable() {
                    boolean iosSocketEnable = this.iosSocketEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "isIosSocketEnable", false,
                            new Object[0], null, boolean.class, 0, "", "", "", "", "");
                    return iosSocketEnable;
                }

                /**
                 * Boxed with new Boolean, so setIosSocketEnable(true) passes Object[]{Boolean
                 * true} with Class[]{boolean.class}.
                 */
                public void setIosSocketEnable(boolean iosSocketEnable) {
                    this.iosSocketEnable = iosSocketEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setIosSocketEnable", false,
                            new Object[]{new Boolean(iosSocketEnable)}, new Class[]{boolean.class}, void.class, 0, "",
                            "", "", "", "");
                }

                /**
                 * Same is-prefix getter shape, reporting boolean.class as the return type.
                 */
                public boolean isIosSocketLogReportEnable() {
                    boolean iosSocketLogReportEnable = this.iosSocketLogReportEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "isIosSocketLogReportEnable",
                            false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                    return iosSocketLogReportEnable;
                }

                /**
                 * Stores before the report, so Monitor sees the updated flag on the receiver.
                 */
                public void setIosSocketLogReportEnable(boolean iosSocketLogReportEnable) {
                    this.iosSocketLogReportEnable = iosSocketLogReportEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setIosSocketLogReportEnable",
                            false, new Object[]{new Boolean(iosSocketLogReportEnable)}, new Class[]{boolean.class},
                            void.class, 0, "", "", "", "", "");
                }

                /**
                 * Returns the interval string untouched, or null if never set.
                 */
                public String getIosSocketHeartBeatTimeInterval() {
                    String iosSocketHeartBeatTimeInterval = this.iosSocketHeartBeatTimeInterval;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                            "getIosSocketHeartBeatTimeInterval", false, new Object[0], null, String.class, 0, "", "",
                            "", "", "");
                    return iosSocketHeartBeatTimeInterval;
                }

                /**
                 * No numeric check is made, so a non-numeric string is stored as it is.
                 */
                public void setIosSocketHeartBeatTimeInterval(String iosSocketHeartBeatTimeInterval) {
                    this.iosSocketHeartBeatTimeInterval = iosSocketHeartBeatTimeInterval;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel",
                            "setIosSocketHeartBeatTimeInterval", false, new Object[]{iosSocketHeartBeatTimeInterval},
                            new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                }

                /**
                 * Defaults to false like every boolean in this class.
                 */
                public boolean isAndroidSocketEnable() {
                    boolean androidSocketEnable = this.androidSocketEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "isAndroidSocketEnable", false,
                            new Object[0], null, boolean.class, 0, "", "", "", "", "");
                    return androidSocketEnable;
                }

                /**
                 * Boxes the flag the same way setIosSocketEnable does.
                 */
                public void setAndroidSocketEnable(boolean androidSocketEnable) {
                    this.androidSocketEnable = androidSocketEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setAndroidSocketEnable", false,
                            new Object[]{new Boolean(androidSocketEnable)}, new Class[]{boolean.class}, void.class, 0,
                            "", "", "", "", "");
                }

                /**
                 * Read into a local before the report, so the value returned is the one read
                 * first.
                 */
                public boolean isAndroidSocketLogReportEnable() {
                    boolean androidSocketLogReportEnable = this.androidSocketLogReportEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "isAndroidSocketLogReportEnable",
                            false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                    return androidSocketLogReportEnable;
                }

                /**
                 * Assigns, then reports with the new value boxed in the argument array.
                 */
                public void setAndroidSocketLogReportEnable(boolean androidSocketLogReportEnable) {
                    this.androidSocketLogReportEnable = androidSocketLogReportEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setAndroidSocketLogReportEnable",
                            false, new Object[]{new Boolean(androidSocketLogReportEnable)}, new Class[]{boolean.class},
                            void.class, 0, "", "", "", "", "");
                }

                /**
                 * Has no iOS counterpart in this class; it is read and reported like the other
                 * flags.
                 */
                public boolean isAndroidSocketPushEnable() {
                    boolean androidSocketPushEnable = this.androidSocketPushEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "isAndroidSocketPushEnable",
                            false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                    return androidSocketPushEnable;
                }

                /**
                 * The last setter in the tree, following the same assign-then-report order as all
                 * the others.
                 */
                public void setAndroidSocketPushEnable(boolean androidSocketPushEnable) {
                    this.androidSocketPushEnable = androidSocketPushEnable;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel$DataBean$AppSettingBean$SocketConfigBean",
                            "com.quarinex.velbero.main.ui.splash.AppConfigModel", "setAndroidSocketPushEnable",
                            false, new Object[]{new Boolean(androidSocketPushEnable)}, new Class[]{boolean.class},
                            void.class, 0, "", "", "", "", "");
                }
            }
        }
    }
}

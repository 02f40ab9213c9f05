/*
 * Mutable static settings shared by the cache classes; KWeb.init fills the paths, update URL,
 * context and debug flag, and the check interval is in seconds.
 */
package com.quarinex.hhc.kit;

import android.content.Context;

public class KWebConfig {
    public static Boolean TURN_ON = false; //是否开启拦截 KWeb.init方法开启 true
    public static Boolean DDEBUG_ON = false; //是否开启debug模式 不开启隐藏debug模式
    public static String CONFIG_ROOTPATH;
    public static String CONFIG_UPDATEURL;
    public static String LOCAL_SETTING_PATH;
    public static Context mContext;
    public static long MAX_CHECK_INTERVAL_TIME = 60*30; // 定时检查间隔，单位秒
}

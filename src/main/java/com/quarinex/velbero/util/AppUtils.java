/*
 * Static helpers that answer app, device and store questions. Build metadata comes from AppUtil,
 * DeviceIdUtil and Walle's channel reader, while store, address and launch data are JSON strings
 * kept in PreferenceUtils and parsed with fastjson. Two store records are shared through
 * preferences, "fl_store_model" and "qzc_store_info", and the "hometype" flag read by isQzc
 * decides which one isInsideStore and getQzcStoreCode use. Each method computes its value first,
 * then passes its own name, arguments and return type to Monitor.onMonitorMethod, and only then
 * returns. The preference readers swallow parse errors and fall back to null, an empty string or
 * false.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.ui.address.model.FLReceiveAddressModel;
import com.quarinex.velbero.ui.home.model.LaunchInfoModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.monitor.Monitor;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import app.util.AppUtil;
import app.util.DeviceIdUtil;

import java.util.List;

/**
 * Holds no fields, so every result is read fresh from preferences or system services and changes
 * as soon as another part of the app rewrites those keys.
 */
public class AppUtils {

    /**
     * 获取渠道信息
     */
    public static String getChannel(Context context) {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context.getApplicationContext());
        // When the installed package carries no Walle channel info, the channel falls back to
        // "pc".
        String channel = channelInfo != null ? channelInfo.getChannel() : "pc";
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getChannel", true, new Object[]{context},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return channel;
    }

    /**
     * 获取包名
     *
     * @return 当前应用的包名
     */
    public static String getAppPackageName(Context context) {
        String packageName = AppUtil.getPackageName(context);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getAppPackageName", true, new Object[]{context},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return packageName;
    }

    /**
     * 获取App名称
     */
    public static String getAppName(Context context) {
        String appName = AppUtil.getAppName(context);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getAppName", true, new Object[]{context},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return appName;
    }

    /**
     * 获取App版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName = AppUtil.getVersionName(context);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getAppVersionName", true, new Object[]{context},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return versionName;
    }

    /**
     * 获取App版本号
     */
    public static int getAppVersionCode(Context context) {
        // The version code is looked up for the context's own package name, so any context of this
        // app yields this app's code.
        int versionCode = AppUtil.getVersionCode(context, context.getPackageName());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getAppVersionCode", true, new Object[]{context},
                new Class[]{Context.class}, int.class, 0, "", "", "", "", "");
        return versionCode;
    }

    /**
     * 获取App唯一ID
     */
    public static String getDeviceId(Context context) {
        String deviceId = DeviceIdUtil.getDeviceId(context);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getDeviceId", true, new Object[]{context},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return deviceId;
    }

    public static boolean isInstalled(Context context, String packageName) {
        boolean installed = false;
        // Flag 0 requests only basic package info; the loop below is a linear scan that stops at
        // the first matching package name.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        //获取所有已安装程序的包信息
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                // The installed name is the receiver of equals, so a null packageName argument
                // yields false instead of throwing.
                if (packName.equals(packageName)) {
                    installed = true;
                    break;
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "isInstalled", true, new Object[]{context, packageName},
                new Class[]{Context.class, String.class}, boolean.class, 0, "", "", "", "", "");
        return installed;
    }

    /**
     * 是否在店内
     */
    public static boolean isInsideStore() {
        boolean isInStore = false;
        // When isQzc is true the location is never consulted and the method returns false.
        if (!isQzc()) {
            AMapLocation location = LocationManager.getInstance().getLastKnownLocation();
            // Without a last known location, for example before any fix has been obtained, the
            // result stays false.
            if (location != null) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                final float distance = FLUIUtils.getInsertStoreDistance();
                try {
                    // An absent or malformed store model, or a coordinate string that is not a
                    // number, throws inside this block; the catch turns any such failure into
                    // false.
                    FLStoreInfo storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
                    // Longitude is parsed before latitude, but LatLng takes latitude first, which
                    // is why the store point below is built as (storeLat, storeLng).
                    double storeLng = Double.parseDouble(storeInfo.getLongitude());
                    double storeLat = Double.parseDouble(storeInfo.getLatitude());
                    LatLng userLatLng = new LatLng(lat, lng);
                    LatLng storeLatLng = new LatLng(storeLat, storeLng);
                    // The radius comes from FLUIUtils and is passed through unchanged, so its
                    // unit must match what ptInCircle expects.
                    isInStore = LocationManager.ptInCircle(userLatLng, storeLatLng, distance);
                } catch (Exception e) {
                    isInStore = false;
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "isInsideStore", true, new Object[0], null, boolean.class, 0,
                "", "", "", "", "");
        return isInStore;
    }


    public static String getEntityid() {
        String entity = "";
        try {
            FLStoreInfo storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
            // A null parse result maps to an empty string, and a parse exception is swallowed,
            // which also leaves the empty string.
            entity = storeInfo == null ? "" : storeInfo.getStore_code();
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getEntityid", true, new Object[0], null, String.class, 0, "",
                "", "", "", "");
        return entity;
    }

    public static String getQzcStoreCode() {
        String storeCode = "";
        // With hometype "1" the code comes from "qzc_store_info"; otherwise the method delegates
        // to getEntityid, so it returns the "fl_store_model" store code.
        if (isQzc()) {
            try {
                // The chained getStore_code call throws on a null parse result; the catch leaves
                // storeCode as the empty string.
                storeCode = JSONObject.parseObject(PreferenceUtils.getString("qzc_store_info"), FLStoreInfo.class).getStore_code();
            } catch (Exception e) {
            }
        } else {
            storeCode = getEntityid();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getQzcStoreCode", true, new Object[0], null, String.class, 0,
                "", "", "", "", "");
        return storeCode;
    }

    public static void putQzcInfo(FLStoreInfo storeInfo) {
        // Serializes the whole model under the key that getQzcInfo, getQzcStoreCode and
        // getStoreInfoByType(1) read, replacing any earlier value.
        PreferenceUtils.putString("qzc_store_info", JSONObject.toJSONString(storeInfo));
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "putQzcInfo", true, new Object[]{storeInfo},
                new Class[]{FLStoreInfo.class}, void.class, 0, "", "", "", "", "");
    }

    public static void clearQzcInfo() {
        // After removal, getQzcInfo returns null, and getQzcStoreCode returns an empty string
        // while isQzc is true.
        PreferenceUtils.remove("qzc_store_info");
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "clearQzcInfo", true, new Object[0], null, void.class, 0, "",
                "", "", "", "");
    }

    public static FLStoreInfo getQzcInfo() {
        FLStoreInfo storeInfo = null;
        try {
            // A missing or malformed value gives null; callers must check for null before using
            // the result.
            storeInfo = JSONObject.parseObject(PreferenceUtils.getString("qzc_store_info"), FLStoreInfo.class);
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getQzcInfo", true, new Object[0], null, FLStoreInfo.class, 0,
                "", "", "", "", "");
        return storeInfo;
    }

    public static FLReceiveAddressModel getReceiveAddress() {
        FLReceiveAddressModel receiveAddressModel = null;
        try {
            // This class only reads "qzc_address_info" and never writes it; a missing or malformed
            // value gives null.
            receiveAddressModel = JSONObject.parseObject(PreferenceUtils.getString("qzc_address_info"), FLReceiveAddressModel.class);
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getReceiveAddress", true, new Object[0], null,
                FLReceiveAddressModel.class, 0, "", "", "", "", "");
        return receiveAddressModel;
    }

    public static LaunchInfoModel getLaunchInfo() {
        LaunchInfoModel launchInfoModel = null;
        try {
            // The launch data under "key_launch_info" is read the same way, with null on a missing
            // value or a parse failure.
            launchInfoModel = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getLaunchInfo", true, new Object[0], null,
                LaunchInfoModel.class, 0, "", "", "", "", "");
        return launchInfoModel;

    }

    public static boolean isQzc() {
        // A missing "hometype" defaults to "0". Only the exact string "1" gives true, so values
        // such as "01" or "true" give false.
        boolean isQzc = TextUtils.equals(PreferenceUtils.getString("hometype", "0"), "1");
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "isQzc", true, new Object[0], null, boolean.class, 0, "", "",
                "", "", "");
        return isQzc;
    }

    public static FLStoreInfo getStoreInfoByType(int type) {
        FLStoreInfo storeInfo = null;
        // Type 1 reads through getQzcInfo. Any other value, for example 0 or 2, parses
        // "fl_store_model", the same record that isInsideStore and getEntityid use.
        if (type == 1) {
            storeInfo = getQzcInfo();
        } else {
            try {
                storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.AppUtils",
                "com.quarinex.velbero.util.AppUtils", "getStoreInfoByType", true, new Object[]{type},
                new Class[]{int.class}, FLStoreInfo.class, 0, "", "", "", "", "");
        return storeInfo;
    }
}

/*
 * Holds three unrelated helpers: an eleven-digit check for phone numbers, a lazily filled,
 * process-wide cache of province data parsed from JSON, and a URL builder that appends a map as
 * query parameters. The province loader prefers JSON stored in preferences and falls back to a
 * bundled string resource. getLink returns its input unchanged when building fails. Each exit path
 * reports to Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.quarinex.velbero.R;
import app.util.LogUtil;
import region.model.ProvinceModel;
import com.quarinex.monitor.Monitor;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FLCommonUtils {

    /**
     * 手机号验证
     *
     * @return 验证通过返回true
     */
    public static Boolean checkPhoneFormat(String str) {
        // str must be non-null because length() is read first. The empty case returns false early,
        // which the pattern below would also give.
        if (str.length() == 0) {
            Boolean bool =Boolean.valueOf(false);
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "checkPhoneFormat", true, new Object[]{str}, new Class[]{String.class}, Boolean.class, 0, "", "", "", "", "");
            return bool;
        }
        // 用正则表达式进行验证
        Pattern pattern = Pattern.compile("^\\d{11}$");
        Matcher matcher = pattern.matcher(str);
        Boolean bool=null;
        if(!matcher.matches()){
            bool = Boolean.valueOf(false);
        }else{
            bool = Boolean.valueOf(true);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "checkPhoneFormat", true, new Object[]{str}, new Class[]{String.class}, Boolean.class, 0, "", "", "", "", "");
        return bool;
    }


    /**
     * Set on the first successful parse and never cleared, so later calls return the same list
     * even if the stored JSON changes. It stays null after a failed parse.
     */
    private static List<ProvinceModel> addressList;

    /**
     * 获取地址信息
     */
    public static synchronized List<ProvinceModel> loadProvinceDatas(Context context) {
        if (addressList != null) {
            List<ProvinceModel> list=addressList;
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "loadProvinceDatas", true, new Object[]{context}, new Class[]{Context.class}, List.class, 0, "", "", "", "", "");
            return list;
        }
        // JSON under the preference key "service_address_info" takes priority; the bundled
        // R.string.addressJsonInfo is used only when no value is stored.
        String address_json_info = PreferenceUtils.getString("service_address_info", null);
        try {
            if (address_json_info == null)
                address_json_info = context.getString(R.string.addressJsonInfo);
            addressList = JSON.parseArray(address_json_info, ProvinceModel.class);
            List<ProvinceModel> list=addressList;
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "loadProvinceDatas", true, new Object[]{context}, new Class[]{Context.class}, List.class, 0, "", "", "", "", "");
            return list;
        } catch (Exception e) {
        }
        // Reached only when reading the resource or parsing throws. The cache stays null, so the
        // next call tries again.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "loadProvinceDatas", true, new Object[]{context}, new Class[]{Context.class}, List.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * 拼接url
     */
    public static String getLink(String url, Map<String, String> map) {
        // Uri.Builder percent-encodes each key and value and keeps any query already in url, so a
        // url ending in ?x=1 gains &a=1 for the entry a=1. Entries follow the map's own iteration
        // order.
        try {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (String key : map.keySet()) {
                builder.appendQueryParameter(key, map.get(key));
            }
            String string=builder.build().toString();
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "getLink", true, new Object[]{url, map}, new Class[]{String.class, Map.class}, String.class, 0, "", "", "", "", "");
            return string;
        } catch (Exception e) {
            // Any exception, such as one from a null map, is logged here, and the original url is
            // then returned as is.
            LogUtil.logException("getLink异常", e);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLCommonUtils", "com.quarinex.velbero.util.FLCommonUtils", "getLink", true, new Object[]{url, map}, new Class[]{String.class, Map.class}, String.class, 0, "", "", "", "", "");
        return url;
    }

}

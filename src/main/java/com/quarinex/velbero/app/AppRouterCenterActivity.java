/*
 * Activity that reads a link's control parameters and then hands routing to its parent. onCreate
 * takes view_url and tracker_info from the lmLinkProperties extra. startRouter then swaps the
 * intent's data for view_url, sends a tracking event built from tracker_info, and calls the
 * parent's startRouter. The fields are filled before super.onCreate, so they are already set for
 * any routing the parent starts during its own onCreate. parseValue pulls single values out of
 * query-style strings.
 */
package com.quarinex.velbero.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.monitor.Monitor;
import com.quarinex.router.RouterCenterActivity;
import com.microquation.linkedme.android.util.LinkProperties;

import app.AppHolder;

import app.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * - Linked Me 点击链接跳转passthrough类（不加界面，只处理跳转）
 * - ------------------------------------------------------
 * -
 */

public class AppRouterCenterActivity extends RouterCenterActivity {

    /**
     * Package-private. It stays null unless the link carried view_url, and in that case
     * startRouter leaves the incoming intent as it is.
     */
    String viewUrl = null;
    private String trackerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (getIntent() != null) {
            // With no extra, or no such keys, both fields stay null and routing uses the original
            // intent without any tracking event.
            LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
            if (linkProperties != null) {
                HashMap<String, String> params = linkProperties.getControlParams();
                viewUrl = params.get("view_url");
                trackerInfo = params.get("tracker_info");
            }
        }

        super.onCreate(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppRouterCenterActivity",
                "com.quarinex.velbero.app.AppRouterCenterActivity", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void startRouter(boolean openMain) {
        // Replaces the activity's intent with one that carries only the URI, so the launching
        // intent's extras and action are no longer returned by getIntent().
        if (viewUrl != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(viewUrl));
            setIntent(intent);
        }
        // tracker_info is itself parsed like a query string. For example, eventId=e1&parameter=p
        // gives eventId e1 and parameter p, and a missing part gives an empty string.
        if (!TextUtils.isEmpty(trackerInfo)) {
            String eventId = parseValue(trackerInfo, "eventId");
            String parameter = parseValue(trackerInfo, "parameter");
            // Sent before super.startRouter, so the event is recorded before navigation is handed
            // off.
            AppHolder.getInstance().getTrackClient().trackEvent("001", "10000", "", "", eventId, parameter);
        }
        super.startRouter(openMain);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppRouterCenterActivity",
                "com.quarinex.velbero.app.AppRouterCenterActivity", "startRouter", false,
                new Object[]{new Boolean(openMain)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Returns the URL-decoded value of key in url. The key match ignores case, and the
     * value ends at '&' or '#'. For example, parseValue("a=1&eventId=x%20y#f", "eventid") returns
     * "x y". Empty input returns CommonUtils.nullToEmpty(null). A missing key returns "".
     */
    public static String parseValue(String url, String key) {
        String value;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            value = CommonUtils.nullToEmpty(null);
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.app.AppRouterCenterActivity",
                    "com.quarinex.velbero.app.AppRouterCenterActivity", "parseValue", true,
                    new Object[]{url, key}, new Class[]{String.class, String.class}, String.class, 0, "",
                    "", "", "", "");
            return value;
        }
        // Group 2 captures the text after key= up to '&' or '#'. Only the first match counts, so
        // key eventId in eventId=a&eventId=b gives a.
        Matcher m = Pattern.compile("(" + key + "=([^&#]*))", Pattern.CASE_INSENSITIVE).matcher(url);
        if (m.find()) {
            value = m.group(2);
            try {
                // Besides %XX escapes, '+' decodes to a space, so a+b gives "a b".
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // 解码失败时保留原值
            } catch (IllegalArgumentException e) {
                // 解码失败时保留原值
            }
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.app.AppRouterCenterActivity",
                    "com.quarinex.velbero.app.AppRouterCenterActivity", "parseValue", true,
                    new Object[]{url, key}, new Class[]{String.class, String.class}, String.class, 0, "",
                    "", "", "", "");
            return value;
        }
        value = "";
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.app.AppRouterCenterActivity",
                "com.quarinex.velbero.app.AppRouterCenterActivity", "parseValue", true,
                new Object[]{url, key}, new Class[]{String.class, String.class}, String.class, 0, "", "",
                "", "", "");
        return value;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause reports through onMonitorExit and onResume through onMonitorEnter, each after
        // the superclass call.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.app.AppRouterCenterActivity",
                "com.quarinex.velbero.app.AppRouterCenterActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.app.AppRouterCenterActivity",
                "com.quarinex.velbero.app.AppRouterCenterActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}

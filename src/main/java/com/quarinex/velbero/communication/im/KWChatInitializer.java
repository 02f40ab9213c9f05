/*
 * Builds and installs the chat module's configuration at startup through the static initChat. It
 * first resolves an upload-media app id from the cached KwimConfig, falls back to
 * UploadMediaConfig.DEFAULT_APP_ID when none is found, and initialises UploadMediaConfig with it.
 * It then builds a ChatConfiguration from two anonymous objects: a KWIMConfigProvider that answers
 * account, device, tenant and unread-monitoring questions on demand, and a KWIMChatRouter that
 * passes chat navigation to the app router. The built configuration goes to ChatManager, and every
 * callback reports itself through Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.communication.im;

import android.app.Application;
import android.content.Context;

import com.quarinex.velbero.R;
import com.quarinex.dalrefen.base.config.submodule.LaunchConfig;
import com.quarinex.dalrefen.external.KWIMChatRouter;
import com.quarinex.dalrefen.external.KWIMConfigProvider;
import com.quarinex.dalrefen.external.KWIMKfParamCallBack;
import com.quarinex.dalrefen.external.KWIMMonitorSetting;
import com.quarinex.dalrefen.external.KWIMUnreadMonitorType;
import com.quarinex.dalrefen.model.KWConsultantInfo;
import com.quarinex.monitor.Monitor;

import config.AppConfig;

import app.AppHolder;

import upload.UploadMediaConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kwim.config.KwimConfig;
import kwim.config.KwimConfigManager;

import chat.ChatConfiguration;
import chat.ChatManager;

/**
 * im模块初始化
 */

public class KWChatInitializer {


    /**
     * im的初始化
     *
     * @param application
     * @param cls 需要监听未读消息的页面
     */
    public static void initChat(Application application, Class cls) {
        // The page class is wrapped in a one-element list that kwNeedMonitorClasses later returns,
        // so a null cls gives a list holding a single null entry.
        List<Class> classes = new ArrayList<>();
        classes.add(cls);

        // Looks up the KwimConfig for this application; any link of the config, data and
        // launch-config chain may be null, and a null at any step keeps the default app id.
        KwimConfig kwimConfig = KwimConfigManager.getInstance().getConfig(application);
        String kUploadMediaAppId = UploadMediaConfig.DEFAULT_APP_ID;

        if (kwimConfig != null) {
            KwimConfig.ConfigData data = kwimConfig.getData();
            if (data != null) {
                LaunchConfig launchConfig = data.getLaunchConfig();
                if (launchConfig != null) {
                    // A non-null LaunchConfig overrides the default with its value exactly as
                    // returned, so a null or empty id from it also replaces DEFAULT_APP_ID.
                    kUploadMediaAppId = launchConfig.getkUploadMediaAppId();
                }
            }
        }

        // Upload media is configured before the chat configuration is built and before
        // ChatManager.init runs.
        UploadMediaConfig.init(application, kUploadMediaAppId);

        // The provider reads its answers each time it is called instead of capturing them now, so
        // the user id, skey and device id match the account state when the chat module asks.
        ChatConfiguration configuration = new ChatConfiguration.Builder().setConfigProvider(new KWIMConfigProvider() {

            @Override
            public String getUserId() {
                // Relies on AppHolder already holding an auth account; the uid is fetched on every
                // call, so after the account changes the next call sees the new one.
                String uid = AppHolder.getInstance().getAuthAccount().getUid();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getUserId", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return uid;
            }

            @Override
            public String getSkey() {
                // Uses the same per-call lookup as getUserId and returns the session key of the
                // current auth account.
                String skey = AppHolder.getInstance().getAuthAccount().getSkey();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getSkey", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return skey;
            }

            @Override
            public KWConsultantInfo getConsultantInfo() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getConsultantInfo", false,
                        new Object[0], null, KWConsultantInfo.class, 0, "", "", "", "", "");
                // No consultant info is supplied; the provider answers null here, and also for the
                // direct value, the kf parameter callback, the site user id and the site token
                // below.
                return null;
            }

            @Override
            public String getDirect() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getDirect", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public String getDeviceId() {
                // The device id comes from the app proxy held by AppHolder, not from the auth
                // account.
                String deviceId = AppHolder.getInstance().getAppProxy().getDeviceId();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getDeviceId", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return deviceId;
            }

            @Override
            public KWIMKfParamCallBack getKfParamCallBack() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getKfParamCallBack", false,
                        new Object[0], null, KWIMKfParamCallBack.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public KWIMMonitorSetting kwMonitorSetting() {
                // Each kwMonitorSetting call creates a new KWIMMonitorSetting. Its answers are
                // fixed, except the class list, which is the shared list built at the top of
                // initChat.
                KWIMMonitorSetting setting = new KWIMMonitorSetting() {
                    @Override
                    public boolean kwDisableIM() {
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.communication.im.KWChatConfiguration$2$1",
                                "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwDisableIM", false,
                                new Object[0], null, boolean.class, 0, "", "", "", "", "");
                        // This setting never disables IM.
                        return false;
                    }

                    @Override
                    public KWIMUnreadMonitorType kwMonitorType() {
                        // Unread monitoring is always of the MONITOR_TYPE_MSGBOX kind.
                        KWIMUnreadMonitorType type = KWIMUnreadMonitorType.MONITOR_TYPE_MSGBOX;
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.communication.im.KWChatConfiguration$2$1",
                                "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwMonitorType", false,
                                new Object[0], null, KWIMUnreadMonitorType.class, 0, "", "", "", "", "");
                        return type;
                    }

                    @Override
                    public List<Class> kwNeedMonitorClasses() {
                        // Returns the captured list itself, not a copy, so every call sees the
                        // same single-entry list holding the page passed to initChat.
                        List<Class> list = classes;
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.communication.im.KWChatConfiguration$2$1",
                                "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwNeedMonitorClasses",
                                false, new Object[0], null, List.class, 0, "", "", "", "", "");
                        return list;
                    }

                    @Override
                    public Class kwLoginActivity() {
                        Class cls = null;
                        try {
                            // The login activity is looked up by its fully qualified name at call
                            // time; if the class cannot be loaded, the stack trace is printed and
                            // null is returned instead of an exception.
                            cls = Class.forName("com.quarinex.velbero.usercenter.login.activity.FLLoginActivity");
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.communication.im.KWChatConfiguration$2$1",
                                "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwLoginActivity",
                                false, new Object[0], null, Class.class, 0, "", "", "", "", "");
                        return cls;
                    }

                    @Override
                    public Class kwNestIMTabActivity() {
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.communication.im.KWChatConfiguration$2$1",
                                "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwNestIMTabActivity",
                                false, new Object[0], null, Class.class, 0, "", "", "", "", "");
                        // No nested IM tab activity is provided.
                        return null;
                    }
                };
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwMonitorSetting", false,
                        new Object[0], null, KWIMMonitorSetting.class, 0, "", "", "", "", "");
                return setting;
            }

            @Override
            public String getSiteUserId() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getSiteUserId", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public String getSiteToken() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "getSiteToken", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public boolean kwRunIMAsDebug() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwRunIMAsDebug", false,
                        new Object[0], null, boolean.class, 0, "", "", "", "", "");
                // This provider never runs the chat module in debug mode.
                return false;
            }

            @Override
            public int kwDefaultImage() {
                // Uses the app's mipmap icon as the default image resource id.
                int defaultImage = R.mipmap.fl_icon_defalute;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwDefaultImage", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return defaultImage;
            }

            @Override
            public String kwGetTenantNo() {
                // The tenant number is the platform number from AppConfig, read on each call.
                String platformNum = AppConfig.getInstance().getPlatformNum();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$2",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "kwGetTenantNo", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return platformNum;
            }
        }).setChatRouter(new KWIMChatRouter() {

            @Override
            public void onChatRouter(Context context, String fsChannelId, String fromId, Map<String, String> params) {
                // Only fromId is used as the route target; fsChannelId and params go into the
                // monitor report but not to the router.
                AppHolder.getInstance().getRouter().navigate(context, fromId);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWChatConfiguration$1",
                        "com.quarinex.velbero.communication.im.KWChatConfiguration", "onChatRouter", false,
                        new Object[]{context, fsChannelId, fromId, params},
                        new Class[]{Context.class, String.class, String.class, Map.class}, void.class, 0, "", "", "",
                        "", "");
            }

        }).build();

        // Initialisation comes last, after upload media and the full configuration are ready.
        ChatManager.getInstance().init(application, configuration);
        // Because initChat is static, the monitor report gets null as its receiver, along with the
        // two call arguments and their declared types.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.communication.im.KWChatConfiguration",
                "com.quarinex.velbero.communication.im.KWChatConfiguration", "initChat", true,
                new Object[]{application, cls}, new Class[]{Application.class, Class.class}, void.class, 0, "", "", "",
                "", "");
    }
}

/*
 * Opens the IM long connection when the service is created and closes it when the service is
 * destroyed. onCreate reads the socket section of the kwimconfig and the chat configuration. If
 * either is missing or the host is empty, it returns with no connector, and onDestroy then has
 * nothing to close. Otherwise it builds the login details from the config provider and the
 * package's version name, then starts an ImConnector, which runs on its own thread.
 */
package com.quarinex.dalrefen.base.bridge.open;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.quarinex.dalrefen.base.config.submodule.SocketConfig;
import com.quarinex.dalrefen.external.KWIMConfigProvider;
import com.quarinex.kidsocket.core.channel.SocketHost;

import app.util.LogUtil;
import chat.ChatConfiguration;
import chat.ChatManager;
import config.AppConfig;
import kwim.config.KwimConfig;
import kwim.config.KwimConfigManager;
import socket.packet.ClientInfo;

/**
 * The IM library's long-connection service: it connects to the IM server that the kwimconfig
 * socket section names and logs in as the user the chat configuration gives. It offers no binding.
 */
public class DalreFenBaseService extends Service {

    private ImConnector connector;

    @Override
    public void onCreate() {
        super.onCreate();
        SocketConfig socketConfig = null;
        // A failure to load the config is only logged, so socketConfig stays null and the early
        // return below skips the connection.
        try {
            KwimConfig config = KwimConfigManager.getInstance().getConfig(this);
            socketConfig = config.getData() == null ? null : config.getData().getSocketConfig();
        } catch (Throwable e) {
            LogUtil.error("kwimconfig", e);
        }
        ChatConfiguration chat = ChatManager.getInstance().getConfiguration();
        if (socketConfig == null || TextUtils.isEmpty(socketConfig.getHost()) || chat == null) {
            return;
        }
        connector = new ImConnector(new SocketHost(socketConfig.getHost(), socketConfig.getPort()), clientInfo(chat.getConfigProvider()));
        connector.start();
    }

    private ClientInfo clientInfo(KWIMConfigProvider provider) {
        String uid = null;
        String skey = null;
        // A provider that throws here leaves both uid and skey null.
        try {
            uid = provider.getUserId();
            skey = provider.getSkey();
        } catch (RuntimeException e) {
            // no account yet: the client logs in as a visitor
        }
        String version = null;
        // If the package lookup fails, version stays null and the login still goes ahead.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("im version", e);
        }
        return new ClientInfo(AppConfig.getInstance().getAppCode(), provider.getDeviceId(), uid, version, uid, skey,
                provider.kwGetTenantNo());
    }

    @Override
    public void onDestroy() {
        if (connector != null) {
            connector.close();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Starts the chat module and its background IM service when the app starts up. initImService runs
 * initChat first and then starts the service. Any failure is logged so startup carries on, and the
 * call is reported to Monitor either way.
 */
package app.im;

import android.app.Application;
import android.content.Intent;

import com.quarinex.velbero.communication.im.KWAppIMService;
import com.quarinex.velbero.communication.im.KWChatInitializer;
import com.quarinex.monitor.Monitor;

import app.util.LogUtil;

public class IMInitializer {

    public static void initImService(Application application) {

        // Catching Throwable keeps errors from chat setup or from starting the service out of the
        // caller's startup path. If initChat throws, the service is not started.
        try {
            initChat(application);
            //启动IM服务
            Intent intent = new Intent(application.getApplicationContext(), KWAppIMService.class);
            application.getApplicationContext().startService(intent);
        } catch (Throwable e) {
            LogUtil.error("initImService异常", e);
        }

        Monitor.onMonitorMethod(null, "com.quarinex.velbero.communication.KWAppCommunicationHelper",
                "com.quarinex.velbero.communication.KWAppCommunicationHelper", "kwActivateIMModule", true,
                new Object[]{application}, new Class[]{Application.class}, void.class, 0, "", "", "", "", "");
    }

    private static void initChat(Application application) {

        // If MainActivity can't be loaded, mainCls stays null. initChat is still called with null,
        // and the stack trace is printed.
        Class<?> mainCls = null;
        try {
            mainCls = Class.forName("com.quarinex.velbero.main.ui.MainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        KWChatInitializer.initChat(application, mainCls);

        Monitor.onMonitorMethod(null, "com.quarinex.velbero.communication.KWAppCommunicationHelper",
                "com.quarinex.velbero.communication.KWAppCommunicationHelper", "initChat", true,
                new Object[]{application}, new Class[]{Application.class}, void.class, 0, "", "", "", "", "");
    }


}

/*
 * Turns a cart-count change that arrives as a Bundle into a CartEvent posted on the EventBus, then
 * reports the call to Monitor.
 */
package com.quarinex.velbero.app;

import android.content.Context;
import android.os.Bundle;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.ui.CartEvent;
import com.quarinex.monitor.Monitor;

import en.WxResponseListener;

public class FLH5Method implements WxResponseListener {
    /**
     * 扫码助手数量事件
     *
     * @param context
     * @param extras
     */
    public void scanCartNumChanged(Context context, Bundle extras) {
        if (extras != null) {
            // getInt returns 0 when "num" is absent, so a Bundle without it still posts an event
            // with count 0. A null Bundle posts nothing.
            int num = extras.getInt("num");
            EventBus.post(new CartEvent(num));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.FLH5Method",
                "com.quarinex.velbero.app.FLH5Method", "scanCartNumChanged", false, new Object[]{context, extras},
                new Class[]{Context.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }
}

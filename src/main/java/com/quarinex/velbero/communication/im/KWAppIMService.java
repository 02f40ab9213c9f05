package com.quarinex.velbero.communication.im;

import com.quarinex.dalrefen.base.bridge.open.DalreFenBaseService;
import com.quarinex.monitor.Monitor;

/**
 * All IM service behaviour comes from DalreFenBaseService. This subclass only adds a Monitor report
 * after the base onCreate has run.
 */
public class KWAppIMService extends DalreFenBaseService {
    @Override
    public void onCreate() {
        super.onCreate();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWAppIMService",
                "com.quarinex.velbero.communication.im.KWAppIMService", "onCreate", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}

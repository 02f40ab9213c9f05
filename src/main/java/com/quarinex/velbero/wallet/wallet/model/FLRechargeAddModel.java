/*
 * Holds a single rechargeNo string, with a getter and a setter that each report the call, its
 * argument and its return type to Monitor.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLRechargeAddModel implements FLProguardBean {

    /**
     * Null until setRechargeNo runs. The getter returns whatever reference was stored, null
     * included.
     */
    private String rechargeNo;

    public String getRechargeNo() {
        String rechargeNo = this.rechargeNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel", "getRechargeNo", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return rechargeNo;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel", "setRechargeNo", false, new Object[]{rechargeNo}, new Class[]{String.class}, void.class,
                0, "", "", "", "", "");
    }
}

/*
 * Holds two text values, enableScanpayFlag and realNameStatus, each behind a getter and a setter.
 * Every getter reads its field into a local, reports to Monitor.onMonitorMethod with an empty
 * argument array and String.class as its return type, and then returns the local. Every setter
 * stores its value first and then reports it with String.class as the parameter type.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLWalletUserInfoModel implements FLProguardBean {

    /**
     * Both values are plain strings, null until set. This class does not interpret or validate
     * either one, so any text or null is stored.
     */
    private String enableScanpayFlag;
    private String realNameStatus;

    public String getEnableScanpayFlag() {
        String enableScanpayFlag = this.enableScanpayFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel", "getEnableScanpayFlag", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return enableScanpayFlag;
    }

    public void setEnableScanpayFlag(String enableScanpayFlag) {
        this.enableScanpayFlag = enableScanpayFlag;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel", "setEnableScanpayFlag", false,
                new Object[]{enableScanpayFlag}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRealNameStatus() {
        String realNameStatus = this.realNameStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel", "getRealNameStatus", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return realNameStatus;
    }

    /**
     * The new status is stored before the report, so the Monitor call sees the updated object.
     */
    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletUserInfoModel", "setRealNameStatus", false,
                new Object[]{realNameStatus}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Carries a single balance string behind a getter and setter, each of which does its field access
 * and then reports the call to Monitor.onMonitorMethod. The balance is stored as given, with no
 * parsing, and is null until set.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLWalletBalanceModel implements FLProguardBean {

    private String balance;

    public String getBalance() {
        String balance = this.balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletBalanceModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletBalanceModel", "getBalance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletBalanceModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletBalanceModel", "setBalance", false, new Object[]{balance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}

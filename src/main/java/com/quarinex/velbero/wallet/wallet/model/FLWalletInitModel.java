/*
 * Holds three balance strings, an overall balance, a bonus balance and a recharge balance, each
 * behind an accessor pair that does the field access and then reports to Monitor.onMonitorMethod.
 * Nothing here relates the three values, and no sum or check ties balance to the other two. Any
 * consistency between them therefore depends on whoever sets them.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLWalletInitModel implements FLProguardBean {

    private String balance;
    /**
     * The underscored names are kept in both the fields and their accessors, such as
     * getBonus_balance and setBonus_balance, and the Monitor calls report those same method names.
     */
    private String bonus_balance;
    private String recharge_balance;

    public String getBalance() {
        // As in the other getters, the value is captured before the Monitor call, and that
        // captured value is the one returned.
        String balance = this.balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "getBalance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return balance;
    }

    public void setBalance(String balance) {
        // Assigning first means Monitor sees this object with the new balance already stored.
        this.balance = balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "setBalance", false, new Object[]{balance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getBonus_balance() {
        String bonus_balance = this.bonus_balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "getBonus_balance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return bonus_balance;
    }

    public void setBonus_balance(String bonus_balance) {
        this.bonus_balance = bonus_balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "setBonus_balance", false, new Object[]{bonus_balance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getRecharge_balance() {
        String recharge_balance = this.recharge_balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "getRecharge_balance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return recharge_balance;
    }

    public void setRecharge_balance(String recharge_balance) {
        this.recharge_balance = recharge_balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletInitModel", "setRecharge_balance", false, new Object[]{recharge_balance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}

/*
 * A data holder for member account figures: exchangeMoney, totalNum, accountpoints and balance.
 * All four are Strings kept exactly as set, so any numeric use needs the caller to parse them and
 * to handle null or non-numeric text. Each getter copies its field, reports the call to Monitor
 * and returns the copy. Each setter stores the value first and then reports it with its String
 * type.
 */
package com.quarinex.velbero.wallet.membercard.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLMemberInfoModel implements FLProguardBean {

    /**
     * No setter validates its input, and no field is derived from another. All four start as null.
     */
    private String exchangeMoney;
    private String totalNum;
    private String accountpoints;
    private String balance;

    /**
     * Returns null until setExchangeMoney has run.
     */
    public String getExchangeMoney() {
        String exchangeMoney = this.exchangeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "getExchangeMoney", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return exchangeMoney;
    }

    public void setExchangeMoney(String exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "setExchangeMoney", false, new Object[]{exchangeMoney}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * totalNum is held as text, so a count such as "3" must be parsed before any arithmetic.
     */
    public String getTotalNum() {
        String totalNum = this.totalNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "getTotalNum", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "setTotalNum", false, new Object[]{totalNum}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the raw string, for example "1,200" is returned unchanged and would fail a plain
     * Integer.parseInt.
     */
    public String getAccountpoints() {
        String accountpoints = this.accountpoints;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "getAccountpoints", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return accountpoints;
    }

    public void setAccountpoints(String accountpoints) {
        this.accountpoints = accountpoints;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "setAccountpoints", false, new Object[]{accountpoints}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The balance is returned as set, with no formatting or currency handling.
     */
    public String getBalance() {
        String balance = this.balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "getBalance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return balance;
    }

    /**
     * Storing null is allowed here, and a later getBalance call then returns null.
     */
    public void setBalance(String balance) {
        this.balance = balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel", "setBalance", false, new Object[]{balance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}

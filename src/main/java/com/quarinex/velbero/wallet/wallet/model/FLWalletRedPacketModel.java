/*
 * Holds one record of eight values behind plain getters and setters: activity name, amount, bonus
 * number, balance, status and used amount as strings, and creation and expiry times as longs.
 * Every accessor also reports itself to Monitor.onMonitorMethod. The report passes the instance,
 * the class name twice, the method name, the argument values with their declared types, and the
 * return type. Getters copy the field into a local before reporting and return that copy, while
 * setters store the value first and report afterwards. No accessor checks, converts or relates the
 * values, so nulls, empty strings and zero times pass through unchanged.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * Each property is one private field with a getter and setter pair, and no method reads more than
 * one field. As a result, usedAmount is never compared with amount or balance here, and nothing
 * stops a used amount larger than the amount.
 */
public class FLWalletRedPacketModel implements FLProguardBean {

    private String activityName;
    /**
     * Amount and balance are kept as text exactly as set, and this class does no parsing or
     * arithmetic on them. A field that is never set stays null.
     */
    private String amount;
    private String bonusNo;
    private String balance;
    /**
     * The two times are primitive longs, so an unset time reads as 0 rather than null. Nothing
     * here checks that expireDatetime is after createDatetime.
     */
    private long createDatetime;
    private long expireDatetime;
    private String status;
    private String usedAmount;

    public String getActivityName() {
        // The field is read into a local before the Monitor call, so the returned value is the one
        // held on entry even if the call changes the field.
        String activityName = this.activityName;
        // In a getter report the argument array is empty, the parameter-type array is null and the
        // return type is String.class. These are followed by false, 0 and five empty strings,
        // which every accessor in these classes passes the same way.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getActivityName", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return activityName;
    }

    public void setActivityName(String activityName) {
        // The value is assigned before the report, so by the time Monitor.onMonitorMethod runs the
        // object already holds the new value. The argument array carries that value and the type
        // array carries String.class, with void.class as the return type.
        this.activityName = activityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setActivityName", false,
                new Object[]{activityName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAmount() {
        String amount = this.amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getAmount", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setAmount", false,
                new Object[]{amount}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getBalance() {
        String balance = this.balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getBalance", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setBalance", false,
                new Object[]{balance}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getBonusNo() {
        String bonusNo = this.bonusNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getBonusNo", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return bonusNo;
    }

    public void setBonusNo(String bonusNo) {
        this.bonusNo = bonusNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setBonusNo", false,
                new Object[]{bonusNo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getCreateDatetime() {
        // The getter reports long.class as its return type, matching the primitive field rather
        // than a boxed Long.
        long createDatetime = this.createDatetime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getCreateDatetime", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return createDatetime;
    }

    public void setCreateDatetime(long createDatetime) {
        this.createDatetime = createDatetime;
        // The long is boxed with new Long because the report takes its arguments as an Object
        // array. The type array still names long.class, the declared parameter type. For example,
        // setting 0 passes a Long holding 0 alongside long.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setCreateDatetime", false,
                new Object[]{new Long(createDatetime)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getExpireDatetime() {
        long expireDatetime = this.expireDatetime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getExpireDatetime", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return expireDatetime;
    }

    /**
     * Any long is accepted, including 0 or a value earlier than createDatetime, and it is stored
     * unchanged.
     */
    public void setExpireDatetime(long expireDatetime) {
        this.expireDatetime = expireDatetime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setExpireDatetime", false,
                new Object[]{new Long(expireDatetime)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStatus() {
        String status = this.status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getStatus", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return status;
    }

    /**
     * Any string is accepted, including null or empty, because status is not matched against a
     * fixed set of values in this class.
     */
    public void setStatus(String status) {
        this.status = status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setStatus", false,
                new Object[]{status}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getUsedAmount() {
        String usedAmount = this.usedAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "getUsedAmount", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return usedAmount;
    }

    /**
     * Like the other setters, this one stores the value before reporting it, with no check against
     * amount or balance.
     */
    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel", "setUsedAmount", false,
                new Object[]{usedAmount}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Describes one recharge choice with a selection flag, title, description, money amount, type and
 * activity ID. Every accessor reports its call to Monitor. Equality, hashing and ordering all look
 * only at money: two models with the same amount are equal and share a hash, and models sort in
 * ascending order of amount. Because all three agree on money, sorted and hashed collections treat
 * same-amount models as the same entry whatever their other fields hold.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * compareTo returns 0 exactly when equals returns true, since both compare only money.
 */
public class FLRechargeModel implements FLProguardBean, Comparable<FLRechargeModel> {

    /**
     * Per-instance flag that equals and hashCode ignore, so toggling it never changes where a
     * model sits in a HashSet.
     */
    private boolean selected;
    private String title;
    private String desc;
    private long money;
    private String type;
    /**
     * Not part of equality, so models that differ only in activityId count as duplicates.
     */
    private String activityId;


    public boolean isSelected() {
        boolean selected = this.selected;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "isSelected", false, new Object[0], null, boolean.class,
                0, "", "", "", "", "");
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "setSelected", false, new Object[]{new Boolean(selected)}, new Class[]{boolean.class}, void.class,
                0, "", "", "", "", "");
    }

    public String getDesc() {
        String desc = this.desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "getDesc", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "setDesc", false, new Object[]{desc}, new Class[]{String.class}, void.class,
                0, "", "", "", "", "");
    }

    public String getTitle() {
        String title = this.title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "getTitle", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "setTitle", false, new Object[]{title}, new Class[]{String.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * This amount is the only field that equals, hashCode and compareTo depend on.
     */
    public long getMoney() {
        long money = this.money;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "getMoney", false, new Object[0], null, long.class,
                0, "", "", "", "", "");
        return money;
    }

    /**
     * Changing the money of a model already stored in a hashed collection changes its hash, and a
     * later lookup can then miss it.
     */
    public void setMoney(long money) {
        this.money = money;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "setMoney", false, new Object[]{new Long(money)}, new Class[]{long.class}, void.class,
                0, "", "", "", "", "");
    }

    public String getType() {
        String type = this.type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "getType", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return type;
    }

    public void setType(String type) {
        this.type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "setType", false, new Object[]{type}, new Class[]{String.class}, void.class,
                0, "", "", "", "", "");
    }

    public String getActivityId() {
        String activityId = this.activityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "getActivityId", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "setActivityId", false, new Object[]{activityId}, new Class[]{String.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is reported and returns true without reading any field.
        if (this == obj) {
           boolean result = true;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                    "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "equals", false, new Object[]{obj}, new Class[]{Object.class}, boolean.class,
                    0, "", "", "", "", "");
            return result;
        }
        // Null fails the instanceof test and returns false here, so equals(null) never throws.
        if (!(obj instanceof FLRechargeModel)) {
           boolean result = false;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                    "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "equals", false, new Object[]{obj}, new Class[]{Object.class}, boolean.class,
                    0, "", "", "", "", "");
            return result;
        }
        FLRechargeModel model = (FLRechargeModel) obj;
       // Only the amounts are compared, for example money 1000 with title A equals money 1000 with
       // title B. The other model's amount is read through getMoney, which reports a call on that
       // model too.
       boolean result = money == model.getMoney();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "equals", false, new Object[]{obj}, new Class[]{Object.class}, boolean.class,
                0, "", "", "", "", "");
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example money 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to int 0, the same hash as money 0. Equal
        // amounts always give equal hashes.
        int result = (int) (money ^ (money >>> 32));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "hashCode", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return result;
    }

    @Override
    public int compareTo(FLRechargeModel o) {
       // Long.compare avoids the overflow that subtracting the amounts could cause. For example
       // 500 against 1000 gives a negative result, so the 500 model sorts first. A null argument
       // throws at getMoney.
       int result = Long.compare(money, o.getMoney());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel",
                "com.quarinex.velbero.wallet.wallet.model.FLRechargeModel", "compareTo", false, new Object[]{o}, new Class[]{FLRechargeModel.class}, int.class,
                0, "", "", "", "", "");
        return result;
    }


}

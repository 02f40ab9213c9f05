/*
 * Describes a recharge offer: an activity id and type, a balance string, a remark string, and a
 * list of RuleDataBean entries. Each entry holds a type number, a selected flag and two strings.
 * Every accessor on both classes reads or writes its field and then reports the call to
 * Monitor.onMonitorMethod, boxing primitive values into the argument array for that report. The
 * model does no validation or computation, and the selected flag changes only through setSelect.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

public class FLWalletRechargeModel implements FLProguardBean {

    /**
     * activityId is a primitive int, so it reads 0 rather than null when never set, and an unset
     * id cannot be told apart from an id of 0.
     */
    private int activityId;
    private String activityType;
    private String balance;
    private String ruleRemark;
    private List<RuleDataBean> ruleData;

    public int getActivityId() {
        int activityId = this.activityId;
        // Integer.TYPE is passed as the return type because the getter returns a primitive int,
        // not an Integer object.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getActivityId", false, new Object[]{}, null, Integer.TYPE, 0, "", "", "", "", "");
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
        // The int is boxed with Integer.valueOf to fit the Object argument array, while the type
        // array records Integer.TYPE so the report still shows an int parameter.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setActivityId", false, new Object[]{Integer.valueOf(activityId)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getActivityType() {
        String activityType = this.activityType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getActivityType", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setActivityType", false, new Object[]{activityType}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getBalance() {
        String balance = this.balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getBalance", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setBalance", false, new Object[]{balance}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getRuleRemark() {
        String ruleRemark = this.ruleRemark;
        // new Object[0] is simply an empty argument array, the same as the new Object[]{} used by
        // the other getters.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getRuleRemark", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return ruleRemark;
    }

    public void setRuleRemark(String ruleRemark) {
        this.ruleRemark = ruleRemark;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setRuleRemark", false, new Object[]{ruleRemark}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<RuleDataBean> getRuleData() {
        List<RuleDataBean> ruleData = this.ruleData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getRuleData", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return ruleData;
    }

    public void setRuleData(List<RuleDataBean> ruleData) {
        // The list reference is stored without copying. Later edits to the caller's list, or to
        // the list getRuleData returns, show through this model, including setSelect calls on its
        // entries.
        this.ruleData = ruleData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setRuleData", false, new Object[]{ruleData}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Static nested entry of ruleData that needs no outer instance. It implements Serializable,
     * and all its fields are primitives or strings, so an entry can be written with Java
     * serialization.
     */
    public static class RuleDataBean implements Serializable {

        /**
         * The explicit 0 matches Java's default for int, so an entry whose type is never set
         * reports 0.
         */
        private int type = 0;
        /**
         * isSelect starts false. The getter keeps the field's name, isSelect(), while the setter
         * is named setSelect, and the Monitor calls report those names.
         */
        private boolean isSelect;
        /**
         * addition and condition are opaque strings here; nothing in this class parses them or
         * links them to type or isSelect.
         */
        private String addition;
        private String condition;

        public int getType() {
            int type = this.type;
            // The nested accessors pass RuleDataBean's name with '$' first and the enclosing
            // FLWalletRechargeModel second.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getType", false, new Object[]{}, null, Integer.TYPE, 0, "", "", "", "", "");
            return type;
        }

        public void setType(int type) {
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setType", false, new Object[]{Integer.valueOf(type)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public boolean isSelect() {
            boolean isSelect = this.isSelect;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "isSelect", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
            // The flag is boxed with new Boolean for the argument array, and Boolean.TYPE records
            // the primitive parameter type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setSelect", false, new Object[]{new Boolean(select)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getAddition() {
            String addition = this.addition;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getAddition", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setAddition", false, new Object[]{addition}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getCondition() {
            String condition = this.condition;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "getCondition", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel$RuleDataBean", "com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel", "setCondition", false, new Object[]{condition}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}

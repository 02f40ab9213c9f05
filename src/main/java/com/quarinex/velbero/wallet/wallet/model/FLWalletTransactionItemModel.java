/*
 * Carries one transaction item of ten values behind plain getters and setters. Nine of them are
 * strings: amount, creation time, description, operation name and type, order number, two order
 * statuses and source number. The tenth is an int, isBonus. Every accessor also calls
 * Monitor.onMonitorMethod with the instance, the class name, the method name, the argument values,
 * the parameter types and the return type. Getters read the field before that call and return what
 * they read, while setters assign first and report after. Unlike FLWalletRedPacketModel,
 * createDatetime here is a String, so moving a time between the two types needs an explicit
 * conversion.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * Each field has exactly one getter and one setter, and no method here derives one field from
 * another.
 */
public class FLWalletTransactionItemModel implements FLProguardBean {

    private String amount;
    /**
     * The creation time is stored as text, not as a long. This class neither parses nor validates
     * its format, and an unset value is null.
     */
    private String createDatetime;
    private String description;
    /**
     * isBonus is a primitive int, so an item whose flag was never set reads as 0. Any int is
     * stored, because no range is enforced.
     */
    private int isBonus;
    private String operateName;
    private String operateType;
    private String orderNo;
    /**
     * orderStatus and realOrderStatus are independent fields. Setting one never updates the other,
     * so they can disagree and a caller must choose which to read.
     */
    private String orderStatus;
    private String realOrderStatus;
    private String sourceNo;

    public String getAmount() {
        // The field is copied into a local before the report, so the value returned is the one
        // present when the getter was entered.
        String amount = this.amount;
        // A getter passes an empty argument array, a null parameter-type array and the return
        // type, here String.class. It then passes false, 0 and five empty strings, exactly as
        // every other accessor does.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getAmount", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return amount;
    }

    public void setAmount(String amount) {
        // The assignment comes before the report, so the Monitor call observes the object with the
        // new amount already stored.
        this.amount = amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setAmount", false,
                new Object[]{amount}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCreateDatetime() {
        String createDatetime = this.createDatetime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getCreateDatetime", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setCreateDatetime", false,
                new Object[]{createDatetime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDescription() {
        String description = this.description;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getDescription", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setDescription", false,
                new Object[]{description}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getIsBonus() {
        // The local is an int, and the getter reports int.class as its return type rather than
        // Integer.
        int isBonus = this.isBonus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getIsBonus", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return isBonus;
    }

    public void setIsBonus(int isBonus) {
        this.isBonus = isBonus;
        // The int is boxed with new Integer so it fits the Object argument array, while the type
        // array keeps int.class. For example, setting 1 passes an Integer holding 1 alongside
        // int.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setIsBonus", false,
                new Object[]{new Integer(isBonus)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOperateName() {
        String operateName = this.operateName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getOperateName", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return operateName;
    }

    /**
     * Any string, including null, is stored as given, because operateName is not checked against
     * operateType.
     */
    public void setOperateName(String operateName) {
        this.operateName = operateName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setOperateName", false,
                new Object[]{operateName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOperateType() {
        String operateType = this.operateType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getOperateType", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setOperateType", false,
                new Object[]{operateType}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOrderNo() {
        String orderNo = this.orderNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getOrderNo", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setOrderNo", false,
                new Object[]{orderNo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The value is returned as stored, and nothing maps it to or from realOrderStatus.
     */
    public String getOrderStatus() {
        String orderStatus = this.orderStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getOrderStatus", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setOrderStatus", false,
                new Object[]{orderStatus}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The report differs only in line wrapping; its arguments follow the same pattern as the other
     * getters.
     */
    public String getRealOrderStatus() {
        String realOrderStatus = this.realOrderStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getRealOrderStatus",
                false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return realOrderStatus;
    }

    /**
     * Setting this leaves orderStatus unchanged, and the report carries only realOrderStatus with
     * String.class.
     */
    public void setRealOrderStatus(String realOrderStatus) {
        this.realOrderStatus = realOrderStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setRealOrderStatus",
                false, new Object[]{realOrderStatus}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSourceNo() {
        String sourceNo = this.sourceNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "getSourceNo", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return sourceNo;
    }

    /**
     * This is the last setter in the class. It stores sourceNo first and then reports, and it does
     * not relate the value to orderNo.
     */
    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel",
                "com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel", "setSourceNo", false,
                new Object[]{sourceNo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Holds one transaction's order number, amount, operation name and a list of title/value pairs as
 * plain fields behind getters and setters. Every accessor, in the outer class and in ShowInfoBean,
 * first reads or writes its field and then reports the call to Monitor.onMonitorMethod. That
 * report carries the receiver, class names, method name, argument values and types, and the return
 * type. No accessor checks, parses or copies anything, so null stays null and strings come back
 * exactly as set.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FLTransactionInfoModel implements FLProguardBean {

    private String orderNo;
    /**
     * amount is kept as text, so no rounding, currency or number checks happen here, and whatever
     * string is set is returned unchanged.
     */
    private String amount;
    private String operateName;
    private List<ShowInfoBean> showInfo;

    public String getOrderNo() {
        // Reading into a local before the Monitor call fixes the return value as the field stood
        // before reporting, even if the field changed during that call.
        String orderNo = this.orderNo;
        // Both class-name arguments match because this is the top-level class. The empty Object
        // array and null type array mark a call with no parameters, and String.class is the return
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "getOrderNo", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        // Assigning before reporting means Monitor receives this object with the new value already
        // stored.
        this.orderNo = orderNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "setOrderNo", false, new Object[]{orderNo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAmount() {
        String amount = this.amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "getAmount", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "setAmount", false, new Object[]{amount}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getOperateName() {
        String operateName = this.operateName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "getOperateName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "setOperateName", false, new Object[]{operateName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<ShowInfoBean> getShowInfo() {
        List<ShowInfoBean> showInfo = this.showInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "getShowInfo", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
        return showInfo;
    }

    /**
     * The list is held by reference with no copy, so later changes to the caller's list, or to the
     * list getShowInfo returns, show through this object.
     */
    public void setShowInfo(List<ShowInfoBean> showInfo) {
        this.showInfo = showInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "setShowInfo", false, new Object[]{showInfo}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }



    /**
     * Static nested entry pairing a title string with a value string. It needs no outer instance
     * and, unlike the outer class, does not implement FLProguardBean.
     */
    public static class ShowInfoBean {

        private String title;
        private String value;

        public String getTitle() {
            String title = this.title;
            // Nested accessors pass the binary name with '$' as the first class argument and the
            // enclosing class name as the second.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel$ShowInfoBean", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "getTitle", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel$ShowInfoBean", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getValue() {
            String value = this.value;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel$ShowInfoBean", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "getValue", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel$ShowInfoBean", "com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel", "setValue", false, new Object[]{value}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}

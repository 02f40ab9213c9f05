/*
 * Holds a refund count and a list of refund entries as a serializable data holder; every getter
 * and setter also reports the call to Monitor.onMonitorMethod, passing the class name, method
 * name, arguments, their types and the return type.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

public class ASListModel implements Serializable {

    /**
     * Set only through setRefundNum; nothing here ties it to the size of refundList, so the two
     * can disagree.
     */
    private long refundNum;


    /**
     * Stays null until setRefundList is called.
     */
    private List<RefundListBean> refundList;

    public long getRefundNum() {
        // Read into a local before the monitor call, so the value returned is the one seen on
        // entry.
        long refundNum = this.refundNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASListModel", "com.quarinex.velbero.order.refund.model.ASListModel", "getRefundNum", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return refundNum;
    }

    public void setRefundNum(long refundNum) {
        this.refundNum = refundNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASListModel", "com.quarinex.velbero.order.refund.model.ASListModel", "setRefundNum", false, new Object[]{new Long(refundNum)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }


    public List<RefundListBean> getRefundList() {
        // The stored reference itself is returned, not a copy, so callers that change it change
        // this model's list.
        List<RefundListBean> list = refundList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASListModel", "com.quarinex.velbero.order.refund.model.ASListModel", "getRefundList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setRefundList(List<RefundListBean> refundList) {
        this.refundList = refundList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASListModel", "com.quarinex.velbero.order.refund.model.ASListModel", "setRefundList", false, new Object[]{refundList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

}

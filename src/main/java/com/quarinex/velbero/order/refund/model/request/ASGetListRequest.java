/*
 * Holds the three long parameters of a paged listing query: a state filter, a page index and a
 * page size. All three default to 0 and none is range-checked, so callers must set the values the
 * receiving side expects. Each accessor reports to Monitor.onMonitorMethod after reading or
 * writing its field.
 */
package com.quarinex.velbero.order.refund.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class ASGetListRequest implements FLProguardBean {

    /**
     * Declared long rather than int; no set of valid states is defined here.
     */
    private long refundState;
    /**
     * This class does not fix whether counting starts at 0 or at 1; the default value is 0.
     */
    private long pageIndex;
    /**
     * A size of 0, the default, is stored unchanged, and nothing caps large values.
     */
    private long pageSize;

    public long getRefundState() {
        // Copied to a local before the monitor call, so the value returned is the one present
        // before Monitor runs.
        long refundState = this.refundState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASGetListRequest",
                "com.quarinex.velbero.order.refund.model.request.ASGetListRequest", "getRefundState", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return refundState;
    }

    public void setRefundState(long refundState) {
        // Written before the monitor call, so Monitor observes the new state.
        this.refundState = refundState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASGetListRequest",
                "com.quarinex.velbero.order.refund.model.request.ASGetListRequest", "setRefundState", false,
                new Object[]{new Long(refundState)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getPageIndex() {
        long pageIndex = this.pageIndex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASGetListRequest",
                "com.quarinex.velbero.order.refund.model.request.ASGetListRequest", "getPageIndex", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return pageIndex;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASGetListRequest",
                "com.quarinex.velbero.order.refund.model.request.ASGetListRequest", "setPageIndex", false,
                new Object[]{new Long(pageIndex)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getPageSize() {
        long pageSize = this.pageSize;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASGetListRequest",
                "com.quarinex.velbero.order.refund.model.request.ASGetListRequest", "getPageSize", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        // Boxed with new Long for the Object[] argument array; the declared parameter type stays
        // long.class.
        this.pageSize = pageSize;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASGetListRequest",
                "com.quarinex.velbero.order.refund.model.request.ASGetListRequest", "setPageSize", false,
                new Object[]{new Long(pageSize)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

}

/*
 * Wraps a list of CSelectedBean together with an int count, each behind a getter and setter that
 * report to Monitor.onMonitorMethod. The class is also java.io.Serializable, so serializing it
 * succeeds only if the stored list and its elements are serializable; otherwise writeObject throws
 * NotSerializableException.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FLCouponModel implements FLProguardBean, java.io.Serializable {

    /**
     * Stored by reference. num is kept separately and does not follow changes to this list, so the
     * two can disagree, for example a list of 3 items with num still 0.
     */
    private List<CSelectedBean> mCouponList;

    public List<CSelectedBean> getmCouponList() {
        List<CSelectedBean> mCouponList = this.mCouponList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "getmCouponList", false, new Object[]{}, null, List.class,
                0,
                "","","","","");
        return mCouponList;
    }

    public void setmCouponList(List<CSelectedBean> mCouponList) {
        this.mCouponList = mCouponList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "setmCouponList", false, new Object[]{mCouponList}, new Class[]{List.class}, void.class,
                0,
                "","","","","");
    }

    public int getNum() {
        int num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "getNum", false, new Object[]{}, null, int.class,
                0,
                "","","","","");
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponModel",
                "setNum", false, new Object[]{new Integer(num)}, new Class[]{int.class}, void.class,
                0,
                "","","","","");
    }

    /**
     * Declared after the methods that use it, which Java allows for fields. It defaults to 0 until
     * setNum is called.
     */
    private int num;
}

/*
 * Holds two lists of Strings, acouponcode and unacouponcode, behind getters and setters that
 * report each call to Monitor.onMonitorMethod. BlockListBean keeps one instance of it in its
 * couponcodelist field.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class Couponcodelist implements FLProguardBean {

    /**
     * Both lists are kept by reference and are null until set. Each getter returns the same list
     * object its setter received, so edits made through it change what this bean holds.
     */
    private List<String> acouponcode;
    private List<String> unacouponcode;

    public List<String> getAcouponcode() {
        List<String> acouponcode = this.acouponcode;
        // The return type is reported as List.class, since List<String> has no distinct class at
        // run time.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "getAcouponcode", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return acouponcode;
    }

    public void setAcouponcode(List<String> acouponcode) {
        this.acouponcode = acouponcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "setAcouponcode", false, new Object[]{acouponcode}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<String> getUnacouponcode() {
        List<String> unacouponcode = this.unacouponcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "getUnacouponcode", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return unacouponcode;
    }

    public void setUnacouponcode(List<String> unacouponcode) {
        this.unacouponcode = unacouponcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "com.quarinex.velbero.order.order.ui.model.Couponcodelist", "setUnacouponcode", false, new Object[]{unacouponcode}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}

/*
 * Wraps a list of nested PBean entries, each carrying a double bc and a String id, in mutable
 * beans. Each accessor reads or writes its field and then reports the call to
 * Monitor.onMonitorMethod. The list is handed over by reference, and neither class validates or
 * copies anything.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class GiftPBean implements KidProguardBean {

    /**
     * Returns the stored list itself, or null if setP was never called.
     */
    public List<PBean> getP() {
        List<PBean> p = this.p;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "getP",false, new Object[0],null, List.class, 0, "", "", "", "", "");
        return p;
    }

    public void setP(List<PBean> p) {
        this.p = p;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "setP",false, new Object[]{p},new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Static, so entries can be created without an outer GiftPBean; its Monitor calls pass
     * GiftPBean$PBean first and the outer GiftPBean second, unlike the outer class, which passes
     * its own name twice.
     */
    public static class PBean implements KidProguardBean {
        public double getBc() {
            double bc = this.bc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean$PBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "getBc",false, new Object[0],null, Double.TYPE, 0, "", "", "", "", "");
            return bc;
        }

        /**
         * Stores bc as given, with none of the division by 100 that EntityBean applies to Discount
         * and Pay.
         */
        public void setBc(double bc) {
            this.bc = bc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean$PBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "setBc",false, new Object[]{new Double(bc)},new Class[]{Double.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getId() {
            String id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean$PBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "getId",false, new Object[0],null, String.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(String id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean$PBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftPBean", "setId",false, new Object[]{id},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Defaults to 0.0, and id to null, until the setters run.
         */
        private double bc;
        private String id;
    }

    private List<PBean> p;
}

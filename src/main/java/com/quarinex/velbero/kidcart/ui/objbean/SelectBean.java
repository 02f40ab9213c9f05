/*
 * Wraps a list of nested PBean entries that each hold only a String id, with getters and setters
 * that read or write their field and then report the call to Monitor.onMonitorMethod. It follows
 * the same pattern as GiftPBean, but its PBean has no bc value.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class SelectBean implements KidProguardBean {
    /**
     * Returns the stored list by reference, or null before setP is called.
     */
    public List<PBean> getP() {
        List<PBean> p = this.p;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SelectBean", "com.quarinex.velbero.kidcart.ui.objbean.SelectBean", "getP",false, new Object[0],null, List.class, 0, "", "", "", "", "");
        return p;
    }

    public void setP(List<PBean> p) {
        this.p = p;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SelectBean", "com.quarinex.velbero.kidcart.ui.objbean.SelectBean", "setP",false, new Object[]{p},new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * A separate class from GiftPBean.PBean despite the shared simple name, so lists of one cannot
     * be passed where lists of the other are expected.
     */
    public static class PBean implements KidProguardBean {
        public String getId() {
            String id = this.id;
            // Passes the nested binary name SelectBean$PBean first and the outer class name
            // second.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SelectBean$PBean", "com.quarinex.velbero.kidcart.ui.objbean.SelectBean", "getId",false, new Object[0],null, String.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(String id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SelectBean$PBean", "com.quarinex.velbero.kidcart.ui.objbean.SelectBean", "setId",false, new Object[]{id},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        private String id;
    }

    private List<PBean> p;
}

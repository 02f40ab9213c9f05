/*
 * Pairs a string batch id with an int count, using the same getters that read, report and return,
 * and the same setters that store before reporting, as the coupon objects in this package.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class CouponsBean implements KidProguardBean {

    private String BatchId;
    /**
     * Primitive, so it starts at 0; no check keeps it non-negative.
     */
    private int Num;

    public String getBatchId() {
        // The field is BatchId with a capital letter; the setter's parameter of the same name
        // shadows it, hence this.BatchId there.
        String batchId = BatchId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "getBatchId", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return batchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "setBatchId", false, new Object[]{BatchId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getNum() {
        int num = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "getNum", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(int Num) {
        this.Num = Num;
        // Boxed with new Integer for the Object array while the type array keeps int.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponsBean", "setNum", false, new Object[]{new Integer(Num)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}

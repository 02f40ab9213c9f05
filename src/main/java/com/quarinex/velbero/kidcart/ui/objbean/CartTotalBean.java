/*
 * Holds cart totals as two prices kept as strings and a count kept as a double, each behind a
 * getter and setter that report the call to Monitor.onMonitorMethod. Unlike the dialog item
 * prices, nothing is divided by 100 here, and every value is returned exactly as stored. With no
 * constructor, the strings start null and the count starts at 0.0.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class CartTotalBean implements KidProguardBean {
    /**
     * Kept as text, so no arithmetic or formatting happens here; whatever string the setter gets,
     * including null, is what the getter returns.
     */
    private String totalSalePrice;

    /**
     * A double rather than an int, so fractional counts are accepted as given.
     */
    private double num;
    private String totalReducedPrice;

    public String getTotalSalePrice() {
        String totalSalePrice = this.totalSalePrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean", "getTotalSalePrice", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return totalSalePrice;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean", "setTotalSalePrice", false,
                new Object[]{totalSalePrice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTotalReducedPrice() {
        String totalReducedPrice = this.totalReducedPrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean", "getTotalReducedPrice", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return totalReducedPrice;
    }

    public void setTotalReducedPrice(String totalReducedPrice) {
        this.totalReducedPrice = totalReducedPrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean", "setTotalReducedPrice", false,
                new Object[]{totalReducedPrice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public double getNum() {
        // Read into a local first, so the returned value is the one held before the monitor call.
        double num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean", "getNum", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(double num) {
        this.num = num;
        // Boxed into a Double to fit the monitor's Object[] argument list.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean", "setNum", false,
                new Object[]{new Double(num)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }
}

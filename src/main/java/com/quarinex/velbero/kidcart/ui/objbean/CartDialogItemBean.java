/*
 * Holds one cart dialog entry as a name, a picture string, a count, a price and a discount, and
 * every getter and setter also reports its call to Monitor.onMonitorMethod. The constructor and
 * setters store values unchanged. Only getPrice and getDiscounts transform them on the way out,
 * dividing the stored number by 100. Getters read the field into a local before reporting and
 * return that local, while setters write the field first and report after.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class CartDialogItemBean implements KidProguardBean {

    private String name;
    private String pic;
    private int num;
    /**
     * Kept undivided; getPrice divides by 100, so a stored 1250 reads back as 12.5.
     */
    private double price;
    private double discounts;

    /**
     * Copies all five arguments into fields with no checks, so null strings are kept, and price
     * and discounts must already be in the undivided scale.
     */
    public CartDialogItemBean(String name, String pic, int num, double price, double discounts) {
        this.name = name;
        this.pic = pic;
        this.num = num;
        this.price = price;
        this.discounts = discounts;
    }

    public String getName() {
        String name = this.name;
        // Every accessor passes this object, the class name twice, its own method name, its
        // arguments and their types, and its return type, plus literals that are the same in every
        // call.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "getName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return name;
    }

    public void setName(String name) {
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "setName", false, new Object[]{name},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPic() {
        String pic = this.pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "getPic", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "setPic", false, new Object[]{pic},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getNum() {
        int num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "getNum", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        // Boxed so the int fits the monitor's Object[] argument list.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "setNum", false,
                new Object[]{new Integer(num)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public double getPrice() {
        // Divides on every read and leaves the field as stored, so repeated calls return the same
        // value.
        double price = this.price/100;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "getPrice", false, new Object[0],
                null, double.class, 0, "", "", "", "", "");
        return price;
    }

    public void setPrice(double price) {
        // Stores the argument with no division, so passing back a value read from getPrice makes
        // the next read 100 times smaller.
        this.price = price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "setPrice", false,
                new Object[]{new Double(price)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public double getDiscounts() {
        // Same scaling as getPrice: a stored 300 is returned as 3.0.
        double discounts = this.discounts/100;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "getDiscounts", false, new Object[0],
                null, double.class, 0, "", "", "", "", "");
        return discounts;
    }

    public void setDiscounts(double discounts) {
        this.discounts = discounts;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean", "setDiscounts", false,
                new Object[]{new Double(discounts)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Holds delivery data: two int values, a list of TimeInfo entries and a list of address strings.
 * Each TimeInfo pairs a timekey string with a list of string lists. Every accessor reads or writes
 * exactly one field and then calls Monitor.onMonitorMethod with the class name, method name,
 * arguments, argument types and return type. The int setters box their argument with new Integer
 * so it fits the Object[] the monitor takes.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class ProductLimitDelivery implements KidProguardBean {

    /**
     * Plain int, so it reads 0 when never set; the shown code gives no meaning to particular
     * values.
     */
    private int is_support;
    private int charge;

    /**
     * Both lists start empty, so their getters return an empty list, not null, until a setter
     * stores null.
     */
    private ArrayList<TimeInfo> alltimelist = new ArrayList<>();

    private ArrayList<String> addresslist = new ArrayList<>();

    /**
     * The field is copied to a local before Monitor is called, so the returned int is the value
     * read before reporting.
     */
    public int getIs_support() {
        int is_support = this.is_support;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "getIs_support", false, new Object[0], null, int.class, 0, "", "", "", "", "");return is_support;
    }

    public void setIs_support(int is_support) {
        // new Integer boxes the int for the Object[] argument array, while the Class array records
        // int.class, keeping the primitive parameter type apart from the boxed value.
        this.is_support = is_support;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "setIs_support", false, new Object[]{new Integer(is_support)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getCharge() {
        int charge = this.charge;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "getCharge", false, new Object[0], null, int.class, 0, "", "", "", "", "");return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "setCharge", false, new Object[]{new Integer(charge)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself; adding or removing elements through it changes this object.
     */
    public ArrayList<TimeInfo> getAlltimelist() {
        ArrayList<ProductLimitDelivery.TimeInfo> alltimelist = this.alltimelist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "getAlltimelist", false, new Object[0], null, ArrayList.class, 0, "", "", "", "", "");return alltimelist;
    }

    public void setAlltimelist(ArrayList<TimeInfo> alltimelist) {
        this.alltimelist = alltimelist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "setAlltimelist", false, new Object[]{alltimelist}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    public ArrayList<String> getAddresslist() {
        ArrayList<String> addresslist = this.addresslist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "getAddresslist", false, new Object[0], null, ArrayList.class, 0, "", "", "", "", "");return addresslist;
    }

    public void setAddresslist(ArrayList<String> addresslist) {
        this.addresslist = addresslist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "setAddresslist", false, new Object[]{addresslist}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Static, so a TimeInfo needs no ProductLimitDelivery instance. It is package-private, so only
     * code in this package can name the type directly.
     */
    static class TimeInfo {
        private String timekey;

        /**
         * Returns the outer list itself. Each inner element is a separate ArrayList of strings,
         * and the shown code fixes neither its length nor its layout.
         */
        public ArrayList<ArrayList<String>> getTimelist() {
            ArrayList<ArrayList<String>> timelist = this.timelist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery$TimeInfo", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "getTimelist", false, new Object[0], null, ArrayList.class, 0, "", "", "", "", "");return timelist;
        }

        public void setTimelist(ArrayList<ArrayList<String>> timelist) {
            this.timelist = timelist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery$TimeInfo", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "setTimelist", false, new Object[]{timelist}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Starts empty, so a TimeInfo with no timelist set yields zero rows instead of null.
         */
        private ArrayList<ArrayList<String>> timelist = new ArrayList<ArrayList<String>>();

        public String getTimekey() {
            String timekey = this.timekey;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery$TimeInfo", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "getTimekey", false, new Object[0], null, String.class, 0, "", "", "", "", "");return timekey;
        }

        public void setTimekey(String timekey) {
            this.timekey = timekey;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductLimitDelivery$TimeInfo", "com.quarinex.velbero.product.ui.model.ProductLimitDelivery", "setTimekey", false, new Object[]{timekey}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

}

/*
 * Describes one SKU option set: category and SKU ids, two sale-attribute strings, an int flag and
 * a list of ProductAttrInfo entries. Each ProductAttrInfo holds attribute text, an option index
 * kept as a string, and option text. Every getter reads its field into a local and every setter
 * assigns it, and each then calls Monitor.onMonitorMethod. The call carries the declaring class
 * name, using $ for the nested class, the outer class name, the method name, the arguments, the
 * argument types and the return type. The int setter boxes its argument so it fits the Object[],
 * and no method checks or converts its input.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class ProductSpecInfo implements KidProguardBean {
    /**
     * Static nested, so instances exist without a ProductSpecInfo. Its accessors report the binary
     * name ProductSpecInfo$ProductAttrInfo as the declaring class and ProductSpecInfo as the outer
     * name.
     */
    public static class ProductAttrInfo implements KidProguardBean {

        public String getAttrtext() {
            String attrtext = this.attrtext;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo$ProductAttrInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getAttrtext", false, new Object[0], null, String.class, 0, "", "", "", "", "");return attrtext;
        }

        public void setAttrtext(String attrtext) {
            this.attrtext = attrtext;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo$ProductAttrInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setAttrtext", false, new Object[]{attrtext}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * optionindex is held as a String, not a number; a caller needing a numeric index must
         * parse it and handle null or non-digit text itself.
         */
        public String getOptionindex() {
            String optionindex = this.optionindex;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo$ProductAttrInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getOptionindex", false, new Object[0], null, String.class, 0, "", "", "", "", "");return optionindex;
        }

        public void setOptionindex(String optionindex) {
            this.optionindex = optionindex;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo$ProductAttrInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setOptionindex", false, new Object[]{optionindex}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * All three strings start null and stay null until their setters run.
         */
        private String attrtext;

        public String getOptiontext() {
            String optiontext = this.optiontext;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo$ProductAttrInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getOptiontext", false, new Object[0], null, String.class, 0, "", "", "", "", "");return optiontext;
        }

        public void setOptiontext(String optiontext) {
            this.optiontext = optiontext;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo$ProductAttrInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setOptiontext", false, new Object[]{optiontext}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        private String optionindex;

        private String optiontext;

    }


    /**
     * Read into a local first, then reported, then returned, so the caller gets the value as it
     * was before the Monitor call.
     */
    public String getCategoryid() {
        String categoryid = this.categoryid;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getCategoryid", false, new Object[0], null, String.class, 0, "", "", "", "", "");return categoryid;
    }

    /**
     * Overwrites categoryid with no check, so null or empty strings are stored as given, and the
     * new value is then reported.
     */
    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setCategoryid", false, new Object[]{categoryid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSkuid() {
        String skuid = this.skuid;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getSkuid", false, new Object[0], null, String.class, 0, "", "", "", "", "");return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setSkuid", false, new Object[]{skuid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSkusaleattr() {
        String skusaleattr = this.skusaleattr;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getSkusaleattr", false, new Object[0], null, String.class, 0, "", "", "", "", "");return skusaleattr;
    }

    public void setSkusaleattr(String skusaleattr) {
        this.skusaleattr = skusaleattr;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setSkusaleattr", false, new Object[]{skusaleattr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSkusaleattrtext() {
        String skusaleattrtext = this.skusaleattrtext;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getSkusaleattrtext", false, new Object[0], null, String.class, 0, "", "", "", "", "");return skusaleattrtext;
    }

    public void setSkusaleattrtext(String skusaleattrtext) {
        this.skusaleattrtext = skusaleattrtext;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setSkusaleattrtext", false, new Object[]{skusaleattrtext}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself rather than a copy; edits through it change this object's
     * attributes.
     */
    public ArrayList<ProductAttrInfo> getAttrlist() {
        ArrayList<ProductSpecInfo.ProductAttrInfo> attrlist = this.attrlist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getAttrlist", false, new Object[0], null, ArrayList.class, 0, "", "", "", "", "");return attrlist;
    }

    /**
     * Stores the given reference as is; passing null makes getAttrlist return null instead of the
     * empty default.
     */
    public void setAttrlist(ArrayList<ProductAttrInfo> attrlist) {
        this.attrlist = attrlist;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setAttrlist", false, new Object[]{attrlist}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    private String categoryid;
    private String skuid;

    private String skusaleattr;
    private String skusaleattrtext;

    /**
     * Preset to an empty list, so looping over getAttrlist on a fresh object runs zero times
     * instead of throwing.
     */
    private ArrayList<ProductAttrInfo> attrlist = new ArrayList<ProductAttrInfo>();

    /**
     * Plain int, so it reads 0 when never set; the code puts no limit on the values stored.
     */
    public int getIsChoice() {
        int isChoice = this.isChoice;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "getIsChoice", false, new Object[0], null, int.class, 0, "", "", "", "", "");return isChoice;
    }

    public void setIsChoice(int isChoice) {
        // new Integer boxes the value for the Object[] argument array, while the Class array keeps
        // int.class.
        this.isChoice = isChoice;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "com.quarinex.velbero.product.ui.model.ProductSpecInfo", "setIsChoice", false, new Object[]{new Integer(isChoice)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    private int isChoice;
}

/*
 * Plain data holder for a response made of an error code, an error message and a list of entries,
 * each entry with a title, an icon and a link. Every getter and setter only reads or writes its
 * field, then reports the call to Monitor.onMonitorMethod with the method name, its arguments in
 * an Object array, their parameter types and the return type. No field is checked or given a
 * default, so an unset errmsg, data or entry field stays null and errcode stays 0.
 */
package app.category.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class GoodGoodsBean {
    /**
     * Holds 0 until setErrcode is called with another value.
     */
    private int errcode;
    private String errmsg;
    private List<DataBean> data;

    public int getErrcode() {
        // The field is read into a local before the Monitor call, so the value returned is the one
        // read before reporting.
        int errcode = this.errcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean",
                "com.quarinex.velbero.category.model.GoodGoodsBean", "getErrcode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
        // The int argument is boxed with new Integer so that it fits the Object array passed to
        // Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean",
                "com.quarinex.velbero.category.model.GoodGoodsBean", "setErrcode", false,
                new Object[]{new Integer(errcode)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean",
                "com.quarinex.velbero.category.model.GoodGoodsBean", "getErrmsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean",
                "com.quarinex.velbero.category.model.GoodGoodsBean", "setErrmsg", false, new Object[]{errmsg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the same list reference that was given to setData, so callers that modify it change
     * the list held here.
     */
    public List<DataBean> getData() {
        List<DataBean> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean",
                "com.quarinex.velbero.category.model.GoodGoodsBean", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Accepts null, in which case getData returns null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean",
                "com.quarinex.velbero.category.model.GoodGoodsBean", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * One entry of the data list; its accessors report to Monitor with a class string ending in
     * $DataBean and the outer GoodGoodsBean string as the owner.
     */
    public static class DataBean {

        private String title;
        private String icon;
        private String link;

        public String getTitle() {
            String title = this.title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean$DataBean",
                    "com.quarinex.velbero.category.model.GoodGoodsBean", "getTitle", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return title;
        }

        /**
         * Stores the title as given, including null or empty strings.
         */
        public void setTitle(String title) {
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean$DataBean",
                    "com.quarinex.velbero.category.model.GoodGoodsBean", "setTitle", false, new Object[]{title},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getIcon() {
            String icon = this.icon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean$DataBean",
                    "com.quarinex.velbero.category.model.GoodGoodsBean", "getIcon", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean$DataBean",
                    "com.quarinex.velbero.category.model.GoodGoodsBean", "setIcon", false, new Object[]{icon},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean$DataBean",
                    "com.quarinex.velbero.category.model.GoodGoodsBean", "getLink", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return link;
        }

        /**
         * Stores the link unchanged, with no check of its format or whether it is empty.
         */
        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.GoodGoodsBean$DataBean",
                    "com.quarinex.velbero.category.model.GoodGoodsBean", "setLink", false, new Object[]{link},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

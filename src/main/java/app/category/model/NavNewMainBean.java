/*
 * Holds a navigation response as mutable objects: the top-level bean carries site and page ids, a
 * start value, a long expires value, an untyped error list and a DataBean, whose list holds
 * ListBean entries with display fields such as title, link, icon, color and font. Every getter and
 * setter also calls Monitor.onMonitorMethod with the receiver, the class and method names, the
 * arguments and the return type. A setter stores its value before that call, and a getter returns
 * the value it read before that call.
 */
package app.category.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves both ints and the long at 0 and the object
 * fields null until their setters run.
 */
public class NavNewMainBean {

    private int siteId;
    private int pageId;
    private DataBean data;
    private int start;
    private long expires;
    /**
     * The element type is a wildcard, so callers reading items get Object and must cast; the field
     * stays null until setErrmsg is called.
     */
    private List<?> errmsg;

    /**
     * Copies the field into a local, calls the hook, then returns the local, so the result is the
     * value read before the hook ran. The empty Object array and null Class array mark a call with
     * no arguments, and Integer.TYPE tells the hook the result is a primitive int.
     */
    public int getSiteId() {
        int siteId = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getSiteId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return siteId;
    }

    /**
     * Stores the value before calling the hook, so the hook runs with the new id already in place.
     * The int is boxed into an Integer for the Object array, while the Class array passes
     * Integer.TYPE so the hook can still tell the parameter is a primitive.
     */
    public void setSiteId(int siteId) {
        this.siteId = siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setSiteId", false, new Object[]{new Integer(siteId)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPageId() {
        int pageId = this.pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getPageId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setPageId", false, new Object[]{new Integer(pageId)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through it affect this object;
     * it is null until setData runs.
     */
    public DataBean getData() {
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getData", false, new Object[0], null, DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setData", false, new Object[]{data}, new Class[]{DataBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getStart", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setStart", false, new Object[]{new Integer(start)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Passes Long.TYPE as the return type; expires is the only field in this class typed as a
     * primitive long.
     */
    public long getExpires() {
        long expires = this.expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getExpires", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
        // Boxes the long into a Long for the argument array and passes Long.TYPE alongside it,
        // matching the getter.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setExpires", false, new Object[]{new Long(expires)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The hook receives List.class as the return type; the wildcard is erased, so nothing about
     * the element type reaches it.
     */
    public List<?> getErrmsg() {
        List<?> errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getErrmsg", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(List<?> errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Static nested wrapper whose only field is the list of entries; it is a separate type from
     * NavNodeBean.DataBean despite the shared simple name. Its hook calls pass the binary name
     * with a dollar sign as the class and the enclosing top-level class name as the second string.
     */
    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the list reference as stored, possibly null, so a list that was never set and an
         * empty list give different results here.
         */
        public List<ListBean> getList() {
            List<ListBean> list = this.list;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setList", false, new Object[]{list}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * One entry in the data list, holding five strings and an int font value; all strings
         * start null and titleFont starts at 0.
         */
        public static class ListBean {

            private String title;
            private String link;
            private String icon;
            private String titleColor;
            private int titleFont;
            private String eTitle;

            /**
             * The accessor pair for eTitle keeps the lowercase e right after get and set, as
             * geteTitle and seteTitle, so anything that locates accessors by name must use this
             * spelling.
             */
            public String geteTitle() {
                String eTitle = this.eTitle;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "geteTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return eTitle;
            }

            public void seteTitle(String eTitle) {
                this.eTitle = eTitle;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "seteTitle", false, new Object[]{eTitle}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getTitle() {
                String title = this.title;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getLink() {
                String link = this.link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return link;
            }

            public void setLink(String link) {
                this.link = link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getIcon() {
                String icon = this.icon;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getIcon", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setIcon", false, new Object[]{icon}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getTitleColor() {
                String titleColor = this.titleColor;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getTitleColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return titleColor;
            }

            public void setTitleColor(String titleColor) {
                this.titleColor = titleColor;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setTitleColor", false, new Object[]{titleColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Reports Integer.TYPE as the return type; titleFont is the only primitive field in
             * ListBean.
             */
            public int getTitleFont() {
                int titleFont = this.titleFont;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "getTitleFont", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
                return titleFont;
            }

            /**
             * Boxes the font value into an Integer for the argument array, the same pattern the
             * outer class uses for its int setters.
             */
            public void setTitleFont(int titleFont) {
                this.titleFont = titleFont;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNewMainBean$DataBean$ListBean", "com.quarinex.velbero.category.model.NavNewMainBean", "setTitleFont", false, new Object[]{new Integer(titleFont)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }
        }
    }
}

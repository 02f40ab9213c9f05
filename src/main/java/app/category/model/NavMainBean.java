/*
 * Data holder for a response carrying an error code, an error message and one nested data object,
 * which holds a list of categories, each with an integer id and a name. Each accessor reads or
 * writes one field and reports the call, its arguments and their types to Monitor.onMonitorMethod
 * before returning. Nothing is validated, so unset references stay null and unset ints stay 0.
 */
package app.category.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class NavMainBean {

    private int errcode;
    private String errmsg;
    /**
     * A single nested object, unlike GoodGoodsBean whose data is a list; it stays null until
     * setData is called.
     */
    private DataBean data;

    public int getErrcode() {
        int errcode = this.errcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean",
                "com.quarinex.velbero.category.model.NavMainBean", "getErrcode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
        // The int is boxed with new Integer because Monitor takes the arguments as an Object
        // array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean",
                "com.quarinex.velbero.category.model.NavMainBean", "setErrcode", false,
                new Object[]{new Integer(errcode)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean",
                "com.quarinex.velbero.category.model.NavMainBean", "getErrmsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean",
                "com.quarinex.velbero.category.model.NavMainBean", "setErrmsg", false, new Object[]{errmsg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * later getData caller.
     */
    public DataBean getData() {
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean",
                "com.quarinex.velbero.category.model.NavMainBean", "getData", false, new Object[0], null, DataBean.class,
                0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean",
                "com.quarinex.velbero.category.model.NavMainBean", "setData", false, new Object[]{data},
                new Class[]{DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    public static class DataBean {

        /**
         * Has package access, unlike the other fields, so code in this package can read or replace
         * the list directly, bypassing the getter and its Monitor report.
         */
        List<Category> categoryList;

        public List<Category> getCategoryList() {
            List<Category> categoryList = this.categoryList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean$DataBean",
                    "com.quarinex.velbero.category.model.NavMainBean", "getCategoryList", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return categoryList;
        }

        /**
         * Stores the list reference as given; null is accepted and is then returned by
         * getCategoryList.
         */
        public void setCategoryList(List<Category> categoryList) {
            this.categoryList = categoryList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean$DataBean",
                    "com.quarinex.velbero.category.model.NavMainBean", "setCategoryList", false, new Object[]{categoryList},
                    new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * A category entry, nested in NavMainBean rather than in DataBean, so other code refers to it
     * as NavMainBean.Category.
     */
    public static class Category {
        private int id;
        private String name;

        public int getId() {
            // Returns 0 when no id was set, since that is the int default, so 0 cannot be told
            // apart from a missing id.
            int id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean$Category",
                    "com.quarinex.velbero.category.model.NavMainBean", "getId", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(int id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean$Category",
                    "com.quarinex.velbero.category.model.NavMainBean", "setId", false,
                    new Object[]{new Integer(id)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getName() {
            String name = this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean$Category",
                    "com.quarinex.velbero.category.model.NavMainBean", "getName", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return name;
        }

        /**
         * Stores the name unchanged, null included.
         */
        public void setName(String name) {
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavMainBean$Category",
                    "com.quarinex.velbero.category.model.NavMainBean", "setName", false, new Object[]{name},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

/*
 * Holds a list of product records, each with two long ids, two ints and a string, all read and
 * written through accessors that report every call to Monitor.onMonitorMethod. Getters capture the
 * field in a local before reporting and return that local. Setters assign and then report, passing
 * the argument boxed in an Object array together with its declared type. Fields are plain,
 * unvalidated state with only Java's defaults: a null list and string, and zero numbers.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class GoodsResponse {


    /**
     * Reachable only through getP and setP. It stays null until setP runs, and getP returns null
     * rather than an empty list in that case.
     */
    private List<ProductBean> products;


    public List<ProductBean> getP() {
        List<ProductBean> products = this.products;
        // The labels passed here name ...GoodsBean rather than this class. The return type is
        // given as the raw List.class because generic type arguments are erased at runtime.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean",
                "com.quarinex.velbero.ui.search.model.GoodsBean", "getP", false, new Object[0], null, List.class, 0,
                "", "", "", "", "");
        return products;
    }

    public void setP(List<ProductBean> products) {
        // The caller's list reference itself is stored, not a copy, so later changes to that list
        // show up through getP.
        this.products = products;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean",
                "com.quarinex.velbero.ui.search.model.GoodsBean", "setP", false, new Object[]{products},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Monitor labels for this nested type use ...GoodsBean$PBean as the class and ...GoodsBean as
     * the outer class, so reports cannot be matched by this type's own name.
     */
    public static class ProductBean {
        private long id;
        private long pid;
        private int tp;
        private int bc;
        private String bulkcode;

        public String getBulkcode() {
            // Returns null until setBulkcode has been called; no empty-string default is applied.
            String bulkcode = this.bulkcode;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "getBulkcode", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return bulkcode;
        }

        public void setBulkcode(String bulkcode) {
            this.bulkcode = bulkcode;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "setBulkcode", false, new Object[]{bulkcode},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getBc() {
            int bc = this.bc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "getBc", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return bc;
        }

        public void setBc(int bc) {
            this.bc = bc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "setBc", false, new Object[]{new Integer(bc)},
                    new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getTp() {
            int tp = this.tp;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "getTp", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return tp;
        }

        public void setTp(int tp) {
            this.tp = tp;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "setTp", false, new Object[]{new Integer(tp)},
                    new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public long getPid() {
            long pid = this.pid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "getPid", false, new Object[0], null,
                    long.class, 0, "", "", "", "", "");
            return pid;
        }

        public void setPid(long pid) {
            this.pid = pid;
            // Long values are boxed with new Long, matching the Integer boxing in the int setters,
            // and long.class is passed as the parameter type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "setPid", false, new Object[]{new Long(pid)},
                    new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public long getId() {
            long id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "getId", false, new Object[0], null,
                    long.class, 0, "", "", "", "", "");
            return id;
        }

        /**
         * Any long is accepted, including zero and negatives; id and pid are set independently and
         * nothing here relates them.
         */
        public void setId(long id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.GoodsBean$PBean",
                    "com.quarinex.velbero.ui.search.model.GoodsBean", "setId", false, new Object[]{new Long(id)},
                    new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

/*
 * Holds the parsed result of a combined search in three nested levels: the outer bean carries one
 * ContentBean, which carries a count and one RowsBean, which carries three has-more flags and
 * three lists for consultants, products and stores. Every getter copies its field into a local,
 * passes a description of the call to Monitor.onMonitorMethod and then returns the copy. Every
 * setter writes its field first and then makes the same call with the new argument and its
 * declared type. No accessor substitutes a default, so an unset level reads back as null.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLSearchBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * 搜索结果返回实体
 */
public class SearchCompositeBean extends FLSearchBaseBean {

    /**
     * Sole data at this level; it stays null until setContent runs, and getContent does not
     * replace a null with an empty object.
     */
    private ContentBean content;

    /**
     * The field is read before the Monitor call and that earlier read is returned, so the caller
     * gets the value as it was on entry. The call passes an empty argument array, null parameter
     * types and ContentBean.class as the return type.
     */
    public ContentBean getContent() {
        ContentBean content = this.content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchCompositeBean",
                "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "getContent", false, new Object[0],
                null, ContentBean.class, 0, "", "", "", "", "");
        return content;
    }

    /**
     * Assignment comes before the Monitor call, so the field already holds the new value when that
     * call runs; a null argument is stored as given and reported in the one-element argument
     * array.
     */
    public void setContent(ContentBean content) {
        this.content = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchCompositeBean",
                "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setContent", false,
                new Object[]{content}, new Class[]{ContentBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Middle level of the result: a count alongside the single RowsBean that carries the actual
     * lists.
     */
    public static class ContentBean {

        /**
         * Plain int, so it reads 0 until set; nothing here ties it to the sizes of the lists in
         * rows, and setCount stores negative values unchanged.
         */
        private int count;
        private RowsBean rows;

        public int getCount() {
            int count = this.count;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean",
                    "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "getCount", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return count;
        }

        /**
         * The int is boxed into an Integer for the Object[] argument array, while the parameter
         * type is still reported as int.class.
         */
        public void setCount(int count) {
            this.count = count;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean",
                    "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setCount", false,
                    new Object[]{new Integer(count)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns null when setRows was never called, so code reaching the lists through content
         * and then rows needs a null check at each step.
         */
        public RowsBean getRows() {
            RowsBean rows = this.rows;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean",
                    "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "getRows", false, new Object[0],
                    null, RowsBean.class, 0, "", "", "", "", "");
            return rows;
        }

        public void setRows(RowsBean rows) {
            this.rows = rows;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean",
                    "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setRows", false, new Object[]{rows},
                    new Class[]{RowsBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Innermost level: for each of consultants, products and stores, a boolean has-more flag
         * paired with a list. Flags and lists are separate fields, so a flag can be true while its
         * list is empty or null; nothing in this class keeps them consistent.
         */
        public static class RowsBean {
            /**
             * All three flags default to false, which is what the getters return until the
             * matching setter runs.
             */
            private boolean hasMoreConsultantFlag;
            private boolean hasMoreProductFlag;
            private boolean hasMoreStoreFlag;
            /**
             * Unbounded wildcard: elements come out only as Object, and setConsultantList accepts
             * a list of any element type.
             */
            private List<?> consultantList;
            /**
             * Element types are the row classes declared in SearchResponseBean and
             * SearchShopResponseBean in this package, so product and store entries here are the
             * same types those beans declare.
             */
            private List<SearchResponseBean.ProductRow> productList;
            private List<SearchShopResponseBean.ShopRow> storeList;

            public boolean isHasMoreConsultantFlag() {
                boolean hasMoreConsultantFlag = this.hasMoreConsultantFlag;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "isHasMoreConsultantFlag",
                        false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return hasMoreConsultantFlag;
            }

            /**
             * The boolean is boxed with new Boolean for the argument array, while boolean.class is
             * reported as the parameter type.
             */
            public void setHasMoreConsultantFlag(boolean hasMoreConsultantFlag) {
                this.hasMoreConsultantFlag = hasMoreConsultantFlag;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setHasMoreConsultantFlag",
                        false, new Object[]{new Boolean(hasMoreConsultantFlag)}, new Class[]{boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            public boolean isHasMoreProductFlag() {
                boolean hasMoreProductFlag = this.hasMoreProductFlag;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "isHasMoreProductFlag", false,
                        new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return hasMoreProductFlag;
            }

            public void setHasMoreProductFlag(boolean hasMoreProductFlag) {
                this.hasMoreProductFlag = hasMoreProductFlag;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setHasMoreProductFlag", false,
                        new Object[]{new Boolean(hasMoreProductFlag)}, new Class[]{boolean.class}, void.class, 0, "",
                        "", "", "", "");
            }

            public boolean isHasMoreStoreFlag() {
                boolean hasMoreStoreFlag = this.hasMoreStoreFlag;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "isHasMoreStoreFlag", false,
                        new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return hasMoreStoreFlag;
            }

            public void setHasMoreStoreFlag(boolean hasMoreStoreFlag) {
                this.hasMoreStoreFlag = hasMoreStoreFlag;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setHasMoreStoreFlag", false,
                        new Object[]{new Boolean(hasMoreStoreFlag)}, new Class[]{boolean.class}, void.class, 0, "", "",
                        "", "", "");
            }

            public List<?> getConsultantList() {
                List<?> consultantList = this.consultantList;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "getConsultantList", false,
                        new Object[0], null, List.class, 0, "", "", "", "", "");
                return consultantList;
            }

            public void setConsultantList(List<?> consultantList) {
                this.consultantList = consultantList;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setConsultantList", false,
                        new Object[]{consultantList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * List.class, the erased type, is reported as the return type, so the ProductRow
             * element type is not part of what Monitor receives; returns null if never set.
             */
            public List<SearchResponseBean.ProductRow> getProductList() {
                List<SearchResponseBean.ProductRow> productList = this.productList;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "getProductList", false,
                        new Object[0], null, List.class, 0, "", "", "", "", "");
                return productList;
            }

            public void setProductList(List<SearchResponseBean.ProductRow> productList) {
                this.productList = productList;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setProductList", false,
                        new Object[]{productList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * The stored list is returned by reference, not copied, so changes a caller makes to
             * it alter this bean's list.
             */
            public List<SearchShopResponseBean.ShopRow> getStoreList() {
                List<SearchShopResponseBean.ShopRow> storeList = this.storeList;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "getStoreList", false,
                        new Object[0], null, List.class, 0, "", "", "", "", "");
                return storeList;
            }

            public void setStoreList(List<SearchShopResponseBean.ShopRow> storeList) {
                this.storeList = storeList;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean$ContentBean$RowsBean",
                        "com.quarinex.velbero.ui.search.model.SearchCompositeBean", "setStoreList", false,
                        new Object[]{storeList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
            }

        }
    }
}

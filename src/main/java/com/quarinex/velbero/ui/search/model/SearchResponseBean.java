/*
 * Models one search result as nested plain objects. SearchResponseBean holds a message and a
 * ResultContent, which in turn holds filter strings, a list of ProductMeta attribute groups made
 * of ProductMetaItem values, and a ProductArray that pairs a count with ProductRow entries. Each
 * ProductRow may point to a PromotionBean: getPromotionNames derives its text from the first
 * PminfoBean, and getItemPmPrice reads the promotion's pmprice. Every method reports its call
 * through Monitor.onMonitorMethod, passing the receiver, the declaring and outer class names, the
 * method name, its arguments with their types, and the return type. Getters read their value
 * before that call and setters store before it. Setters keep the references they are given, and
 * only the promotionNames and promotiontips setters turn null into an empty list.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLSearchBaseBean;
import com.quarinex.velbero.usercenter.user.model.RecycleItemPlaceHolder;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the response tree. Nothing here initialises content or msg, so a fresh instance returns
 * null from both getters. A caller walking getContent().getProducts().getRows() has to check each
 * step for null. Both fields sit on top of whatever FLSearchBaseBean declares.
 */
public class SearchResponseBean extends FLSearchBaseBean {

    /**
     * Null until setContent runs. The getter returns this same reference, so edits made through it
     * change this response.
     */
    private ResultContent content;
    /**
     * Free text kept as given, with no trimming and no empty check.
     */
    private String msg;

    /**
     * The local holds what the field contained on entry, and that local is returned. The caller
     * therefore gets the entry value even if the hook reassigns the field while it runs.
     */
    public ResultContent getContent() {
        ResultContent content = this.content;
        // The first class name is the binary name of the class that owns the method, and the
        // second is the enclosing top-level class. Here both are the same because this is the
        // outer class, while the nested classes pass a name containing a dollar sign. A getter
        // passes an empty argument array, null for the parameter types, and its return type, here
        // ResultContent.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getContent", false, new Object[0], null,
                ResultContent.class, 0, "", "", "", "", "");
        return content;
    }

    /**
     * The field is assigned before the hook, so anything the hook reads back from this already
     * sees the new content. The argument array wraps the same reference that was stored, not a
     * copy.
     */
    public void setContent(ResultContent content) {
        this.content = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setContent", false,
                new Object[]{content}, new Class[]{ResultContent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored message, or null when none was set.
     */
    public String getMsg() {
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getMsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return msg;
    }

    /**
     * Accepts null, which simply clears the message.
     */
    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setMsg", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Groups the three parts of one result, and all three start as null. Nothing checks that the
     * attribute groups, the products and the filter strings agree with each other.
     */
    public static class ResultContent {
        /**
         * Attribute groups, each a ProductMeta with its own ProductMetaItem values; null until
         * set.
         */
        private List<ProductMeta> metaAttrs;
        /**
         * Wrapper that carries the row list together with a separate count.
         */
        private ProductArray products;
        /**
         * Plain strings; this class imposes no structure on them.
         */
        private List<String> filterContent;


        /**
         * Returns the live list, so adding to it changes this object. Returns null if nothing was
         * set.
         */
        public List<String> getFilterContent() {
            List<String> filterContent = this.filterContent;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getFilterContent", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return filterContent;
        }

        /**
         * Stores the caller's list itself, so the caller and this object share it from then on.
         */
        public void setFilterContent(List<String> filterContent) {
            this.filterContent = filterContent;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setFilterContent", false,
                    new Object[]{filterContent}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored attribute groups as they are, with no sorting or filtering.
         */
        public List<ProductMeta> getMetaAttrs() {
            List<ProductMeta> metaAttrs = this.metaAttrs;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getMetaAttrs", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return metaAttrs;
        }

        /**
         * No copy and no null check are made. Passing null makes later getMetaAttrs calls return
         * null.
         */
        public void setMetaAttrs(List<ProductMeta> metaAttrs) {
            this.metaAttrs = metaAttrs;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setMetaAttrs", false,
                    new Object[]{metaAttrs}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * May be null. Rows and count are read from the returned ProductArray, not from here.
         */
        public ProductArray getProducts() {
            ProductArray products = this.products;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getProducts", false, new Object[0],
                    null, ProductArray.class, 0, "", "", "", "", "");
            return products;
        }

        /**
         * Replaces the whole ProductArray reference. The previous rows stay reachable only through
         * whoever still holds the old object.
         */
        public void setProducts(ProductArray products) {
            this.products = products;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setProducts", false,
                    new Object[]{products}, new Class[]{ProductArray.class}, void.class, 0, "", "", "", "", "");
        }


    }

    /**
     * Pairs a number with a list of rows without linking them. count is whatever setCount last
     * stored and does not follow rows.size(). For example, after setRows with a 20-item list and
     * no setCount, getCount returns 0. After setCount(150), it returns 150 with the same 20 rows.
     */
    public static class ProductArray {
        /**
         * Primitive, so it reads 0 rather than null before any set. Negative values are accepted
         * as they are.
         */
        private int count;
        private List<ProductRow> rows;

        /**
         * Returns the stored number, not a count of the rows.
         */
        public int getCount() {
            int count = this.count;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductArray",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getCount", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return count;
        }

        /**
         * No range check is made. The value is boxed for the hook because its argument array holds
         * objects only, and new Integer makes a fresh wrapper on each call.
         */
        public void setCount(int count) {
            this.count = count;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductArray",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setCount", false,
                    new Object[]{new Integer(count)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the live row list, or null.
         */
        public List<ProductRow> getRows() {
            List<ProductRow> rows = this.rows;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductArray",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getRows", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return rows;
        }

        /**
         * Stores the list reference, so later additions by the caller show up here too.
         */
        public void setRows(List<ProductRow> rows) {
            this.rows = rows;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductArray",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setRows", false, new Object[]{rows},
                    new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * One product entry. Beyond plain fields, it has two getters that derive their result from the
     * attached PromotionBean. It also overrides generateOrder from RecycleItemPlaceHolder with a
     * fixed value.
     */
    public static class ProductRow extends RecycleItemPlaceHolder {
        /**
         * A long count with no bounds check; defaults to 0.
         */
        private long cartNum;
        /**
         * The only source for getPromotionNames and getItemPmPrice. When it is null, the first
         * returns an empty list and the second returns null.
         */
        private PromotionBean promotion;
        /**
         * Defaults to false and is stored apart from itemStock; setting one does not change the
         * other.
         */
        private boolean hasStock;
        private String serialId;
        /**
         * Holds a list that getPromotionNames empties and refills on each call. Its content
         * therefore reflects the promotion at the time of the last read, not what
         * setPromotionNames stored.
         */
        private List<String> promotionNames;
        private String areaSaleCount;
        private List<String> areaSaleCountsStr;


        /**
         * Separate from PromotionBean.vipprice. Neither getter reads the other field, so the two
         * values can differ.
         */
        private String vipprice;

        /**
         * Text form of the stock, kept apart from the hasStock flag.
         */
        private String itemStock;
        private String areaPrice;

        /**
         * Times in this class are strings; nothing here parses them or checks their format.
         */
        private String skuAddTime;

        private String skuBrandId;
        private String skuBrandName;
        private String skuCategoryId;
        /**
         * Stored as text like the other sku ids. Any lookup or comparison by it happens outside
         * this class.
         */
        private String skuId;
        private String skuItemDetailUrl;
        private String skuPicCdnUrl;
        private String skuReferPrice;
        private String skuState;
        private String skuTitle;
        private String skuUpdateTime;
        /**
         * A list of strings, shared with whoever supplied it.
         */
        private List<String> vecCommodityMsgAreaPosStr;
        private String skuPromotDesc; //: 促销描述
        /**
         * An int with no range check, so any value set is returned as is; its default is 0.
         */
        private int skuIsGlobal;
        private int skuCommentNum;
        private String saleLabelId; //销售标签id
        private String salesLabelUrl; //: 销售标签图片地址
        /**
         * Null until setPromotiontips runs. After a set through that setter it is non-null,
         * because the setter turns null into an empty list.
         */
        private List<String> promotiontips;


        private String skuCooperatorId;
        /**
         * Kept as a string, so no arithmetic or bounds check applies here.
         */
        private String currentPageIndex;

        /**
         * Returns the constant 4 for every ProductRow, whatever its fields hold. It reads no
         * state, so the order value is the same for every row of this class. The hook runs before
         * the return, but with no field involved that order has no effect on the result.
         */
        @Override
        protected int generateOrder() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "generateOrder", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return 4;
        }

        /**
         * Returns the stored id, or null. No getter here derives it from other fields.
         */
        public String getSerialId() {
            String serialId = this.serialId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSerialId", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSerialId", false,
                    new Object[]{serialId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * A primitive long, so it cannot be null; it is 0 when unset.
         */
        public long getCartNum() {
            long cartNum = this.cartNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getCartNum", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return cartNum;
        }

        /**
         * Boxed with new Long for the hook's object array, while the field keeps the primitive.
         */
        public void setCartNum(long cartNum) {
            this.cartNum = cartNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setCartNum", false,
                    new Object[]{new Long(cartNum)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Reads only the boolean flag; it does not look at itemStock.
         */
        public boolean isHasStock() {
            boolean hasStock = this.hasStock;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "isHasStock", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return hasStock;
        }

        /**
         * Boxed with new Boolean for the hook, which yields a fresh wrapper on each call.
         */
        public void setHasStock(boolean hasStock) {
            this.hasStock = hasStock;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setHasStock", false,
                    new Object[]{new Boolean(hasStock)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the shared PromotionBean. Changes to its pminfo or pmprice made through this
         * reference show up in the next getPromotionNames and getItemPmPrice calls.
         */
        public PromotionBean getPromotion() {
            PromotionBean promotion = this.promotion;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPromotion", false, new Object[0],
                    null, PromotionBean.class, 0, "", "", "", "", "");
            return promotion;
        }

        /**
         * Swapping the promotion does not update the promotionNames field right away. The new
         * promotion is picked up the next time getPromotionNames rebuilds the list.
         */
        public void setPromotion(PromotionBean promotion) {
            this.promotion = promotion;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPromotion", false,
                    new Object[]{promotion}, new Class[]{PromotionBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored text. It is not linked to PromotionBean or to promotiontips.
         */
        public String getSkuPromotDesc() {
            String skuPromotDesc = this.skuPromotDesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuPromotDesc", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuPromotDesc;
        }

        public void setSkuPromotDesc(String skuPromotDesc) {
            this.skuPromotDesc = skuPromotDesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuPromotDesc", false,
                    new Object[]{skuPromotDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Label id and label image address are set separately, and nothing keeps them in step.
         */
        public String getSaleLabelId() {
            String saleLabelId = this.saleLabelId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSaleLabelId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return saleLabelId;
        }

        public void setSaleLabelId(String saleLabelId) {
            this.saleLabelId = saleLabelId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSaleLabelId", false,
                    new Object[]{saleLabelId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSalesLabelUrl() {
            String salesLabelUrl = this.salesLabelUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSalesLabelUrl", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return salesLabelUrl;
        }

        public void setSalesLabelUrl(String salesLabelUrl) {
            this.salesLabelUrl = salesLabelUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSalesLabelUrl", false,
                    new Object[]{salesLabelUrl}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored id, or null.
         */
        public String getSkuCooperatorId() {
            String skuCooperatorId = this.skuCooperatorId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuCooperatorId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuCooperatorId;
        }

        public void setSkuCooperatorId(String skuCooperatorId) {
            this.skuCooperatorId = skuCooperatorId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuCooperatorId", false,
                    new Object[]{skuCooperatorId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the int exactly as stored; callers decide what each value means.
         */
        public int getSkuIsGlobal() {
            int skuIsGlobal = this.skuIsGlobal;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuIsGlobal", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return skuIsGlobal;
        }

        public void setSkuIsGlobal(int skuIsGlobal) {
            this.skuIsGlobal = skuIsGlobal;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuIsGlobal", false,
                    new Object[]{new Integer(skuIsGlobal)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Rebuilds the cached list on every call instead of returning what setPromotionNames
         * stored. It creates the list when absent, empties it, then adds the pmmark of the first
         * PminfoBean if promotion and its pminfo list are present and non-empty. For example,
         * pminfo entries with pmmark A and B give [A]. A null promotion, a null pminfo or an empty
         * pminfo gives []. A null pmmark on the first entry gives a one-element list holding null.
         */
        public List<String> getPromotionNames() {
            // Lazy creation covers a row whose field was never set. From then on the same list
            // object is reused for the life of the row.
            if (promotionNames == null) {
                promotionNames = new ArrayList<>();
            }
            // Because the list is reused, a list returned by an earlier call changes under its
            // holder. A list handed in through setPromotionNames also loses its content. The
            // stored list must support clear and add, which the ArrayList created here does.
            promotionNames.clear();
            // Three guards run in order: promotion present, its pminfo present, pminfo non-empty.
            // Short-circuit evaluation keeps get(0) from running on a missing or empty list.
            // getPminfo can be called up to three times here, and each call goes through the hook.
            if (promotion != null && promotion.getPminfo() != null && promotion.getPminfo().size() > 0) {
                // Only the first entry's pmmark is taken; later entries are ignored.
                promotionNames.add(promotion.getPminfo().get(0).getPmmark());
            }
            // Reads the field after the rebuild, so both the hook and the caller see the refreshed
            // list.
            List<String> promotionNames = this.promotionNames;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPromotionNames", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return promotionNames;
        }

        /**
         * A value stored here lasts only until the next getPromotionNames call, which clears it
         * and refills it from promotion.
         */
        public void setPromotionNames(List<String> promotionNames) {
            // Null turns into a new empty ArrayList, so the field is non-null after this setter. A
            // non-null list is kept by reference, not copied.
            this.promotionNames = promotionNames == null ? new ArrayList<>() : promotionNames;
            // The hook receives the parameter as passed. It sees null when null was given, even
            // though the field now holds an empty list.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPromotionNames", false,
                    new Object[]{promotionNames}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * A single string form kept apart from areaSaleCountsStr; nothing keeps the two in sync.
         */
        public String getAreaSaleCount() {
            String areaSaleCount = this.areaSaleCount;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getAreaSaleCount", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return areaSaleCount;
        }

        public void setAreaSaleCount(String areaSaleCount) {
            this.areaSaleCount = areaSaleCount;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setAreaSaleCount", false,
                    new Object[]{areaSaleCount}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the live list, or null.
         */
        public List<String> getAreaSaleCountsStr() {
            List<String> areaSaleCountsStr = this.areaSaleCountsStr;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getAreaSaleCountsStr", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return areaSaleCountsStr;
        }

        /**
         * Stores the reference without a null check.
         */
        public void setAreaSaleCountsStr(List<String> areaSaleCountsStr) {
            this.areaSaleCountsStr = areaSaleCountsStr;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setAreaSaleCountsStr", false,
                    new Object[]{areaSaleCountsStr}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Reads pmprice straight from promotion, and returns null when promotion is not set.
         * No field stands behind this getter and there is no matching setter.
         */
        public String getItemPmPrice() {
            String pmprice = promotion == null ? null : promotion.getPmprice();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getItemPmPrice", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return pmprice;
        }

        /**
         * Reads only this row's own field, not PromotionBean.vipprice.
         */
        public String getVipprice() {
            String vipprice = this.vipprice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getVipprice", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return vipprice;
        }

        public void setVipprice(String vipprice) {
            this.vipprice = vipprice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setVipprice", false,
                    new Object[]{vipprice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the text as stored, with no parsing into a number.
         */
        public String getItemStock() {
            String itemStock = this.itemStock;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getItemStock", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return itemStock;
        }

        public void setItemStock(String itemStock) {
            this.itemStock = itemStock;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setItemStock", false,
                    new Object[]{itemStock}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * A price kept as text; any formatting or parsing happens outside this class.
         */
        public String getAreaPrice() {
            String areaPrice = this.areaPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getAreaPrice", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return areaPrice;
        }

        public void setAreaPrice(String areaPrice) {
            this.areaPrice = areaPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setAreaPrice", false,
                    new Object[]{areaPrice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the time string as received. Sorting rows by it would follow string order, which
         * matches time order only if every value shares one fixed-width format.
         */
        public String getSkuAddTime() {
            String skuAddTime = this.skuAddTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuAddTime", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuAddTime;
        }

        public void setSkuAddTime(String skuAddTime) {
            this.skuAddTime = skuAddTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuAddTime", false,
                    new Object[]{skuAddTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Brand id and brand name are stored separately; setting one leaves the other as it was.
         */
        public String getSkuBrandId() {
            String skuBrandId = this.skuBrandId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuBrandId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuBrandId;
        }

        public void setSkuBrandId(String skuBrandId) {
            this.skuBrandId = skuBrandId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuBrandId", false,
                    new Object[]{skuBrandId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSkuBrandName() {
            String skuBrandName = this.skuBrandName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuBrandName", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuBrandName;
        }

        public void setSkuBrandName(String skuBrandName) {
            this.skuBrandName = skuBrandName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuBrandName", false,
                    new Object[]{skuBrandName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Category id as text; no lookup is done here.
         */
        public String getSkuCategoryId() {
            String skuCategoryId = this.skuCategoryId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuCategoryId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuCategoryId;
        }

        public void setSkuCategoryId(String skuCategoryId) {
            this.skuCategoryId = skuCategoryId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuCategoryId", false,
                    new Object[]{skuCategoryId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the id as stored; nothing here checks that it is non-empty.
         */
        public String getSkuId() {
            String skuId = this.skuId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuId", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuId", false,
                    new Object[]{skuId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returned as stored; nothing here checks its form.
         */
        public String getSkuItemDetailUrl() {
            String skuItemDetailUrl = this.skuItemDetailUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuItemDetailUrl", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuItemDetailUrl;
        }

        public void setSkuItemDetailUrl(String skuItemDetailUrl) {
            this.skuItemDetailUrl = skuItemDetailUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuItemDetailUrl", false,
                    new Object[]{skuItemDetailUrl}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * The image address as text; nothing here loads or checks it.
         */
        public String getSkuPicCdnUrl() {
            String skuPicCdnUrl = this.skuPicCdnUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuPicCdnUrl", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuPicCdnUrl;
        }

        public void setSkuPicCdnUrl(String skuPicCdnUrl) {
            this.skuPicCdnUrl = skuPicCdnUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuPicCdnUrl", false,
                    new Object[]{skuPicCdnUrl}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * A text price kept as given.
         */
        public String getSkuReferPrice() {
            String skuReferPrice = this.skuReferPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuReferPrice", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuReferPrice;
        }

        public void setSkuReferPrice(String skuReferPrice) {
            this.skuReferPrice = skuReferPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuReferPrice", false,
                    new Object[]{skuReferPrice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * State kept as an opaque string; its values are not checked here.
         */
        public String getSkuState() {
            String skuState = this.skuState;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuState", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return skuState;
        }

        public void setSkuState(String skuState) {
            this.skuState = skuState;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuState", false,
                    new Object[]{skuState}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Title text as received.
         */
        public String getSkuTitle() {
            String skuTitle = this.skuTitle;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuTitle", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return skuTitle;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuTitle", false,
                    new Object[]{skuTitle}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Same string handling as skuAddTime, with no ordering check between the two.
         */
        public String getSkuUpdateTime() {
            String skuUpdateTime = this.skuUpdateTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuUpdateTime", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return skuUpdateTime;
        }

        public void setSkuUpdateTime(String skuUpdateTime) {
            this.skuUpdateTime = skuUpdateTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuUpdateTime", false,
                    new Object[]{skuUpdateTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the live list, or null.
         */
        public List<String> getVecCommodityMsgAreaPosStr() {
            List<String> vecCommodityMsgAreaPosStr = this.vecCommodityMsgAreaPosStr;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getVecCommodityMsgAreaPosStr",
                    false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return vecCommodityMsgAreaPosStr;
        }

        /**
         * Stores the reference and accepts null.
         */
        public void setVecCommodityMsgAreaPosStr(List<String> vecCommodityMsgAreaPosStr) {
            this.vecCommodityMsgAreaPosStr = vecCommodityMsgAreaPosStr;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setVecCommodityMsgAreaPosStr",
                    false, new Object[]{vecCommodityMsgAreaPosStr}, new Class[]{List.class}, void.class, 0, "", "",
                    "", "", "");
        }

        /**
         * An int count, 0 when unset, with no lower bound check.
         */
        public int getSkuCommentNum() {
            int skuCommentNum = this.skuCommentNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getSkuCommentNum", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return skuCommentNum;
        }

        /**
         * Boxed through new Integer for the hook's object array.
         */
        public void setSkuCommentNum(int skuCommentNum) {
            this.skuCommentNum = skuCommentNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSkuCommentNum", false,
                    new Object[]{new Integer(skuCommentNum)}, new Class[]{int.class}, void.class, 0, "", "", "", "",
                    "");
        }

        /**
         * When the field is null, it returns a fresh empty ArrayList but does not store it. Items
         * a caller adds to that fallback are lost, and the next call returns another new empty
         * list. When the field is set, the live list comes back and edits to it stay.
         */
        public List<String> getPromotiontips() {
            List<String> list = promotiontips == null ? new ArrayList<>() : promotiontips;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPromotiontips", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return list;
        }

        /**
         * Null becomes an empty list; any other list is kept by reference.
         */
        public void setPromotiontips(List<String> promotiontips) {
            this.promotiontips = promotiontips == null ? new ArrayList<>() : promotiontips;
            // As in setPromotionNames, the hook gets the raw parameter, which may be null, not the
            // stored empty list.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPromotiontips", false,
                    new Object[]{promotiontips}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the string as stored, or null.
         */
        public String getCurrentPageIndex() {
            String currentPageIndex = this.currentPageIndex;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getCurrentPageIndex", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return currentPageIndex;
        }

        /**
         * No parsing is done, so a numeric-looking value stays text and any number check is left
         * to the caller.
         */
        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductRow",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setCurrentPageIndex", false,
                    new Object[]{currentPageIndex}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * One attribute group: an id, a name and its values. Its fields lack the private modifier, so
     * code in this package can read or write them directly. Such access bypasses the accessors and
     * their hook calls.
     */
    public static class ProductMeta {
        /**
         * The values of this group; null until set and shared by reference.
         */
        List<ProductMetaItem> metaAttItems;
        String propertyId;
        String propertyName;

        /**
         * Returns the live list. Toggling sel on an item inside it changes that item for everyone
         * holding the list.
         */
        public List<ProductMetaItem> getMetaAttItems() {
            List<ProductMetaItem> metaAttItems = this.metaAttItems;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMeta",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getMetaAttItems", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return metaAttItems;
        }

        public void setMetaAttItems(List<ProductMetaItem> metaAttItems) {
            this.metaAttItems = metaAttItems;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMeta",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setMetaAttItems", false,
                    new Object[]{metaAttItems}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the id as stored; it may be null until set.
         */
        public String getPropertyId() {
            String propertyId = this.propertyId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMeta",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPropertyId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMeta",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPropertyId", false,
                    new Object[]{propertyId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the name as stored.
         */
        public String getPropertyName() {
            String propertyName = this.propertyName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMeta",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPropertyName", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMeta",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPropertyName", false,
                    new Object[]{propertyName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * One selectable value inside a ProductMeta. Apart from its id and name, it carries a sel flag
     * that starts false.
     */
    public static class ProductMetaItem {
        private String valueId;
        private String valueName;
        /**
         * Defaults to false, so a new item counts as unselected until setSel(true).
         */
        private boolean sel;

        /**
         * Value id and value name are separate fields; nothing ties one to the other.
         */
        public String getValueId() {
            String valueId = this.valueId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMetaItem",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getValueId", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMetaItem",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setValueId", false,
                    new Object[]{valueId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getValueName() {
            String valueName = this.valueName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMetaItem",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getValueName", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMetaItem",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setValueName", false,
                    new Object[]{valueName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Reads the flag as stored. Nothing here limits a group to one selected item, so any
         * number of items in a list can be true.
         */
        public boolean isSel() {
            boolean sel = this.sel;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMetaItem",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "isSel", false, new Object[0], null,
                    boolean.class, 0, "", "", "", "", "");
            return sel;
        }

        /**
         * Boxed with new Boolean for the hook. Setting this item leaves every other item's flag
         * unchanged.
         */
        public void setSel(boolean sel) {
            this.sel = sel;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$ProductMetaItem",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setSel", false,
                    new Object[]{new Boolean(sel)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * Price and promotion data attached to a ProductRow. Its pmprice feeds
     * ProductRow.getItemPmPrice, and the first pminfo entry feeds ProductRow.getPromotionNames;
     * the other fields are plain storage.
     */
    public static class PromotionBean {

        /**
         * Read by ProductRow.getItemPmPrice; it is text, so no numeric check applies.
         */
        private String pmprice;

        /**
         * Separate from ProductRow.vipprice; nothing here compares the two.
         */
        private String vipprice;
        private String prePriceTheme;
        private String prePriceName;
        private String preMultiPrice;
        /**
         * Order matters: ProductRow.getPromotionNames uses only index 0.
         */
        private List<PminfoBean> pminfo;

        /**
         * Both time values are strings; nothing here compares curTime with prePriceStartTime or
         * parses either.
         */
        private String curTime;
        private String prePriceStartTime;

        public String getPmprice() {
            String pmprice = this.pmprice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPmprice", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return pmprice;
        }

        public void setPmprice(String pmprice) {
            this.pmprice = pmprice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPmprice", false,
                    new Object[]{pmprice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Reads only this bean's field.
         */
        public String getVipprice() {
            String vipprice = this.vipprice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getVipprice", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return vipprice;
        }

        public void setVipprice(String vipprice) {
            this.vipprice = vipprice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setVipprice", false,
                    new Object[]{vipprice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * The three pre-price text fields are independent; setting one leaves the others
         * unchanged.
         */
        public String getPrePriceTheme() {
            String prePriceTheme = this.prePriceTheme;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPrePriceTheme", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return prePriceTheme;
        }

        public void setPrePriceTheme(String prePriceTheme) {
            this.prePriceTheme = prePriceTheme;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPrePriceTheme", false,
                    new Object[]{prePriceTheme}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPrePriceName() {
            String prePriceName = this.prePriceName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPrePriceName", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return prePriceName;
        }

        public void setPrePriceName(String prePriceName) {
            this.prePriceName = prePriceName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPrePriceName", false,
                    new Object[]{prePriceName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPreMultiPrice() {
            String preMultiPrice = this.preMultiPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPreMultiPrice", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return preMultiPrice;
        }

        public void setPreMultiPrice(String preMultiPrice) {
            this.preMultiPrice = preMultiPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPreMultiPrice", false,
                    new Object[]{preMultiPrice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returned as a string, so a caller that needs time arithmetic has to parse it first.
         */
        public String getCurTime() {
            String curTime = this.curTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getCurTime", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return curTime;
        }

        public void setCurTime(String curTime) {
            this.curTime = curTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setCurTime", false,
                    new Object[]{curTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPrePriceStartTime() {
            String prePriceStartTime = this.prePriceStartTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPrePriceStartTime", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return prePriceStartTime;
        }

        public void setPrePriceStartTime(String prePriceStartTime) {
            this.prePriceStartTime = prePriceStartTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPrePriceStartTime", false,
                    new Object[]{prePriceStartTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the live list, so reordering it changes which entry getPromotionNames picks.
         */
        public List<PminfoBean> getPminfo() {
            List<PminfoBean> pminfo = this.pminfo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPminfo", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return pminfo;
        }

        /**
         * Stores the reference. Both an empty list and null lead getPromotionNames to return an
         * empty list.
         */
        public void setPminfo(List<PminfoBean> pminfo) {
            this.pminfo = pminfo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PromotionBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPminfo", false,
                    new Object[]{pminfo}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * One promotion entry. Of its three fields, only pmmark is read elsewhere in this file.
     */
    public static class PminfoBean {

        /**
         * Copied into ProductRow.promotionNames when this entry is first in pminfo.
         */
        private String pmmark;
        private String pmdesc;
        private String p1;

        /**
         * Returns the mark as stored. A null here becomes a null element in the list from
         * getPromotionNames.
         */
        public String getPmmark() {
            String pmmark = this.pmmark;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PminfoBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPmmark", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return pmmark;
        }

        /**
         * A change made here after a row's names were built takes effect on that row's next
         * getPromotionNames call, since that list is rebuilt rather than kept.
         */
        public void setPmmark(String pmmark) {
            this.pmmark = pmmark;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PminfoBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPmmark", false,
                    new Object[]{pmmark}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the description; nothing else in this file reads it.
         */
        public String getPmdesc() {
            String pmdesc = this.pmdesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PminfoBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getPmdesc", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return pmdesc;
        }

        /**
         * Stored as text with no length limit.
         */
        public void setPmdesc(String pmdesc) {
            this.pmdesc = pmdesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PminfoBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setPmdesc", false,
                    new Object[]{pmdesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored value as is.
         */
        public String getP1() {
            String p1 = this.p1;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PminfoBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "getP1", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return p1;
        }

        /**
         * Stores the value as given.
         */
        public void setP1(String p1) {
            this.p1 = p1;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchResponseBean$PminfoBean",
                    "com.quarinex.velbero.ui.search.model.SearchResponseBean", "setP1", false, new Object[]{p1},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

}

/*
 * A serializable data holder for one trade entry: a TradeBean with its item fields, a gift count,
 * and a list of GiftlistBean entries. Every getter and setter reports its call to
 * Monitor.onMonitorMethod, passing the receiver, its class name, the outer class name, the method
 * name, the arguments, the parameter types and the return type. Getters copy the field into a
 * local before the report and return that copy. Setters store the new value before the report, so
 * the hook already sees the updated object. No method validates or changes a value; any value,
 * including null and zero, is stored and returned as given.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder; it keeps one TradeBean, a gift list and a separate gift count, with no
 * constructor, so each field starts at null or zero until its setter runs.
 */
public class TradelistBean implements Serializable {

    /**
     * Kept apart from giftlist: no code here keeps this count equal to giftlist.size(), so the two
     * can disagree, for example 2 here with an empty or null list.
     */
    private int giftnum;
    /**
     * Null until setTrade is called; getTrade returns null in that state rather than creating a
     * TradeBean.
     */
    private TradeBean trade;
    /**
     * For Java serialization of a TradelistBean to succeed, the List object stored here must
     * itself be serializable, as must each GiftlistBean in it.
     */
    private List<GiftlistBean> giftlist;

    public int getGiftnum() {
        // The value is captured before the monitor call, so the caller gets the field as it was on
        // entry even if the hook writes to this object.
        int giftnum = this.giftnum;
        // A no-argument getter reports an empty argument array, null for parameter types and
        // int.class as its return type; the two class-name strings are the same here because this
        // is the outer class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getGiftnum", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return giftnum;
    }

    public void setGiftnum(int giftnum) {
        // The field is written before the report, so the hook sees the new count already stored on
        // this object.
        this.giftnum = giftnum;
        // The int argument is autoboxed into an Integer inside the Object[], and its declared type
        // is given separately as int.class so the primitive type is not lost.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setGiftnum", false,
                new Object[]{giftnum}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
    }

    public TradeBean getTrade() {
        // Same capture-then-report order as getGiftnum; the reference returned is the one read
        // before the hook ran.
        TradeBean trade = this.trade;
        // TradeBean.class is reported as the return type, and the nested class's own name does not
        // appear in the class-name arguments here because the receiver is the outer object.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getTrade", false,
                new Object[0], null, TradeBean.class, 0, "", "", "", "", "");
        return trade;
    }

    public void setTrade(TradeBean trade) {
        // The reference is stored as given, so the caller and this holder share one TradeBean, and
        // later changes made through either are visible to both.
        this.trade = trade;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setTrade", false,
                new Object[]{trade}, new Class[] {TradeBean.class}, void.class, 0, "", "", "", "", "");
    }

    public List<GiftlistBean> getGiftlist() {
        // Returns the stored list reference itself, so a caller that adds or removes gifts changes
        // this holder's list directly.
        List<GiftlistBean> giftlist = this.giftlist;
        // Because of generic type erasure, the return type can only be reported as the raw
        // List.class, not as a list of GiftlistBean.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getGiftlist", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return giftlist;
    }

    public void setGiftlist(List<GiftlistBean> giftlist) {
        // The caller's list is stored as is, with no copy made here, so later edits to that list
        // also change what getGiftlist returns.
        this.giftlist = giftlist;
        // The list reference is placed in the argument array and List.class is reported as its
        // parameter type; the element type does not appear in this report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setGiftlist", false,
                new Object[]{giftlist}, new Class[] {List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A static nested class, so it holds no reference to an enclosing TradelistBean and can be
     * created and serialized alone.
     */
    public static class TradeBean implements Serializable {

        /**
         * The String fields (attr, logo, omnipopdesc, title) start as null and are returned
         * unchanged, so callers must handle null where no value was set.
         */
        private String attr;
        private int eval;
        private int isnoresonret;
        private int isomnipop;
        private String logo;
        /**
         * The int fields in this class default to 0 when unset, so a value of 0 cannot be told
         * apart from a field that was never set.
         */
        private int number;
        private String omnipopdesc;
        /**
         * Held as an int, so this field cannot hold a fractional value, and any scaling is left to
         * whoever sets and reads it.
         */
        private int price;
        private int refundnum;
        private int skuid;
        private String title;
        /**
         * An int id here, while GiftlistBean keeps its id as a String, so the two kinds of id
         * cannot be compared directly without conversion.
         */
        private int tradeid;
        private int tradetype;

        public String getAttr() {
            String attr = this.attr;
            // In this class the second argument is the binary name with '$TradeBean', while the
            // third argument stays the outer class name, so the report can give both the runtime
            // class and its enclosing class.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getAttr", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
            // The same report as the other setters with one argument per line: the receiver, the
            // two class names, the method name, false, a single-element argument array,
            // String.class as its type, void.class, 0 and five empty strings.
            Monitor.onMonitorMethod(
                    this,
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean",
                    "setAttr",
                    false,
                    new Object[]{attr},
                    new Class[] {String.class},
                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "", "");
        }

        public int getEval() {
            // Follows the read-then-report-then-return order; the returned int is the one read
            // before the hook runs.
            int eval = this.eval;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getEval", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return eval;
        }

        public void setEval(int eval) {
            this.eval = eval;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setEval", false,
                    new Object[]{eval}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getIsnoresonret() {
            // The argument array is empty and the parameter types are null, matching the other
            // no-argument getters.
            int isnoresonret = this.isnoresonret;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getIsnoresonret",
                    false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return isnoresonret;
        }

        public void setIsnoresonret(int isnoresonret) {
            // Stored before the report, as in every setter in this class, so the order of
            // assignment and notification is the same throughout.
            this.isnoresonret = isnoresonret;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setIsnoresonret",
                    false, new Object[]{isnoresonret}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getIsomnipop() {
            int isomnipop = this.isomnipop;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getIsomnipop",
                    false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return isomnipop;
        }

        public void setIsomnipop(int isomnipop) {
            // Any int is accepted; nothing restricts this field to particular values, so the hook
            // and later readers see exactly what the caller passed.
            this.isomnipop = isomnipop;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setIsomnipop",
                    false, new Object[]{isomnipop}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLogo() {
            String logo = this.logo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getLogo", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return logo;
        }

        public void setLogo(String logo) {
            // The String is stored and reported as given, including null; a null argument shows up
            // as a null element in the argument array.
            this.logo = logo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setLogo", false,
                    new Object[]{logo}, new Class[] {String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getNumber() {
            int number = this.number;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getNumber", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return number;
        }

        public void setNumber(int number) {
            // The value is stored without a range check, so negative counts are kept as they are.
            this.number = number;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setNumber", false,
                    new Object[]{number}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getOmnipopdesc() {
            String omnipopdesc = this.omnipopdesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getOmnipopdesc",
                    false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return omnipopdesc;
        }

        public void setOmnipopdesc(String omnipopdesc) {
            this.omnipopdesc = omnipopdesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setOmnipopdesc",
                    false, new Object[]{omnipopdesc}, new Class[] {String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getPrice() {
            int price = this.price;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getPrice", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return price;
        }

        public void setPrice(int price) {
            // Any int, including negative values, is stored and reported unchanged; the method
            // performs no arithmetic on the price.
            this.price = price;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setPrice", false,
                    new Object[]{price}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getRefundnum() {
            int refundnum = this.refundnum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getRefundnum",
                    false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return refundnum;
        }

        public void setRefundnum(int refundnum) {
            // No check ties this field to number, so a value larger than number is stored as is.
            this.refundnum = refundnum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setRefundnum",
                    false, new Object[]{refundnum}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getSkuid() {
            int skuid = this.skuid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getSkuid", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return skuid;
        }

        public void setSkuid(int skuid) {
            // The value is stored with no lookup or check against any other field or class.
            this.skuid = skuid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setSkuid", false,
                    new Object[]{skuid}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getTitle() {
            String title = this.title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getTitle", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            // The title is stored before the report, so the hook sees the new title already in
            // place on this TradeBean.
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setTitle", false,
                    new Object[]{title}, new Class[] {String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getTradeid() {
            int tradeid = this.tradeid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getTradeid", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return tradeid;
        }

        public void setTradeid(int tradeid) {
            // The value is stored as given, and the monitor report carries it boxed into an
            // Integer.
            this.tradeid = tradeid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setTradeid", false,
                    new Object[]{tradeid}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getTradetype() {
            int tradetype = this.tradetype;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getTradetype",
                    false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return tradetype;
        }

        public void setTradetype(int tradetype) {
            this.tradetype = tradetype;
            // This is the last setter of TradeBean and keeps the same store-then-report order as
            // every other setter in the class.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$TradeBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setTradetype",
                    false, new Object[]{tradetype}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }
    }
    /**
     * Also static and serializable; each entry in the outer giftlist is one of these, and its
     * monitor reports use '$GiftlistBean' as the runtime class name.
     */
    public static class GiftlistBean implements Serializable {

        /**
         * Unlike the int ids in TradeBean, this id is a String and starts as null rather than 0.
         */
        private String id;
        private String logo;
        /**
         * Defaults to 0; the outer giftnum is a separate count and is not derived from these
         * per-gift numbers.
         */
        private int number;
        private int skuid;
        private String title;
        private int type;

        public String getId() {
            String id = this.id;
            // The report names this nested class and the outer class separately, in the same way
            // as TradeBean's getters.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(String id) {
            // The id is stored as given, with no check for null, emptiness or duplicates against
            // other gifts in the list.
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setId", false,
                    new Object[]{id}, new Class[] {String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLogo() {
            String logo = this.logo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getLogo", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return logo;
        }

        public void setLogo(String logo) {
            // This logo field is separate from TradeBean's logo, so setting one does not change
            // the other.
            this.logo = logo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setLogo", false,
                    new Object[]{logo}, new Class[] {String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getNumber() {
            int number = this.number;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getNumber", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return number;
        }

        public void setNumber(int number) {
            // The int is stored without a range check and reported boxed, using int.class as its
            // declared type.
            this.number = number;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setNumber", false,
                    new Object[]{number}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getSkuid() {
            int skuid = this.skuid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getSkuid", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return skuid;
        }

        public void setSkuid(int skuid) {
            // Any int is accepted; nothing here links this skuid to the skuid of the TradeBean it
            // is listed with.
            this.skuid = skuid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setSkuid", false,
                    new Object[]{skuid}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getTitle() {
            String title = this.title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getTitle", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setTitle", false,
                    new Object[]{title}, new Class[] {String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getType() {
            // As with the other getters, the value returned is the one read before the monitor
            // call runs.
            int type = this.type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "getType", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return type;
        }

        public void setType(int type) {
            // This is the last setter in the document; it stores the value first and then reports
            // it, like every other setter here.
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.TradelistBean$GiftlistBean",
                    "com.quarinex.velbero.order.order.ui.model.TradelistBean", "setType", false,
                    new Object[]{type}, new Class[] {int.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

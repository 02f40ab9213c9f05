/*
 * Carries a reply made of an int code, a message and a list of SkuObj items. Each SkuObj holds its
 * item data as strings, except the int isGlobal flag. Every accessor in both classes reads or
 * writes one field and reports the call to Monitor.onMonitorMethod. A getter copies the field
 * before it reports, and a setter assigns before it reports. No constructor is declared, so every
 * field starts at its Java default.
 */
package com.quarinex.velbero.zxing.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class ScanProductListModel {
    private int code; // 返回码
    private String message; // 返回信息
    /**
     * Null until setSkulist is called, because nothing here creates a default list.
     */
    private List<SkuObj> skuList; // 商品列表

    /**
     * Returns 0 if setCode was never called, so a 0 code cannot be told apart from an unset one.
     */
    public int getCode() {int code = this.code; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getCode", false, new Object[]{}, null,Integer.TYPE,0,"","","","",""); return code;}

    public void setCode(int code) {this.code = code; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setCode", false, new Object[]{code}, new Class[]{Integer.TYPE},Void.TYPE,0,"","","","","");}

    public String getMessage() {String message = this.message; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getMessage", false, new Object[]{}, null,String.class,0,"","","","",""); return message;}

    public void setMessage(String message) {this.message = message; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setMessage", false, new Object[]{message}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

    /**
     * The accessors are named getSkulist and setSkulist, not after the field skuList. Code that
     * finds properties by accessor name sees "skulist", and code that reads fields sees "skuList".
     */
    public List<SkuObj> getSkulist() {List<SkuObj> list = skuList; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getSkulist", false, new Object[]{}, null,List.class,0,"","","","",""); return list;}

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSkulist. The Class array reports the raw List type because the generic type is erased.
     */
    public void setSkulist(List<SkuObj> list) {this.skuList = list; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setSkulist", false, new Object[]{list}, new Class[]{List.class},Void.TYPE,0,"","","","","");}

    /**
     * Static, so an instance needs no enclosing ScanProductListModel and can be built and filled
     * on its own.
     */
    public static class SkuObj {
        private String btState; // 商品状态
        /**
         * A string flag, unlike isGlobal, which is an int. Callers must compare text here and
         * numbers there.
         */
        private String isCombined; // 是否组合商品
        private String skuId; // 商品id
        private String skuTitle; // 商品名称
        /**
         * Kept as text, so any arithmetic or comparison needs the caller to parse it first and to
         * handle null or bad input.
         */
        private String price; // 商品价格
        private String picUrl; // 商品图片url
        /**
         * Defaults to 0 when never set, unlike the string fields, which default to null.
         */
        private int isGlobal; // 是否跨境

        /**
         * The accessors here use underscore names such as getBt_state for the field btState. Every
         * SkuObj call passes the nested binary name ScanProductListModel$SkuObj as the first class
         * name and the outer class as the second.
         */
        public String getBt_state() {String bt_state = btState; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getBt_state", false, new Object[]{}, null,String.class,0,"","","","",""); return bt_state;}

        public void setBt_state(String bt_state) {this.btState = bt_state; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setBt_state", false, new Object[]{bt_state}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        public String getIs_combined() {String is_combined = isCombined; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getIs_combined", false, new Object[]{}, null,String.class,0,"","","","",""); return is_combined;}

        public void setIs_combined(String is_combined) {this.isCombined = is_combined; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setIs_combined", false, new Object[]{is_combined}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        /**
         * Returns the field skuId under the name getSkuid, with the same lowercase shift as
         * getSkulist.
         */
        public String getSkuid() {String skuid = skuId; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getSkuid", false, new Object[]{}, null,String.class,0,"","","","",""); return skuid;}

        public void setSkuid(String skuid) {this.skuId = skuid; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setSkuid", false, new Object[]{skuid}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        public String getSkutitle() {String skutitle = skuTitle; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getSkutitle", false, new Object[]{}, null,String.class,0,"","","","",""); return skutitle;}

        public void setSkutitle(String skutitle) {this.skuTitle = skutitle; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setSkutitle", false, new Object[]{skutitle}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        public String getPrice() {String price = this.price; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getPrice", false, new Object[]{}, null,String.class,0,"","","","",""); return price;}

        public void setPrice(String price) {this.price = price; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setPrice", false, new Object[]{price}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        /**
         * Returns whatever string was set, or null. Nothing here checks its format.
         */
        public String getPic_url() {String pic_url = picUrl; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getPic_url", false, new Object[]{}, null,String.class,0,"","","","",""); return pic_url;}

        public void setPic_url(String pic_url) {this.picUrl = pic_url; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setPic_url", false, new Object[]{pic_url}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        /**
         * Reports Integer.TYPE as its return type because the field is a primitive int.
         */
        public int getIs_global() {int is_global = isGlobal; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "getIs_global", false, new Object[]{}, null,Integer.TYPE,0,"","","","",""); return is_global;}

        public void setIs_global(int is_global) {this.isGlobal = is_global; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanProductListModel$SkuObj", "com.quarinex.velbero.zxing.model.ScanProductListModel", "setIs_global", false, new Object[]{is_global}, new Class[]{Integer.TYPE},Void.TYPE,0,"","","","","");}
    }
}

/*
 * Holds one entity record as a mutable bean of eleven private fields, each reached through one
 * getter and one setter. Every accessor reads or writes its field first and then calls
 * Monitor.onMonitorMethod with this object, the class name twice, the method name, the arguments
 * boxed into an Object array, their parameter classes and the return class. Discount and Pay are
 * scaled on read: their getters divide the stored value by 100, while their setters store the
 * argument as given. Price is returned unscaled. Nothing is validated, so nulls and any numeric
 * value pass straight through.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class EntityBean implements KidProguardBean {
    /**
     * Returns the stored list reference itself, not a copy, so a caller that modifies it changes
     * this bean's contents; it returns null if no list was set.
     */
    public List<PmAcBean> getPmAcList() {
        // The field is read into a local before the Monitor call, so the returned value is the one
        // read before that call runs.
        List<PmAcBean> pmAcList = this.PmAcList;
        // Getters pass an empty argument array, null for the parameter classes and the getter's
        // return class; the trailing zero and four empty strings are the same in every call in
        // these classes.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getPmAcList",false, new Object[0],null, List.class, 0, "", "", "", "", "");
        return pmAcList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getPmAcList.
     */
    public void setPmAcList(List<PmAcBean> PmAcList) {
        this.PmAcList = PmAcList;
        // Setters pass the new value in the argument array, its declared type in the class array
        // and Void.TYPE as the return class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setPmAcList",false, new Object[]{PmAcList},new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<BlockBean> getBlockList() {
        List<BlockBean> blockList = this.BlockList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getBlockList",false, new Object[0],null, List.class, 0, "", "", "", "", "");
        return blockList;
    }

    public void setBlockList(List<BlockBean> BlockList) {
        this.BlockList = BlockList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setBlockList",false, new Object[]{BlockList},new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getChannelId() {
        String channelId = this.ChannelId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getChannelId",false, new Object[0],null, String.class, 0, "", "", "", "", "");
        return channelId;
    }

    public void setChannelId(String ChannelId) {
        this.ChannelId = ChannelId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setChannelId",false, new Object[]{ChannelId},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Divides in floating point, so a stored 850 reads as 8.5 and a stored 5 reads as 0.05 rather
     * than 0.
     */
    public double getDiscount() {
        // stored in hundredths
        double discount = this.Discount / 100.0D;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getDiscount",false, new Object[0],null, Double.TYPE, 0, "", "", "", "", "");
        return discount;
    }

    /**
     * Takes a long but stores it into a double field, widening it unchanged and without dividing
     * it, so setDiscount(850) followed by getDiscount() gives 8.5.
     */
    public void setDiscount(long Discount) {
        this.Discount = Discount;
        // The primitive is boxed with new Long so it can sit in the Object array, while Long.TYPE
        // records the primitive parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setDiscount",false, new Object[]{new Long(Discount)},new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getEntityId() {
        String entityId = this.EntityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getEntityId",false, new Object[0],null, String.class, 0, "", "", "", "", "");
        return entityId;
    }

    public void setEntityId(String EntityId) {
        this.EntityId = EntityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setEntityId",false, new Object[]{EntityId},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getEntityName() {
        String entityName = this.EntityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getEntityName",false, new Object[0],null, String.class, 0, "", "", "", "", "");
        return entityName;
    }

    public void setEntityName(String EntityName) {
        this.EntityName = EntityName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setEntityName",false, new Object[]{EntityName},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returned exactly as stored; this class puts no bound on the value.
     */
    public long getIsCd() {
        long isCd = this.IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getIsCd",false, new Object[0],null, Long.TYPE, 0, "", "", "", "", "");
        return isCd;
    }

    public void setIsCd(long IsCd) {
        this.IsCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setIsCd",false, new Object[]{new Long(IsCd)},new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getNum() {
        int num = this.Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getNum",false, new Object[0],null, Integer.TYPE, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(int Num) {
        this.Num = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setNum",false, new Object[]{new Integer(Num)},new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Scales the same way as getDiscount, so a stored 1250 reads as 12.5.
     */
    public double getPay() {
        // stored in hundredths
        double pay = this.Pay / 100.0D;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getPay",false, new Object[0],null, Double.TYPE, 0, "", "", "", "", "");
        return pay;
    }

    /**
     * Stores the double with no scaling, so setPay(12.5) followed by getPay() yields 0.125; to
     * read back 12.5, a caller passes 1250.
     */
    public void setPay(double Pay) {
        this.Pay = Pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setPay",false, new Object[]{new Double(Pay)},new Class[]{Double.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Unlike getDiscount and getPay, this getter returns the stored value with no division by 100.
     */
    public double getPrice() {
        double price = this.Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getPrice",false, new Object[0],null, Double.TYPE, 0, "", "", "", "", "");
        return price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setPrice",false, new Object[]{new Double(Price)},new Class[]{Double.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * A plain int returned as stored; it reads 0 until setTNum is called.
     */
    public int getTNum() {
        int tNum = this.TNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "getTNum",false, new Object[0],null, Integer.TYPE, 0, "", "", "", "", "");
        return tNum;
    }

    public void setTNum(int TNum) {
        this.TNum = TNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "com.quarinex.velbero.kidcart.ui.objbean.EntityBean", "setTNum",false, new Object[]{new Integer(TNum)},new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Both list fields stay null until their setters run, and the getters do not replace null with
     * an empty list.
     */
    private List<PmAcBean> PmAcList;
    private List<BlockBean> BlockList;
    private String ChannelId;
    /**
     * Declared double even though setDiscount accepts only a long, so no fractional value can be
     * set through the setter.
     */
    private double Discount;
    private String EntityId;
    private String EntityName;
    private long IsCd;
    private int Num;
    /**
     * Pay and Discount hold 100 times what their getters return, while Price holds exactly what
     * its getter returns.
     */
    private double Pay;
    private double Price;
    private int TNum;
}

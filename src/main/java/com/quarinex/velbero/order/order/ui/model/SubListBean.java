/*
 * Holds one package's data as mutable state, with a getter and setter per field and no logic. The
 * chosen delivery type sits in an int apart from the DeliveryType list, and nothing here ties the
 * two together or checks that the selection appears in the list.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import java.util.ArrayList;
import java.util.List;

/**
 * One package of a confirm block: its goods, delivery types, store and pick-up info.
 */
public class SubListBean implements FLProguardBean {
    /**
     * Field names start with capitals and each setter's parameter has the same name, so the this.
     * prefix in every setter is what makes the assignment reach the field rather than the
     * parameter.
     */
    private ArrayList<DeliveryTypeBean> DeliveryType;
    private int SelectDeliveryType;
    private LastArrivalInfoBean LastArrivalInfo;
    private int Num;
    private int PkgType;
    private long PointsPay;
    private StoreInfoBean StoreInfo;
    private String StoreName;
    /**
     * Items is typed as List while DeliveryType is an ArrayList; both stay null until set and are
     * returned as the stored object.
     */
    private List<ItemsBean> Items;

    public ArrayList<DeliveryTypeBean> getDeliveryType() {
        return DeliveryType;
    }

    public void setDeliveryType(ArrayList<DeliveryTypeBean> DeliveryType) {
        this.DeliveryType = DeliveryType;
    }

    public int getSelectDeliveryType() {
        return SelectDeliveryType;
    }

    public void setSelectDeliveryType(int SelectDeliveryType) {
        this.SelectDeliveryType = SelectDeliveryType;
    }

    public LastArrivalInfoBean getLastArrivalInfo() {
        return LastArrivalInfo;
    }

    public void setLastArrivalInfo(LastArrivalInfoBean LastArrivalInfo) {
        this.LastArrivalInfo = LastArrivalInfo;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public int getPkgType() {
        return PkgType;
    }

    public void setPkgType(int PkgType) {
        this.PkgType = PkgType;
    }

    public long getPointsPay() {
        return PointsPay;
    }

    public void setPointsPay(long PointsPay) {
        this.PointsPay = PointsPay;
    }

    public StoreInfoBean getStoreInfo() {
        return StoreInfo;
    }

    public void setStoreInfo(StoreInfoBean StoreInfo) {
        this.StoreInfo = StoreInfo;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }
}

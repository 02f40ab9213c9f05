/*
 * Holds the state of an order-confirmation screen and rebuilds it from a confirm response.
 * praseOrderInfo takes an FLOrderConfirmModel and collapses the packages of its type-2 block into
 * one package in PackageModle. It adds a charge for checked shopping bags when the delivery type
 * is 3 and bags are needed, then fills the coupon and amount models from the same response.
 * praseShoppingBagModel and praseReceive supply bag and address data, and both updateByBags
 * overloads run praseOrderInfo again on the stored response so totals follow bag changes. The
 * inner AmountModel, OrderBagsModel, PackageModle and PointsModel are tied to the enclosing
 * instance, and PackageModle derives delivery type, pick points and time slots from its first
 * package. Every method here reports its call, arguments and return type to
 * Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.order.order.ui.model;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class FLOrderModel {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_FIVE = 5;
    public static final int FLAG_SIX = 6;
    public static final int FLAG_EIGHT = 8;
    /**
     * Created together with the model, so praseReceive, praseOrderInfo and the bag charge use it
     * without a null check. setmPackageModle must not be given null for them to keep working.
     */
    private PackageModle packageModle = new PackageModle();
    /**
     * Created on demand by praseShoppingBagModel or set through setmOrderBagsModel. While it is
     * null, no bag charge is added to any total.
     */
    private OrderBagsModel bagsModel;
    /**
     * praseShoppingBagModel hands this same list instance to bagsModel. The in-stock bags read
     * through getmBagsList and through bagsModel.getBagsList() are then one list, until either
     * setter replaces one side.
     */
    private List<FLOrderShoppingBagsModel> bagsList = new ArrayList<>();
    private AmountModel amountModel;//金额info
    /**
     * Created for the first response whose first block has selected coupons. Responses without any
     * leave it, and its old coupons, untouched.
     */
    private FLCouponModel couponModel;
    /**
     * Created together with the model, so praseOrderInfo can write point pay and the points rule
     * straight into it.
     */
    private PointsModel pointsModel = new PointsModel();
    /**
     * Copied from the type-2 block's getNo() by praseOrderInfo. It keeps its old value when a
     * response has no such block.
     */
    private int no;
    /**
     * Response pay plus the bag charge, rewritten by every non-null praseOrderInfo. For example,
     * pay 1000 with bags worth 130 gives 1130.
     */
    private long pay;
    /**
     * The last non-null response passed to praseOrderInfo, kept so both updateByBags overloads can
     * parse it again. It is null until the first such call, and before then a recompute only
     * reports to Monitor.
     */
    private FLOrderConfirmModel confirmModel;

    /**
     * Taken from a pickup package (pkgType 1) during praseOrderInfo. A response without one leaves
     * the earlier value in place.
     */
    private LastArrivalInfoBean lastArrivalInfoBean;

    /**
     * Replaced from each type-2 block through setCouponcodelist, so the last such block in a
     * response wins.
     */
    private Couponcodelist couponcodelist;

    public Couponcodelist getCouponcodelist() {
        Couponcodelist couponcodelist = this.couponcodelist;
        // Inside the outer class, each accessor passes the outer class name twice. A no-argument
        // call passes an empty argument array, a null parameter-type array and its return class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getCouponcodelist", false, new Object[0],
                null, Couponcodelist.class, 0, "", "", "", "", "");
        return couponcodelist;
    }

    public void setCouponcodelist(Couponcodelist couponcodelist) {
        // The field is assigned before the report, so Monitor receives the new value in its
        // argument array.
        this.couponcodelist = couponcodelist;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setCouponcodelist", false,
                new Object[]{couponcodelist}, new Class[]{Couponcodelist.class}, void.class, 0, "", "", "", "", "");
    }

    public LastArrivalInfoBean getmLastArrivalInfoBean() {
        LastArrivalInfoBean lastArrivalInfoBean = this.lastArrivalInfoBean;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmLastArrivalInfoBean", false,
                new Object[0], null, LastArrivalInfoBean.class, 0, "", "", "", "", "");
        return lastArrivalInfoBean;
    }

    /**
     * praseOrderInfo overwrites a value set here whenever a later response has a pickup package.
     */
    public void setmLastArrivalInfoBean(LastArrivalInfoBean lastArrivalInfoBean) {
        this.lastArrivalInfoBean = lastArrivalInfoBean;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmLastArrivalInfoBean", false,
                new Object[]{lastArrivalInfoBean}, new Class[]{LastArrivalInfoBean.class}, void.class, 0, "", "", "",
                "", "");
    }

    public PackageModle getmPackageModle() {
        // Returns the live package model. praseOrderInfo clears and rebuilds its package list in
        // place.
        PackageModle packageModle = this.packageModle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmPackageModle", false, new Object[0],
                null, PackageModle.class, 0, "", "", "", "", "");
        return packageModle;
    }

    public void setmPackageModle(PackageModle packageModle) {
        this.packageModle = packageModle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmPackageModle", false,
                new Object[]{packageModle}, new Class[]{PackageModle.class}, void.class, 0, "", "", "", "", "");
    }

    public PointsModel getmPointsModel() {
        PointsModel pointsModel = this.pointsModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmPointsModel", false, new Object[0],
                null, PointsModel.class, 0, "", "", "", "", "");
        return pointsModel;
    }

    /**
     * praseOrderInfo writes point pay and the points rule into whichever model is set here, so it
     * must be non-null before the next parse.
     */
    public void setmPointsModel(PointsModel pointsModel) {
        this.pointsModel = pointsModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmPointsModel", false,
                new Object[]{pointsModel}, new Class[]{PointsModel.class}, void.class, 0, "", "", "", "", "");
    }

    public int getmNo() {
        int no = this.no;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmNo", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return no;
    }

    public void setmNo(int no) {
        this.no = no;
        // The int is boxed into the argument array while int.class is recorded as the parameter
        // type. Every primitive setter in this document does the same with its own wrapper.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmNo", false,
                new Object[]{new Integer(no)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public OrderBagsModel getmOrderBagsModel() {
        // Null until praseShoppingBagModel receives a non-null list or a bags model is set
        // directly.
        OrderBagsModel bagsModel = this.bagsModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmOrderBagsModel", false,
                new Object[0], null, OrderBagsModel.class, 0, "", "", "", "", "");
        return bagsModel;
    }

    public void setmOrderBagsModel(OrderBagsModel bagsModel) {
        // Replacing the bags model does not touch the outer bagsList field, so the two lists can
        // diverge. updateByBags(OrderBagsModel) calls this setter and then recomputes.
        this.bagsModel = bagsModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmOrderBagsModel", false,
                new Object[]{bagsModel}, new Class[]{OrderBagsModel.class}, void.class, 0, "", "", "", "", "");
    }

    public List<FLOrderShoppingBagsModel> getmBagsList() {
        // Returns the live list. praseShoppingBagModel clears and refills it in place, so a caller
        // holding it sees each refill.
        List<FLOrderShoppingBagsModel> bagsList = this.bagsList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmBagsList", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return bagsList;
    }

    public void setmBagsList(List<FLOrderShoppingBagsModel> bagsList) {
        // Only this field changes. bagsModel keeps the list it was last given, so the two stop
        // being one list until praseShoppingBagModel runs again.
        this.bagsList = bagsList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmBagsList", false,
                new Object[]{bagsList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public AmountModel getmAmountModle() {
        // Null until praseAmountModel first runs, which happens at the end of every non-null
        // praseOrderInfo.
        AmountModel amountModel = this.amountModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmAmountModle", false, new Object[0],
                null, AmountModel.class, 0, "", "", "", "", "");
        return amountModel;
    }

    public void setmAmountModle(AmountModel amountModle) {
        // A model set here is filled in place by the next praseAmountModel rather than replaced.
        this.amountModel = amountModle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmAmountModle", false,
                new Object[]{amountModle}, new Class[]{AmountModel.class}, void.class, 0, "", "", "", "", "");
    }

    public FLCouponModel getmCouponModel() {
        FLCouponModel couponModel = this.couponModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getmCouponModel", false, new Object[0],
                null, FLCouponModel.class, 0, "", "", "", "", "");
        return couponModel;
    }

    public void setmCouponModel(FLCouponModel couponModel) {
        // The next response with selected coupons clears and refills this model's list. If null is
        // set here, that response creates a new model instead.
        this.couponModel = couponModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setmCouponModel", false,
                new Object[]{couponModel}, new Class[]{FLCouponModel.class}, void.class, 0, "", "", "", "", "");
    }

    public long getPay() {
        long pay = this.pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPay", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return pay;
    }

    public void setPay(long pay) {
        // The next non-null praseOrderInfo overwrites a pay set here.
        this.pay = pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setPay", false,
                new Object[]{new Long(pay)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置配送信息module
     */
    public void praseReceive(FLOrderReceiveAddressModel receiveModel) {
        // Goes through the current packageModle. A package model set later with setmPackageModle
        // does not carry this address.
        packageModle.setReceiveModel(receiveModel);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "praseReceive", false,
                new Object[]{receiveModel}, new Class[]{FLOrderReceiveAddressModel.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * 设置订单确认返回module
     */
    public void praseOrderInfo(FLOrderConfirmModel confirmModel) {
        // A null response changes nothing and is only reported. The stored confirmModel and every
        // total stay as they were.
        if (confirmModel != null) {
            this.confirmModel = confirmModel;
            //计算bags费用
            int bagsPay = 0;
            // The response's block list is iterated directly, so it must be non-null. Every type-2
            // block rebuilds the package and clears subListBeans first, so only the last type-2
            // block's package survives.
            for (BlockListBean bean : confirmModel.getBlockList()) {
                if (bean.getType() == 2) {
                    SubListBean pickBean = null;
                    SubListBean shipBean = null;
                    // The package list is created on first use and cleared for each type-2 block.
                    // A response with no type-2 block leaves the earlier packages in place.
                    if (packageModle.getSubListBeans() == null) {
                        packageModle.setSubListBeans(new ArrayList<SubListBean>());
                    }
                    packageModle.getSubListBeans().clear();
                    // Packages are sorted by pkgType: 1 is pickup and any other value is ship. If
                    // several share a kind, the last one wins. Every package, including those
                    // later dropped, gets the response's entity name as its store name.
                    for (SubListBean subList : bean.getSubList()) {
                        if (subList.getPkgType() == 1) {
                            pickBean = subList;
                            // Only a pickup package sets this, so a block with only ship packages
                            // keeps the previous value.
                            this.lastArrivalInfoBean = subList.getLastArrivalInfo();
                        } else {
                            shipBean = subList;
                        }
                        subList.setStoreName(confirmModel.getEntityName());
                    }
                    // With no pickup package, a new package with an empty item list is made. The
                    // ship items below then have a list to join, and getGoodsList returns it.
                    if (pickBean == null) {
                        pickBean = new SubListBean();
                        pickBean.setItems(new ArrayList<ItemsBean>());
                    }
                    // Ship items are appended to the pick package's own item list, so the one
                    // package kept below holds all goods. That list belongs to the response
                    // object, so the items are added to it in place.
                    // Items already merged by an earlier parse of the same response are not
                    // added again.
                    if (shipBean != null && shipBean.getItems() != null && shipBean.getItems().size() > 0) {
                        // The identity set compares ItemsBean objects by reference, not by equals.
                        // Two distinct items that compare equal are both kept, while the same
                        // object merged on an earlier parse is skipped. For example, pick [A] and
                        // ship [B, C] give [A, B, C] on the first parse, and a rerun through
                        // updateByBags adds nothing.
                        Set<ItemsBean> merged = Collections.newSetFromMap(new IdentityHashMap<ItemsBean, Boolean>());
                        merged.addAll(pickBean.getItems());
                        for (ItemsBean item : shipBean.getItems()) {
                            if (!merged.contains(item)) {
                                pickBean.getItems().add(item);
                            }
                        }
                    }
                    // Only this merged package is kept; the ship package itself is never added.
                    // getDeveliryType, getPicks and the other PackageModle lookups therefore all
                    // read the kept package.
                    packageModle.getSubListBeans().add(pickBean);
                    // This loop walks every package of the block, ship ones included. It copies
                    // each store's pick and time labels onto every delivery location of that
                    // store.
                    for (SubListBean subList : bean.getSubList()) {
                        if (subList.getStoreInfo() != null && subList.getStoreInfo().getAvailDeliveryLocal() != null) {
                            for (StoreInfoBean.AvailDeliveryLocalBean availBean : subList.getStoreInfo().getAvailDeliveryLocal()) {
                                availBean.setPickLabel(subList.getStoreInfo().getPickLabel());
                                availBean.setTimeLabel(subList.getStoreInfo().getTimeLabel());
                            }
                        }
                        // Point pay is overwritten for each package, so the value from the last
                        // package in the block is the one kept.
                        pointsModel.setPointPay(subList.getPointsPay());
                    }
                    // Both go through the public setters, so each is reported to Monitor as a call
                    // of its own.
                    setmNo(bean.getNo());
                    setCouponcodelist(bean.getCouponcodelist());
                }
            }
            // Bags are charged only when the delivery type is 3, bags are needed and a list
            // exists. Each checked bag adds selectNum times multiprice, e.g. 2 bags at 50 and 1 at
            // 30 give 130. The delivery type is read after the packages above are rebuilt, so it
            // comes from this response's packages, or is 3 when there are none.
            if (bagsModel != null && packageModle.getDeveliryType() == 3 && bagsModel.isNeedBags() && bagsModel.getBagsList() != null) {
                // Reads bagsModel's list, which after praseShoppingBagModel holds only in-stock
                // bags. Unchecked bags add nothing, even when they have a selectNum set.
                for (FLOrderShoppingBagsModel bag : bagsModel.getBagsList()) {
                    if (bag.isChecked()) {
                        bag.getSelectNum();
                        bagsPay = (int) (bagsPay + bag.getSelectNum() * bag.getMultiprice());
                    }
                }
            }
            // A response without a points rule keeps the rule from an earlier response.
            if (confirmModel.getPointsRule() != null) {
                pointsModel.setPointsRule(confirmModel.getPointsRule());
            }
            // praseAmountModel works out the same bag charge again on its own. The two totals
            // agree because nothing changes the bag list between the two steps.
            long allPay = confirmModel.getPay() + bagsPay;
            pay = allPay;
            // Coupons and amounts are filled last, so the amount model's send type reads the
            // packages rebuilt above.
            praseCouponModel(confirmModel);
            praseAmountModel(confirmModel);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "praseOrderInfo", false,
                new Object[]{confirmModel}, new Class[]{FLOrderConfirmModel.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置购物袋的module
     */
    public void praseShoppingBagModel(List<FLOrderShoppingBagsModel> bagList) {
        // A null list is ignored and the current bags stay untouched. An empty list empties them.
        if (bagList != null) {
            // The model is made only once, so a needBags value set on it earlier survives new bag
            // lists.
            if (bagsModel == null) {
                bagsModel = new OrderBagsModel();
            }
            // The outer list is cleared and refilled in place rather than replaced, so any holder
            // of getmBagsList sees the new contents.
            bagsList.clear();
            for (FLOrderShoppingBagsModel model : bagList) {
                // Input order is kept. For example, stock counts [3, 0, 1] keep the first and
                // third bags, and a bag with negative stock is dropped as well.
                if (model.getStockNum() > 0) {
                    //只保留有库存的购物袋
                    bagsList.add(model);
                }
            }
            // bagsModel receives the outer list itself, so updateByBags(model, position) edits
            // this filtered list. Positions are indexes into it, not into the input list.
            bagsModel.setBagsList(bagsList);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "praseShoppingBagModel", false,
                new Object[]{bagList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置优惠券信息module
     */
    public void praseCouponModel(FLOrderConfirmModel confirmModel) {
        // Coupons are read only from the first block, whatever its type, and only when its
        // selection is non-empty. Otherwise the earlier coupon list stays as it was.
        if (confirmModel != null && confirmModel.getBlockList() != null && confirmModel.getBlockList().size() > 0
                && confirmModel.getBlockList().get(0).getCSelected() != null && confirmModel.getBlockList().get(0).getCSelected().size() > 0) {
            if (couponModel == null) {
                couponModel = new FLCouponModel();
            }
            // An existing list is cleared and refilled rather than replaced, so coupons from an
            // earlier response never remain beside the new ones.
            if (couponModel.getmCouponList() == null) {
                couponModel.setmCouponList(new ArrayList<>());
            } else {
                couponModel.getmCouponList().clear();
            }
            couponModel.getmCouponList().addAll(confirmModel.getBlockList().get(0).getCSelected());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "praseCouponModel", false,
                new Object[]{confirmModel}, new Class[]{FLOrderConfirmModel.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置金额详情模型
     */
    public void praseAmountModel(FLOrderConfirmModel confirmModel) {
        // confirmModel is used without a check, so a direct caller must pass a non-null response.
        // praseOrderInfo calls this only after its own null check.
        if (amountModel == null) {
            amountModel = new AmountModel();
        }
        // Coupon (the response's CPayment), discount, fare and pack price are copied as they are.
        // Only pay and price get the bag charge.
        amountModel.setCoupon(confirmModel.getCPayment());
        amountModel.setDiscount(confirmModel.getDiscount());
        amountModel.setFare(confirmModel.getFare());
        amountModel.setPackPrice(confirmModel.getPackPrice());
        //计算bagsPay
        int bagsPay = 0;
        // Same bag rule as in praseOrderInfo; the delivery type reflects the packages of this
        // response.
        if (bagsModel != null && packageModle.getDeveliryType() == 3 && bagsModel.isNeedBags() && bagsModel.getBagsList() != null) {
            for (FLOrderShoppingBagsModel bag : bagsModel.getBagsList()) {
                if (bag.isChecked()) {
                    bagsPay = (int) (bagsPay + bag.getSelectNum() * bag.getMultiprice());
                }
            }
        }
        // For example, response pay 1000 and price 1200 with a bag charge of 130 give pay 1130 and
        // price 1330.
        amountModel.setPay(confirmModel.getPay() + bagsPay);
        amountModel.setPrice(confirmModel.getPrice() + bagsPay);
        // The block list must be non-null here too. With an empty list, the fare message from an
        // earlier response is kept.
        if (confirmModel.getBlockList().size() > 0) {
            amountModel.setFareMsg(confirmModel.getBlockList().get(0).getFDesc());
        }
        // The freight detail list is stored as given, including null.
        amountModel.setFreightDetailBeans(confirmModel.getFreightDetail());
        // The send type is the first package's selected delivery type, or 3 when there are no
        // packages. It is a snapshot taken at this call, not a live value.
        amountModel.setSendType(packageModle.getDeveliryType());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "praseAmountModel", false,
                new Object[]{confirmModel}, new Class[]{FLOrderConfirmModel.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 替换指定位置的购物袋后重新计算订单信息
     */
    public void updateByBags(FLOrderShoppingBagsModel model, int position) {
        // With no bags model, the replacement is skipped but the order is still recomputed.
        // List.set throws IndexOutOfBoundsException when position is outside 0 to size minus 1.
        if (bagsModel != null) {
            bagsModel.getBagsList().set(position, model);
        }
        // Reparses the whole stored response, so packages, points, coupons, amounts and pay are
        // all rebuilt, not only the bag charge.
        praseOrderInfo(confirmModel);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "updateByBags", false,
                new Object[]{model, new Integer(position)}, new Class[]{FLOrderShoppingBagsModel.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 更新购物袋module后重新计算订单信息
     */
    public void updateByBags(OrderBagsModel model) {
        // A null model keeps the current bags model, and the recompute runs either way.
        if (model != null) {
            setmOrderBagsModel(model);
        }
        praseOrderInfo(confirmModel);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "updateByBags", false,
                new Object[]{model}, new Class[]{OrderBagsModel.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Amount figures for display, written by praseAmountModel. The exception is orderMark, which
     * no parse step here sets.
     */
    public class AmountModel implements KidProguardBean {
        private long coupon;
        private long discount;
        /**
         * pay and price include the bag charge, while the other figures come from the response
         * unchanged.
         */
        private long pay;
        private long price;
        private long fare;
        private long packPrice;
        private String fareMsg;
        private List<FreightDetailBean> freightDetailBeans;
        private int sendType;//发送类型
        private String orderMark;

        public String getOrderMark() {
            // A null or empty mark comes back as an empty string, so this getter never returns
            // null.
            String orderMark = TextUtils.isEmpty(this.orderMark) ? "" : this.orderMark;
            // Inner-class calls pass their own binary name, with $, as the first class string and
            // the enclosing class as the second.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getOrderMark", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return orderMark;
        }

        public void setOrderMark(String orderMark) {
            this.orderMark = orderMark;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setOrderMark", false,
                    new Object[]{orderMark}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public long getPackPrice() {
            long packPrice = this.packPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPackPrice", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return packPrice;
        }

        public void setPackPrice(long packPrice) {
            this.packPrice = packPrice;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setPackPrice", false,
                    new Object[]{new Long(packPrice)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public int getSendType() {
            // Holds the delivery type from the last praseAmountModel. It does not follow later
            // changes to the packages.
            int sendType = this.sendType;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSendType", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setSendType", false,
                    new Object[]{new Integer(sendType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public long getPrice() {
            long price = this.price;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPrice", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setPrice", false,
                    new Object[]{new Long(price)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public long getDiscount() {
            long discount = this.discount;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getDiscount", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return discount;
        }

        public void setDiscount(long discount) {
            this.discount = discount;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setDiscount", false,
                    new Object[]{new Long(discount)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public long getCoupon() {
            long coupon = this.coupon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getCoupon", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return coupon;
        }

        public void setCoupon(long coupon) {
            this.coupon = coupon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setCoupon", false,
                    new Object[]{new Long(coupon)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public long getPay() {
            long pay = this.pay;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPay", false, new Object[0], null,
                    long.class, 0, "", "", "", "", "");
            return pay;
        }

        public void setPay(long pay) {
            this.pay = pay;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setPay", false,
                    new Object[]{new Long(pay)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public long getFare() {
            long fare = this.fare;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getFare", false, new Object[0], null,
                    long.class, 0, "", "", "", "", "");
            return fare;
        }

        public void setFare(long fare) {
            this.fare = fare;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setFare", false,
                    new Object[]{new Long(fare)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public String getFareMsg() {
            String fareMsg = this.fareMsg;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getFareMsg", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return fareMsg;
        }

        public void setFareMsg(String fareMsg) {
            this.fareMsg = fareMsg;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setFareMsg", false,
                    new Object[]{fareMsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public List<FreightDetailBean> getFreightDetailBeans() {
            List<FreightDetailBean> freightDetailBeans = this.freightDetailBeans;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getFreightDetailBeans", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return freightDetailBeans;
        }

        public void setFreightDetailBeans(List<FreightDetailBean> freightDetailBeans) {
            this.freightDetailBeans = freightDetailBeans;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$AmountModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setFreightDetailBeans", false,
                    new Object[]{freightDetailBeans}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Shopping-bag settings read by the bag charge. Nothing is charged while needBags is false,
     * and only checked bags in the list count.
     */
    public class OrderBagsModel implements KidProguardBean {
        private boolean needBags;
        /**
         * Starts as an empty list. praseShoppingBagModel swaps in the outer model's list, and
         * setBagsList can also set null, which the bag charge checks for.
         */
        private List<FLOrderShoppingBagsModel> bagsList = new ArrayList<>();

        public List<FLOrderShoppingBagsModel> getBagsList() {
            List<FLOrderShoppingBagsModel> bagsList = this.bagsList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$OrderBagsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getBagsList", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return bagsList;
        }

        public void setBagsList(List<FLOrderShoppingBagsModel> bagsList) {
            this.bagsList = bagsList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$OrderBagsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setBagsList", false,
                    new Object[]{bagsList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        public boolean isNeedBags() {
            // False on a new model, and praseShoppingBagModel never changes it. setNeedBags(true)
            // must be called for any bag to be charged.
            boolean needBags = this.needBags;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$OrderBagsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "isNeedBags", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return needBags;
        }

        public void setNeedBags(boolean needBags) {
            this.needBags = needBags;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$OrderBagsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setNeedBags", false,
                    new Object[]{new Boolean(needBags)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    //订单商品及配送方式
    public class PackageModle implements KidProguardBean {
        /**
         * praseOrderInfo fills subListBeans with one merged package, so each lookup below that
         * stops at the first matching entry reads that package.
         */
        private FLOrderReceiveAddressModel receiveModel;
        private List<SubListBean> subListBeans;
        /**
         * selfTime and receiveTime change only through their setters. Nothing in this class
         * derives them from the packages.
         */
        private StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean selfTime;
        private StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean receiveTime;

        public StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean getReceiveTime() {
            StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean receiveTime = this.receiveTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getReceiveTime", false,
                    new Object[0], null, StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.class, 0, "", "", "", "",
                    "");
            return receiveTime;
        }

        public void setReceiveTime(StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean receiveTime) {
            this.receiveTime = receiveTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setReceiveTime", false,
                    new Object[]{receiveTime}, new Class[]{StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.class},
                    void.class, 0, "", "", "", "", "");
        }

        public StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean getSelfTime() {
            StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean selfTime = this.selfTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSelfTime", false, new Object[0],
                    null, StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.class, 0, "", "", "", "", "");
            return selfTime;
        }

        public void setSelfTime(StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean selfTime) {
            this.selfTime = selfTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setSelfTime", false,
                    new Object[]{selfTime}, new Class[]{StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.class},
                    void.class, 0, "", "", "", "", "");
        }

        public int getDeveliryType() {
            // Returns 3 when there is no package list or it is empty. Otherwise only the first
            // package's selected type counts; for example, types [1, 3] give 1.
            int type = 3;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    type = subModel.getSelectDeliveryType();
                    break;
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getDeveliryType", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return type;
        }

        public List<StoreInfoBean.AvailDeliveryLocalBean> getPicks() {
            // Returns the delivery locations of the first package that has store info, which may
            // be null. Later packages are not looked at.
            List<StoreInfoBean.AvailDeliveryLocalBean> picks = null;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    if (subModel.getStoreInfo() != null) {
                        picks = subModel.getStoreInfo().getAvailDeliveryLocal();
                        break;
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPicks", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return picks;
        }

        public StoreInfoBean.AvailDeliveryLocalBean getSelectPick() {
            // Takes the selection from the first package that has store info. The result is null
            // when that package has no selection, even if a later package has one.
            StoreInfoBean.AvailDeliveryLocalBean pick = null;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    if (subModel.getStoreInfo() != null) {
                        pick = subModel.getStoreInfo().getSelectAvailDeliveryLocal();
                        break;
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSelectPick", false, new Object[0],
                    null, StoreInfoBean.AvailDeliveryLocalBean.class, 0, "", "", "", "", "");
            return pick;
        }

        public void changeSelectPick(StoreInfoBean.AvailDeliveryLocalBean bean) {
            // getPicks() is iterated directly, so it must be non-null, and bean must be non-null.
            // Each location whose pickId equals bean's is marked isCd 1 and every other is marked
            // 0.
            for (StoreInfoBean.AvailDeliveryLocalBean pickB : getPicks()) {
                if (bean.getPickId() == pickB.getPickId()) {
                    pickB.setIsCd(1);
                } else {
                    pickB.setIsCd(0);
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "changeSelectPick", false,
                    new Object[]{bean}, new Class[]{StoreInfoBean.AvailDeliveryLocalBean.class}, void.class, 0, "", "",
                    "", "", "");
        }

        public List<StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean> getPickTimes() {
            // Times come from the selected location of the first package that has both store info
            // and a selection.
            List<StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean> times = null;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    if (subModel.getStoreInfo() != null && subModel.getStoreInfo().getSelectAvailDeliveryLocal() != null) {
                        times = subModel.getStoreInfo().getSelectAvailDeliveryLocal().getDeliveryTimeV2();
                        break;
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPickTimes", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return times;
        }

        public StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean getSeletPickTime() {
            // Reads the same package and location as getPickTimes, but returns that location's
            // selected time.
            StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean pickTime = null;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    if (subModel.getStoreInfo() != null && subModel.getStoreInfo().getSelectAvailDeliveryLocal() != null) {
                        pickTime = subModel.getStoreInfo().getSelectAvailDeliveryLocal().getSelectDeliveryTime();
                        break;
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSeletPickTime", false,
                    new Object[0], null, StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.class, 0, "", "", "", "",
                    "");
            return pickTime;
        }

        public List<StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean> getReceiveTimes() {
            // Uses the first location of the first package with a non-empty location list, not the
            // selected location, so receive times do not follow the pick choice.
            List<StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean> times = null;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    if (subModel.getStoreInfo() != null && subModel.getStoreInfo().getAvailDeliveryLocal() != null && subModel.getStoreInfo().getAvailDeliveryLocal().size() > 0) {
                        times = subModel.getStoreInfo().getAvailDeliveryLocal().get(0).getDeliveryTimeV2();
                        break;
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getReceiveTimes", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return times;
        }

        public StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean getSelectReceiveTime() {
            StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean timeBean = null;
            // getReceiveTimes is recomputed, and reported, on each of its calls here. The first
            // time with isCd 1 is chosen, else the first time: isCd [0, 1, 1] picks the second and
            // [0, 0] picks the first. The result is null when there are no times.
            if (getReceiveTimes() != null && getReceiveTimes().size() > 0) {
                timeBean = getReceiveTimes().get(0);
                for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean timeB : getReceiveTimes()) {
                    if (timeB.getIsCd() == 1) {
                        timeBean = timeB;
                        break;
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSelectReceiveTime", false,
                    new Object[0], null, StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.class, 0, "", "", "", "",
                    "");
            return timeBean;
        }

        public List<ItemsBean> getGoodsList() {
            // After praseOrderInfo the first package is the merged one, so this list holds the
            // pickup items followed by the ship items.
            List<ItemsBean> items = null;
            if (subListBeans != null) {
                for (SubListBean subModel : subListBeans) {
                    items = subModel.getItems();
                    break;
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getGoodsList", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return items;
        }

        public FLOrderReceiveAddressModel getReceiveModel() {
            FLOrderReceiveAddressModel receiveModel = this.receiveModel;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getReceiveModel", false,
                    new Object[0], null, FLOrderReceiveAddressModel.class, 0, "", "", "", "", "");
            return receiveModel;
        }

        public void setReceiveModel(FLOrderReceiveAddressModel model) {
            this.receiveModel = model;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setReceiveModel", false,
                    new Object[]{model}, new Class[]{FLOrderReceiveAddressModel.class}, void.class, 0, "", "", "", "",
                    "");
        }

        public List<SubListBean> getSubListBeans() {
            List<SubListBean> subListBeans = this.subListBeans;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSubListBeans", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return subListBeans;
        }

        public void setSubListBeans(List<SubListBean> subListBeans) {
            this.subListBeans = subListBeans;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PackageModle",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setSubListBeans", false,
                    new Object[]{subListBeans}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Point settings. The rule and point pay come from praseOrderInfo, while selectPoint and
     * usePoint change only through their setters.
     */
    public class PointsModel implements KidProguardBean {
        private PointsRuleBean pointsRule;
        private long pointPay;
        private long selectPoint;//选中的积分
        private boolean usePoint;//是否使用积分
        /**
         * Reused by getPoints, which clears and refills it on each call, so a list returned
         * earlier changes with the next call.
         */
        private List<Long> points = new ArrayList<>();

        public long getUseabelPoint() {
            // Usable points are the smaller of the rule's maxCanUse and the account's points, or 0
            // without a rule. For example, max 500 with 320 in the account gives 320.
            long useabelPoint = 0;
            if (pointsRule != null) {
                useabelPoint = pointsRule.getMaxCanUse() > pointsRule.getAccountPoints() ? pointsRule.getAccountPoints() : pointsRule.getMaxCanUse();
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getUseabelPoint", false,
                    new Object[0], null, long.class, 0, "", "", "", "", "");
            return useabelPoint;
        }

        public List<Long> getPoints() {
            // Empty when there is no rule, the exchange rate is zero or no points are usable. The
            // zero-rate check also keeps the loop below from standing still.
            points.clear();
            if (pointsRule == null || pointsRule.getExchangeRate() == 0 || getUseabelPoint() == 0) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPoints", false, new Object[0],
                        null, List.class, 0, "", "", "", "", "");
                return points;
            }
            long start = pointsRule.getExchangeRate();
            // A rate at or above the usable points gives a single choice of all usable points,
            // e.g. rate 100 with 60 usable gives 60.
            if (start >= getUseabelPoint()) {
                points.add(getUseabelPoint());
            } else {
                // Steps by the exchange rate and clamps the last step to the usable total. For
                // example, rate 100 with 350 usable gives [100, 200, 300, 350], and with 300
                // usable gives [100, 200, 300].
                while (start < getUseabelPoint()) {
                    points.add(start);
                    start = start + pointsRule.getExchangeRate();
                    if (start >= getUseabelPoint()) {
                        start = getUseabelPoint();
                    }
                    if (start == getUseabelPoint()) {
                        points.add(start);
                    }
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPoints", false, new Object[0],
                    null, List.class, 0, "", "", "", "", "");
            return points;
        }

        public PointsRuleBean getPointsRule() {
            PointsRuleBean pointsRule = this.pointsRule;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPointsRule", false, new Object[0],
                    null, PointsRuleBean.class, 0, "", "", "", "", "");
            return pointsRule;
        }

        public void setPointsRule(PointsRuleBean pointsRule) {
            // praseOrderInfo replaces the rule only with a non-null one, so a rule set here lasts
            // through responses that carry none.
            this.pointsRule = pointsRule;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setPointsRule", false,
                    new Object[]{pointsRule}, new Class[]{PointsRuleBean.class}, void.class, 0, "", "", "", "", "");
        }

        public long getPointPay() {
            // Set by praseOrderInfo from the last package of the type-2 block.
            long pointPay = this.pointPay;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getPointPay", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return pointPay;
        }

        public void setPointPay(long pointPay) {
            this.pointPay = pointPay;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setPointPay", false,
                    new Object[]{new Long(pointPay)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public boolean isUsePoint() {
            boolean usePoint = this.usePoint;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "isUsePoint", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return usePoint;
        }

        public void setUsePoint(boolean usePoint) {
            this.usePoint = usePoint;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setUsePoint", false,
                    new Object[]{new Boolean(usePoint)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }

        public long getSelectPoint() {
            long selectPoint = this.selectPoint;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "getSelectPoint", false,
                    new Object[0], null, long.class, 0, "", "", "", "", "");
            return selectPoint;
        }

        public void setSelectPoint(long selectPoint) {
            this.selectPoint = selectPoint;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderModel$PointsModel",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderModel", "setSelectPoint", false,
                    new Object[]{new Long(selectPoint)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

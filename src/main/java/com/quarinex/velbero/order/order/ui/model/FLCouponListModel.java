/*
 * Splits coupons into an available group and an unavailable group, each holding three lists of
 * GodmodCouponsBean named freight, godmod and normal, and every accessor reports its call to
 * Monitor.onMonitorMethod. Data enters through the setters of the two nested beans, which are then
 * attached to the outer model with setAvailableCoupons and setUnavailableCoupons.
 * AvailableCouponsBean.setGodmodCoupons alone alters its input, setting couponType 1 on each item
 * before storing the list. Lists and groups are kept by reference and never copied, so the model
 * and the caller share them.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FLCouponListModel implements FLProguardBean {

    /**
     * Either group is null until its setter runs, so callers reach a list through two null checks:
     * first the group, then the list itself.
     */
    private AvailableCouponsBean availableCoupons;
    private UnavailableCouponsBean unavailableCoupons;

    /**
     * Returns the stored group reference rather than a copy, so changes to its lists show up in
     * this model.
     */
    public AvailableCouponsBean getAvailableCoupons() {
        AvailableCouponsBean availableCoupons = this.availableCoupons;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "getAvailableCoupons", false, new Object[]{}, null, AvailableCouponsBean.class,
                0,
                "","","","","");
        return availableCoupons;
    }

    public void setAvailableCoupons(AvailableCouponsBean availableCoupons) {
        this.availableCoupons = availableCoupons;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "setAvailableCoupons", false, new Object[]{availableCoupons}, new Class[]{AvailableCouponsBean.class}, void.class,
                0,
                "","","","","");
    }

    public UnavailableCouponsBean getUnavailableCoupons() {
        UnavailableCouponsBean unavailableCoupons = this.unavailableCoupons;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "getUnavailableCoupons", false, new Object[]{}, null, UnavailableCouponsBean.class,
                0,
                "","","","","");
        return unavailableCoupons;
    }

    public void setUnavailableCoupons(UnavailableCouponsBean unavailableCoupons) {
        this.unavailableCoupons = unavailableCoupons;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                "setUnavailableCoupons", false, new Object[]{unavailableCoupons}, new Class[]{UnavailableCouponsBean.class}, void.class,
                0,
                "","","","","");
    }

    /**
     * Groups three lists that share the element type GodmodCouponsBean. Here the list an item sits
     * in is what separates freight, godmod and normal coupons, and setGodmodCoupons additionally
     * stamps couponType 1 on the godmod ones.
     */
    public static class AvailableCouponsBean implements FLProguardBean {
        private List<GodmodCouponsBean> freightCoupons;
        private List<GodmodCouponsBean> godmodCoupons;
        private List<GodmodCouponsBean> normalCoupons;

        /**
         * Returns null if setFreightCoupons was never called, so an empty list and a missing list
         * are different states here.
         */
        public List<GodmodCouponsBean> getFreightCoupons() {
            List<GodmodCouponsBean> freightCoupons = this.freightCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$AvailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "getFreightCoupons", false, new Object[]{}, null, List.class,
                    0,
                    "","","","","");
            return freightCoupons;
        }

        public void setFreightCoupons(List<GodmodCouponsBean> freightCoupons) {
            this.freightCoupons = freightCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$AvailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "setFreightCoupons", false, new Object[]{freightCoupons}, new Class[]{List.class}, void.class,
                    0,
                    "","","","","");
        }

        public List<GodmodCouponsBean> getGodmodCoupons() {
            List<GodmodCouponsBean> godmodCoupons = this.godmodCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$AvailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "getGodmodCoupons", false, new Object[]{}, null, List.class,
                    0,
                    "","","","","");
            return godmodCoupons;
        }

        /**
         * Tags the list in place before storing it: given three coupons, each gets
         * setCouponType(1), then the list is stored and reported. A null list skips the loop and
         * sets the field to null. A null element makes item.setCouponType throw
         * NullPointerException before the assignment, which leaves the previous list in place. The
         * caller's own objects are changed, since the items are not copied.
         */
        public void setGodmodCoupons(List<GodmodCouponsBean> godmodCoupons) {
            // This check is needed because the enhanced for loop would throw NullPointerException
            // on a null list.
            if (godmodCoupons != null) {
                for (GodmodCouponsBean item : godmodCoupons) {
                    item.setCouponType(1);
                }
            }
            this.godmodCoupons = godmodCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$AvailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "setGodmodCoupons", false, new Object[]{godmodCoupons}, new Class[]{List.class}, void.class,
                    0,
                    "","","","","");
        }

        public List<GodmodCouponsBean> getNormalCoupons() {
            List<GodmodCouponsBean> normalCoupons = this.normalCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$AvailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "getNormalCoupons", false, new Object[]{}, null, List.class,
                    0,
                    "","","","","");
            return normalCoupons;
        }

        /**
         * Unlike setGodmodCoupons, this stores the list without touching its items, so normal
         * coupons keep whatever couponType they arrived with.
         */
        public void setNormalCoupons(List<GodmodCouponsBean> normalCoupons) {
            this.normalCoupons = normalCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$AvailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "setNormalCoupons", false, new Object[]{normalCoupons}, new Class[]{List.class}, void.class,
                    0,
                    "","","","","");
        }


    }

    /**
     * Holds the same three lists as AvailableCouponsBean, but none of its setters tags any item.
     * The two are separate types, so a field or parameter typed for one group does not accept the
     * other.
     */
    public static class UnavailableCouponsBean implements FLProguardBean {
        private List<GodmodCouponsBean> freightCoupons;
        private List<GodmodCouponsBean> godmodCoupons;
        private List<GodmodCouponsBean> normalCoupons;

        public List<GodmodCouponsBean> getFreightCoupons() {
            List<GodmodCouponsBean> freightCoupons = this.freightCoupons;
            // Reports its own binary name ending in $UnavailableCouponsBean as the first name and
            // the outer model's name as the second, following the same pattern as
            // AvailableCouponsBean.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$UnavailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "getFreightCoupons", false, new Object[]{}, null, List.class,
                    0,
                    "","","","","");
            return freightCoupons;
        }

        public void setFreightCoupons(List<GodmodCouponsBean> freightCoupons) {
            this.freightCoupons = freightCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$UnavailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "setFreightCoupons", false, new Object[]{freightCoupons}, new Class[]{List.class}, void.class,
                    0,
                    "","","","","");
        }

        public List<GodmodCouponsBean> getGodmodCoupons() {
            List<GodmodCouponsBean> godmodCoupons = this.godmodCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$UnavailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "getGodmodCoupons", false, new Object[]{}, null, List.class,
                    0,
                    "","","","","");
            return godmodCoupons;
        }

        /**
         * Stores the list as given. Unlike the available group's setter it does not set
         * couponType, so an item placed here keeps the value it already had, including 1 if it
         * first passed through AvailableCouponsBean.setGodmodCoupons.
         */
        public void setGodmodCoupons(List<GodmodCouponsBean> godmodCoupons) {
            this.godmodCoupons = godmodCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$UnavailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "setGodmodCoupons", false, new Object[]{godmodCoupons}, new Class[]{List.class}, void.class,
                    0,
                    "","","","","");
        }

        public List<GodmodCouponsBean> getNormalCoupons() {
            List<GodmodCouponsBean> normalCoupons = this.normalCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$UnavailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "getNormalCoupons", false, new Object[]{}, null, List.class,
                    0,
                    "","","","","");
            return normalCoupons;
        }

        public void setNormalCoupons(List<GodmodCouponsBean> normalCoupons) {
            this.normalCoupons = normalCoupons;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCouponListModel$UnavailableCouponsBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCouponListModel",
                    "setNormalCoupons", false, new Object[]{normalCoupons}, new Class[]{List.class}, void.class,
                    0,
                    "","","","","");
        }

    }
}

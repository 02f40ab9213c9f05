/*
 * Carries a list of selected coupons and a coupon count, plus an event id passed to BaseEvent.
 * Each getter and setter reads or writes its field and also calls Monitor.onMonitorMethod. That
 * call gets a fixed class name string, the method name, the arguments in an Object array, their
 * types and the return type.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * 优惠券通知
 */
public class CouponSelectEvent extends BaseEvent {

    /**
     * Holds the reference passed in, not a copy, so later changes the sender makes to that list
     * show through getCouponSelectList.
     */
    private List<GodmodCouponsBean> couponSelectList;

    /**
     * Set apart from the list; nothing in this class ties it to the list's size.
     */
    private int couponNum;

    public CouponSelectEvent(int mEventId, List<GodmodCouponsBean> couponSelectList, int couponNum) {
        super(mEventId);
        this.couponSelectList = couponSelectList;
        this.couponNum = couponNum;
    }

    public int getCouponNum() {
        // Read into a local before the Monitor call, and that local is what gets returned; a
        // getter passes an empty argument array and null for the types.
        int couponNum = this.couponNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent",
                "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent", "getCouponNum", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
        // The report runs after the assignment, with the int boxed into an Integer so it fits in
        // the Object array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent",
                "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent", "setCouponNum", false,
                new Object[]{new Integer(couponNum)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public List<GodmodCouponsBean> getCouponSelectList() {
        List<GodmodCouponsBean> couponSelectList = this.couponSelectList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent",
                "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent", "getCouponSelectList", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return couponSelectList;
    }

    public void setCouponSelectList(List<GodmodCouponsBean> couponSelectList) {
        // Stores the reference as given, null included, and then reports it with List.class as its
        // type.
        this.couponSelectList = couponSelectList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent",
                "com.quarinex.velbero.order.order.ui.event.FLCouponSelectEvent", "setCouponSelectList", false,
                new Object[]{couponSelectList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}

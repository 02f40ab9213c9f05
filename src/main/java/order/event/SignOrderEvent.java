/*
 * Carries a store name, order id, time, store logo and a ProductListBean list, all set together
 * with the event id in the constructor. Each of the five fields has a getter and a setter that
 * also call Monitor.onMonitorMethod. Each call passes a fixed class name string, the method name,
 * any argument in an Object array with its Class, and the return type. Getters read the field into
 * a local, report with an empty argument array and null types, and then return that local.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class SignOrderEvent extends BaseEvent {
    private String storeName;
    private String orderId;
    /**
     * Kept as a plain String; no parsing or format check happens in this class.
     */
    private String time;
    private String storeLogo;
    /**
     * The constructor overwrites this empty ArrayList with its list argument, so getLists returns
     * whatever was passed in, including null.
     */
    private List<ProductListBean> list = new ArrayList<>();

    /**
     * The parameter order differs from the field order: the list is fourth, time fifth and store
     * logo last, so check positions when calling.
     */
    public SignOrderEvent(int mEventId, String storeName, String orderId, List<ProductListBean> list, String time, String storeLogo) {
        super(mEventId);
        this.storeName = storeName;
        this.orderId = orderId;
        this.list = list;
        this.time = time;
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        String storeName = this.storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "getStoreName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return storeName;
    }

    public void setStoreName(String storeName) {
        // The assignment happens before the report, so Monitor sees the new value as the only
        // argument, with void.class as the return type.
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "setStoreName", false,
                new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOrderId() {
        String orderId = this.orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "getOrderId", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "setOrderId", false, new Object[]{orderId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored reference itself, so callers that change this list also change the
     * event's list.
     */
    public List<ProductListBean> getLists() {
        List<ProductListBean> list = this.list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "getLists", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return list;
    }

    /**
     * Keeps the given list reference instead of copying it; the report lists it under List.class.
     */
    public void setLists(List<ProductListBean> lists) {
        this.list = lists;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "setLists", false, new Object[]{lists},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTime() {
        // Like the other getters, it captures the field before reporting, so the value returned is
        // the one read before the Monitor call.
        String time = this.time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "getTime", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "setTime", false, new Object[]{time},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        // Returns the logo value exactly as it was set; nothing here checks whether it is empty.
        String storeLogo = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "getStoreLogo", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        // Stores the new logo and then reports it with String.class as its type and void.class as
        // the return type.
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSignOrderEvent", "setStoreLogo", false,
                new Object[]{storeLogo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

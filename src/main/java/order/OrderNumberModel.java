/*
 * Holds a status and a count as plain ints, both zero until set. Each getter and setter also
 * reports its call to Monitor.onMonitorMethod, and the setters pass the new value as the argument.
 */
package order;

import com.quarinex.monitor.Monitor;

public class OrderNumberModel {
    /**
     * No range is enforced, so setStatus stores any int as given.
     */
    private int status;
    /**
     * Same for count: negative values are accepted, and zero is the initial value.
     */
    private int count;

    public int getStatus() {
        int status = this.status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.order.OrderNumberModel",
                "com.quarinex.velbero.api.order.OrderNumberModel", "getStatus", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.order.OrderNumberModel",
                "com.quarinex.velbero.api.order.OrderNumberModel", "setStatus", false,
                new Object[]{new Integer(status)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getCount() {
        int count = this.count;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.order.OrderNumberModel",
                "com.quarinex.velbero.api.order.OrderNumberModel", "getCount", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.order.OrderNumberModel",
                "com.quarinex.velbero.api.order.OrderNumberModel", "setCount", false,
                new Object[]{new Integer(count)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}

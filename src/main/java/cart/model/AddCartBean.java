/*
 * A plain holder for a payload, an error message and an error number, in which every getter and
 * setter reports its call to Monitor.onMonitorMethod with the method name, argument values,
 * parameter types and return type.
 */
package cart.model;

import com.quarinex.monitor.Monitor;

public class AddCartBean {

    /**
     * Typed as Object, so callers must cast whatever payload they store here.
     */
    private Object data;
    private String errmsg;
    private int errno;

    /**
     * The field is copied into a local before the Monitor call, so the value returned is the one
     * read before reporting; the setters work the other way round, storing first and then
     * reporting the new value.
     */
    public Object getData() {
        Object data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "getData", (boolean)false, new Object[0], (Class[])null, Object.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(Object data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "setData", (boolean)false, new Object[]{data}, new Class[]{Object.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "getErrmsg", (boolean)false, new Object[0], (Class[])null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "setErrmsg", (boolean)false, new Object[]{errmsg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getErrno() {
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "getErrno", (boolean)false, new Object[0], (Class[])null, Integer.TYPE, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
        // The int is boxed into an Integer because the argument array holds only objects, while
        // Integer.TYPE records that the parameter itself is the primitive int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "com.quarinex.velbero.kidcart.ui.model.AddCartBean", "setErrno", (boolean)false, new Object[]{new Integer(errno)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

}

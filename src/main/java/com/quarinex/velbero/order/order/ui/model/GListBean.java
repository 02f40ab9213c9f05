/*
 * Holds one order line item: a long id, a name, a long quantity, a picture string and an attribute
 * string. Each accessor reads or writes its field and reports the call to Monitor.onMonitorMethod.
 * Getters copy to a local first and setters assign first, so the reported value matches what is
 * stored.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * <p/>
 * 描述 订单商品数据
 **/

public class GListBean implements FLProguardBean{

    /**
     * The id and the count are primitives that default to 0, so a stored 0 cannot be told apart
     * from a value that was never set.
     */
    private long Id;
    private String Name;
    /**
     * No bound is enforced, so a zero or negative count is stored as given.
     */
    private long Num;
    /**
     * Pic and Attr are plain Strings, stored without any check and null until set.
     */
    private String Pic;
    private String Attr;

    public long getId() {
        long id = Id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "getId", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return id;
    }

    public void setId(long id) {
        Id = id;
        // The id is boxed with new Long for the Object array, while long.class records the
        // declared parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "setId", false, new Object[]{new Long(id)},
                new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getName() {
        String name = Name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "getName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return name;
    }

    public void setName(String name) {
        Name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "setName", false, new Object[]{name},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getNum() {
        long num = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "getNum", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(long num) {
        Num = num;
        // For example, setNum(3) stores 3 and then reports Long 3 with long.class as the parameter
        // type and void.class as the return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "setNum", false, new Object[]{new Long(num)},
                new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPic() {
        String pic = Pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "getPic", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return pic;
    }

    public void setPic(String pic) {
        Pic = pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "setPic", false, new Object[]{pic},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getAttr() {
        String attr = Attr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "getAttr", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return attr;
    }

    public void setAttr(String attr) {
        Attr = attr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.GListBean",
                "com.quarinex.velbero.order.order.ui.model.GListBean", "setAttr", false, new Object[]{attr},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}

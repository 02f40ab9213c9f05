/*
 * Holds a freight detail made of a description string, an int type code and a list of
 * GoodsInfoBean entries, each with a long price and two strings. Every accessor touches its field
 * and then reports to Monitor.onMonitorMethod. Setters for primitives box the value with new
 * Integer or new Long to fit it in the Object array, while the Class array keeps int.class or
 * long.class as the declared parameter type.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FreightDetailBean implements FLProguardBean {

    private String FDesc;
    /**
     * A primitive int, so it reads 0 until setType is called; no range is checked and its codes
     * are not interpreted in this class.
     */
    private int Type;
    /**
     * Stored by reference and null until setGoodsInfo runs, so code iterating over it must handle
     * null.
     */
    private List<GoodsInfoBean> GoodsInfo;

    public String getFDesc() {
        String FDesc = this.FDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FreightDetailBean",
                "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "getFDesc", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return FDesc;
    }

    public void setFDesc(String FDesc) {
        this.FDesc = FDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FreightDetailBean",
                "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "setFDesc", false,
                new Object[]{FDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getType() {
        // The field is read into a local before the report, so the returned value is the one
        // present on entry.
        int type = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FreightDetailBean",
                "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "getType", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return type;
    }

    public void setType(int type) {
        Type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FreightDetailBean",
                "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "setType", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public List<GoodsInfoBean> getGoodsInfo() {
        List<GoodsInfoBean> GoodsInfo = this.GoodsInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FreightDetailBean",
                "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "getGoodsInfo", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return GoodsInfo;
    }

    public void setGoodsInfo(List<GoodsInfoBean> GoodsInfo) {
        this.GoodsInfo = GoodsInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FreightDetailBean",
                "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "setGoodsInfo", false,
                new Object[]{GoodsInfo}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Non-static inner class, so constructing one needs an enclosing FreightDetailBean. Its
     * Monitor calls give FreightDetailBean$GoodsInfoBean as the declaring class and
     * FreightDetailBean as the top-level one.
     */
    public class GoodsInfoBean implements FLProguardBean{
        /**
         * A long primitive that reads 0 until set; its unit is not defined here, and no sign or
         * range check is made.
         */
        private long Price;
        private String Skuid;
        private String Url;

        public long getPrice() {
            long Price = this.Price;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean$GoodsInfoBean",
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "getPrice", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return Price;
        }

        public void setPrice(long Price) {
            this.Price = Price;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean$GoodsInfoBean",
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "setPrice", false,
                    new Object[]{new Long(Price)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSkuid() {
            String Skuid = this.Skuid;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean$GoodsInfoBean",
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "getSkuid", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return Skuid;
        }

        public void setSkuid(String Skuid) {
            this.Skuid = Skuid;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean$GoodsInfoBean",
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "setSkuid", false,
                    new Object[]{Skuid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getUrl() {
            String Url = this.Url;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean$GoodsInfoBean",
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "getUrl", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean$GoodsInfoBean",
                    "com.quarinex.velbero.order.order.ui.model.FreightDetailBean", "setUrl", false,
                    new Object[]{Url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

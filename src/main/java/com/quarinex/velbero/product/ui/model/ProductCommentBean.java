/*
 * Holds a count and a list of ProductCommentInfo entries. Each is set independently, and every
 * access is reported to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

/**
 * 商品评论数据结构
 */
public class ProductCommentBean implements KidProguardBean {

    /**
     * Set separately from list, so it is not derived from list.size() and the two can disagree;
     * for example, count 20 with 5 entries in list is stored without complaint.
     */
    private int count;
    /**
     * Starts empty, so getList is non-null until setList(null); getList hands out this same
     * instance rather than a copy.
     */
    private ArrayList<ProductCommentInfo> list = new ArrayList<ProductCommentInfo>();

    public int getCount() {
        int count = this.count;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentBean",
                "com.quarinex.velbero.product.ui.model.ProductCommentBean", "getCount", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentBean",
                "com.quarinex.velbero.product.ui.model.ProductCommentBean", "setCount", false,
                new Object[]{new Integer(count)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public ArrayList<ProductCommentInfo> getList() {
        ArrayList<ProductCommentInfo> list = this.list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentBean",
                "com.quarinex.velbero.product.ui.model.ProductCommentBean", "getList", false, new Object[0], null,
                ArrayList.class, 0, "", "", "", "", "");
        return list;
    }

    /**
     * Replaces the list reference without touching count.
     */
    public void setList(ArrayList<ProductCommentInfo> list) {
        this.list = list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentBean",
                "com.quarinex.velbero.product.ui.model.ProductCommentBean", "setList", false, new Object[]{list},
                new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

}

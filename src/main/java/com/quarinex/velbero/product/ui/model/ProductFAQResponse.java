/*
 * Wraps a single ProductFAQBean under data, with accessors that read or write the field and then
 * report each call to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class ProductFAQResponse implements KidProguardBean {
    public ProductFAQBean getData() {
        ProductFAQBean data = this.data;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQResponse", "com.quarinex.velbero.product.ui.model.ProductFAQResponse", "getData", false, new Object[0], null, ProductFAQBean.class, 0, "", "", "", "", "");return data;
    }

    public void setData(ProductFAQBean data) {
        this.data = data;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQResponse", "com.quarinex.velbero.product.ui.model.ProductFAQResponse", "setData", false, new Object[]{data}, new Class[]{ProductFAQBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Has no initializer, so getData returns null until setData is called, and callers must check
     * before reading the FAQ list.
     */
    private ProductFAQBean data;

}

/*
 * Wraps a ProductCmsAdvBean in a single data field. Unlike ProductCommentResponse, it does not
 * extend ProductBaseBean, so it carries no code, success or message handling.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class ProductCmsAdvResponse implements KidProguardBean {

    /**
     * Null until setData runs, so callers must check it before calling getActivities.
     */
    private ProductCmsAdvBean data;

    public ProductCmsAdvBean getData() {
        ProductCmsAdvBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCmsAdvResponse",
                "com.quarinex.velbero.product.ui.model.ProductCmsAdvResponse", "getData", false, new Object[0],
                null, ProductCmsAdvBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(ProductCmsAdvBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCmsAdvResponse",
                "com.quarinex.velbero.product.ui.model.ProductCmsAdvResponse", "setData", false, new Object[]{data},
                new Class[]{ProductCmsAdvBean.class}, void.class, 0, "", "", "", "", "");
    }
}

/*
 * Combines the inherited status and message handling of ProductBaseBean with a ProductCommentBean
 * payload in data.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.monitor.Monitor;

public class ProductCommentResponse extends ProductBaseBean {

    /**
     * Null until setData runs. Nothing here ties its presence to success(), so callers should
     * null-check it even when success() is true.
     */
    private ProductCommentBean data;

    public ProductCommentBean getData() {
        ProductCommentBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentResponse",
                "com.quarinex.velbero.product.ui.model.ProductCommentResponse", "getData", false, new Object[0],
                null, ProductCommentBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(ProductCommentBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentResponse",
                "com.quarinex.velbero.product.ui.model.ProductCommentResponse", "setData", false,
                new Object[]{data}, new Class[]{ProductCommentBean.class}, void.class, 0, "", "", "", "", "");
    }
}

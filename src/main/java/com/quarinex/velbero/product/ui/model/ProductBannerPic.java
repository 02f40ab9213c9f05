/*
 * Holds one banner image address and serves it through the BannerImage contract, so a banner view
 * can read getImageUrl while the value itself lives in url. Each accessor reports its call to
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.component.view.banner.BannerImage;
import com.quarinex.monitor.Monitor;

/**
 * 轮播图数据结构
 */
public class ProductBannerPic implements KidProguardBean, BannerImage {

    private String url;

    /**
     * Reads the field into a local before the Monitor call, so the value returned is the one read
     * before that call runs.
     */
    public String getUrl() {
        String url = this.url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBannerPic",
                "com.quarinex.velbero.product.ui.model.ProductBannerPic", "getUrl", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBannerPic",
                "com.quarinex.velbero.product.ui.model.ProductBannerPic", "setUrl", false, new Object[]{url},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Delegates to getUrl, so a single read produces two Monitor reports: first getUrl, then
     * getImageUrl.
     */
    @Override
    public String getImageUrl() {
        String url = getUrl();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBannerPic",
                "com.quarinex.velbero.product.ui.model.ProductBannerPic", "getImageUrl", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return url;
    }
}

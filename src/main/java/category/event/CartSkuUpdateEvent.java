/*
 * Event that passes a request code to BaseEvent and can carry a list of cart SKU models, which
 * getSkuList reads and setSkuList replaces, each reporting its call to Monitor.
 */
package category.event;

import com.quarinex.velbero.api.cart.CartSkuInfoModel;
import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * 购物车商品更新事件
 */
public class CartSkuUpdateEvent extends BaseEvent {

    private List<CartSkuInfoModel> skuList;

    /**
     * Leaves skuList null, so getSkuList returns null until setSkuList is called.
     */
    public CartSkuUpdateEvent(int requestCode) {
        super(requestCode);
    }

    public CartSkuUpdateEvent(int requestCode, List<CartSkuInfoModel> skuList) {
        super(requestCode);
        // Keeps the caller's list reference, so later changes to that list are visible through
        // getSkuList.
        this.skuList = skuList;
    }

    public List<CartSkuInfoModel> getSkuList() {
        List<CartSkuInfoModel> skuList = this.skuList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.event.CartSkuUpdateEvent",
                "com.quarinex.velbero.category.event.CartSkuUpdateEvent", "getSkuList", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return skuList;
    }

    public void setSkuList(List<CartSkuInfoModel> skuList) {
        this.skuList = skuList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.event.CartSkuUpdateEvent",
                "com.quarinex.velbero.category.event.CartSkuUpdateEvent", "setSkuList", false, new Object[]{skuList},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}

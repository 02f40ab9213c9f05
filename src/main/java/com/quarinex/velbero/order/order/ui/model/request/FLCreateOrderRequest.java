/*
 * Holds the items for an order as a list of Request lines, each pairing a long SKU id with an int
 * count. Callers fill Request objects through their setters and pass the finished list to
 * setItemList. Every getter and setter, outer or nested, reads or writes its field and then
 * reports the call to Monitor.onMonitorMethod. Nothing here checks the list or its lines for
 * nulls, duplicate SKU ids or counts.
 */
package com.quarinex.velbero.order.order.ui.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FLCreateOrderRequest implements FLProguardBean {

  /**
   * The list is kept by reference, so later changes to the caller's list show through getItemList;
   * null is stored as given.
   */
  private List<Request> itemList;

  public List<Request> getItemList() {
    // The field is copied to a local before Monitor is called, so the value returned is the one
    // read before the report runs.
    List<Request> itemList = this.itemList;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest",
        "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest", "getItemList", false,
        new Object[0], null, List.class, 0, "", "", "", "", "");
    return itemList;
  }

  public void setItemList(List<Request> itemList) {
    // Assignment comes before the report, so Monitor is handed an object that already holds the
    // new list.
    this.itemList = itemList;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest",
        "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest", "setItemList", false,
        new Object[]{itemList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
  }

  /**
   * One order line; skuId and num stay 0 until their setters run.
   */
  public static class Request implements FLProguardBean {
    private long skuId;
    private int num;

    public long getSkuId() {
      long skuId = this.skuId;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest$Request",
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest", "getSkuId", false,
          new Object[0], null, long.class, 0, "", "", "", "", "");
      return skuId;
    }

    public void setSkuId(long skuId) {
      this.skuId = skuId;
      // The long is boxed so it fits the Object argument array, with long.class as its declared
      // parameter type in the matching Class array.
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest$Request",
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest", "setSkuId", false,
          new Object[]{new Long(skuId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public int getNum() {
      int num = this.num;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest$Request",
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest", "getNum", false,
          new Object[0], null, int.class, 0, "", "", "", "", "");
      return num;
    }

    public void setNum(int num) {
      // Any int is accepted, including zero and negatives; no range check is done.
      this.num = num;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest$Request",
          "com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest", "setNum", false,
          new Object[]{new Integer(num)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
  }
}

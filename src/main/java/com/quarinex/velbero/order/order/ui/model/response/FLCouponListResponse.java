/*
 * Adds a FLCouponListModel payload to the fields inherited from FLCouponListBaseBean. Its getter
 * and setter do their access and then report the call to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.order.order.ui.model.FLCouponListModel;
import com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean;
import com.quarinex.monitor.Monitor;

public class FLCouponListResponse extends FLCouponListBaseBean {

  private FLCouponListModel data;

  public FLCouponListModel getData() {
    // The field is copied to a local before the report, so the returned value is the one read
    // first; null comes back if nothing was set.
    FLCouponListModel data = this.data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLCouponListResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLCouponListResponse", "getData", false,
        new Object[0], null, FLCouponListModel.class, 0, "", "", "", "", "");
    return data;
  }

  public void setData(FLCouponListModel data) {
    this.data = data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLCouponListResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLCouponListResponse", "setData", false,
        new Object[]{data}, new Class[]{FLCouponListModel.class}, void.class, 0, "", "", "", "", "");
  }
}

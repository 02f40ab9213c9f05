/*
 * Adds a FLCreateOrderModel payload to the fields inherited from FLOrderBaseBean. The getter and
 * setter each report to Monitor.onMonitorMethod after their read or write.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel;
import com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean;
import com.quarinex.monitor.Monitor;

public class FLCreateOrderResponse extends FLOrderBaseBean {

  private FLCreateOrderModel data;

  public FLCreateOrderModel getData() {
    FLCreateOrderModel data = this.data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse", "getData", false,
        new Object[0], null, FLCreateOrderModel.class, 0, "", "", "", "", "");
    return data;
  }

  public void setData(FLCreateOrderModel data) {
    // Assignment happens before the report, so Monitor receives the object already holding the new
    // payload.
    this.data = data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse", "setData", false,
        new Object[]{data}, new Class[]{FLCreateOrderModel.class}, void.class, 0, "", "", "", "", "");
  }
}

/*
 * Adds a FLOrderConfirmModel payload to the fields inherited from FLOrderBaseBean. Each accessor
 * reports its call to Monitor.onMonitorMethod after reading or writing the field.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.order.order.ui.model.FLOrderConfirmModel;
import com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean;
import com.quarinex.monitor.Monitor;

public class FLOrderConfirmResponse extends FLOrderBaseBean {

  private FLOrderConfirmModel data;

  public FLOrderConfirmModel getData() {
    // Read into a local before reporting, so the value returned is the one read before Monitor
    // runs.
    FLOrderConfirmModel data = this.data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLOrderConfirmResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderConfirmResponse", "getData", false,
        new Object[0], null, FLOrderConfirmModel.class, 0, "", "", "", "", "");
    return data;
  }

  public void setData(FLOrderConfirmModel data) {
    this.data = data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLOrderConfirmResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderConfirmResponse", "setData", false,
        new Object[]{data}, new Class[]{FLOrderConfirmModel.class}, void.class, 0, "", "", "", "", "");
  }

}

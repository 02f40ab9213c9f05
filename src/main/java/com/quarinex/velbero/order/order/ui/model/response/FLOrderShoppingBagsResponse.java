/*
 * Adds a list of FLOrderShoppingBagsModel entries to the fields inherited from
 * FLShoppingBagsBaseBean. The getter and setter report their calls to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel;
import com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FLOrderShoppingBagsResponse extends FLShoppingBagsBaseBean {

  /**
   * Public, so direct reads and writes bypass the Monitor reports; the getter returns this same
   * list reference, not a copy.
   */
  public List<FLOrderShoppingBagsModel> data;

  public List<FLOrderShoppingBagsModel> getData() {
    List<FLOrderShoppingBagsModel> data = this.data;
    Monitor.onMonitorMethod(this,
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderShoppingBagsResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderShoppingBagsResponse", "getData", false,
        new Object[0], null, List.class, 0, "", "", "", "", "");
    return data;
  }

  public void setData(List<FLOrderShoppingBagsModel> data) {
    // Stores the given list as is, whether null or empty.
    this.data = data;
    Monitor.onMonitorMethod(this,
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderShoppingBagsResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderShoppingBagsResponse", "setData", false,
        new Object[]{data}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
  }
}

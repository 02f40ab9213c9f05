/*
 * Adds a FLStoreDetailModel payload to the fields inherited from FLStoreDetailBaseBean, with a
 * reporting getter and setter.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.order.order.ui.model.FLStoreDetailModel;
import com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean;
import com.quarinex.monitor.Monitor;

public class FLStoreDetailResponse extends FLStoreDetailBaseBean {

  /**
   * Package-private, so code in this package can reach it directly without any Monitor report.
   */
  FLStoreDetailModel data;

  public FLStoreDetailModel getData() {
    FLStoreDetailModel data = this.data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLStoreDetailResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLStoreDetailResponse", "getData", false,
        new Object[0], null, FLStoreDetailModel.class, 0, "", "", "", "", "");
    return data;
  }

  public void setData(FLStoreDetailModel data) {
    this.data = data;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLStoreDetailResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLStoreDetailResponse", "setData", false,
        new Object[]{data}, new Class[]{FLStoreDetailModel.class}, void.class, 0, "", "", "", "", "");
  }
}

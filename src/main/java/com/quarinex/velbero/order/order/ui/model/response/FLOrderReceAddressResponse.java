/*
 * Nests the address model two levels deep: content holds a FLOrderReceResult, which holds the
 * FLOrderReceiveAddressModel in its result field. Reaching the address means calling getContent()
 * and then getResult(), and either step returns null if nothing was set. Accessors at both levels
 * report to Monitor.onMonitorMethod after their access. The base class is FLOrderDefAddrBaseBean.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.order.order.ui.model.FLOrderReceiveAddressModel;
import com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean;
import com.quarinex.monitor.Monitor;

public class FLOrderReceAddressResponse extends FLOrderDefAddrBaseBean {

  /**
   * Null until setContent is called, so callers should check it before calling getResult.
   */
  private FLOrderReceResult content;

  public FLOrderReceResult getContent() {
    FLOrderReceResult content = this.content;
    Monitor.onMonitorMethod(this,
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse", "getContent",
        false, new Object[0], null, FLOrderReceResult.class, 0, "", "", "", "", "");
    return content;
  }

  public void setContent(FLOrderReceResult content) {
    this.content = content;
    Monitor.onMonitorMethod(this,
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse",
        "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse", "setContent",
        false, new Object[]{content}, new Class[]{FLOrderReceResult.class}, void.class, 0, "", "", "", "", "");
  }

  /**
   * The inner holder also implements FLProguardBean, as the outer classes here do.
   */
  public static class FLOrderReceResult implements FLProguardBean {

    /**
     * Package-private, so code in this package can read or write it directly and skip the Monitor
     * report the accessors make.
     */
    FLOrderReceiveAddressModel result;

    public FLOrderReceiveAddressModel getResult() {
      FLOrderReceiveAddressModel result = this.result;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse$FLOrderReceResult",
          "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse", "getResult",
          false, new Object[0], null, FLOrderReceiveAddressModel.class, 0, "", "", "", "", "");
      return result;
    }

    public void setResult(FLOrderReceiveAddressModel result) {
      // Stores first, then reports with the nested class's binary name and the outer class name.
      this.result = result;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse$FLOrderReceResult",
          "com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse", "setResult",
          false, new Object[]{result}, new Class[]{FLOrderReceiveAddressModel.class}, void.class, 0, "", "",
          "", "", "");
    }
  }
}

/*
 * Wraps one ServiceListBean, which holds a delivery id and a delivery time string. The outer class
 * exposes the bean through a getter and setter, and the bean exposes its two fields the same way.
 * Each accessor does its read or write and then reports to Monitor.onMonitorMethod. For the nested
 * bean the first name passed uses the dollar-sign binary form, and the second is the outer class
 * name.
 */
package com.quarinex.velbero.order.order.ui.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;

public class OrderPickRequest implements FLProguardBean {

  /**
   * Despite its name, this holds a single bean, not a collection; it is null until setServiceList
   * is called.
   */
  private ServiceListBean serviceList;

  public ServiceListBean getServiceList() {
    ServiceListBean serviceList = this.serviceList;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest",
        "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest", "getServiceList", false,
        new Object[0], null, ServiceListBean.class, 0, "", "", "", "", "");
    return serviceList;
  }

  public void setServiceList(ServiceListBean serviceList) {
    this.serviceList = serviceList;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest",
        "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest", "setServiceList", false,
        new Object[]{serviceList}, new Class[]{ServiceListBean.class}, void.class, 0, "", "", "", "", "");
  }

  /**
   * Implements Serializable rather than FLProguardBean, unlike the outer class, and declares no
   * serialVersionUID.
   */
  public static class ServiceListBean implements Serializable {

    private long deliveryId;
    /**
     * Kept as a free-form String; no date parsing or format check is done.
     */
    private String deliveryTime;

    public long getDeliveryId() {
      long deliveryId = this.deliveryId;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest$ServiceListBean",
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest", "getDeliveryId", false,
          new Object[0], null, long.class, 0, "", "", "", "", "");
      return deliveryId;
    }

    public void setDeliveryId(long deliveryId) {
      this.deliveryId = deliveryId;
      // The id is boxed into a Long for the Object argument array, with long.class as its declared
      // type.
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest$ServiceListBean",
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest", "setDeliveryId", false,
          new Object[]{new Long(deliveryId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDeliveryTime() {
      String deliveryTime = this.deliveryTime;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest$ServiceListBean",
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest", "getDeliveryTime", false,
          new Object[0], null, String.class, 0, "", "", "", "", "");
      return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
      this.deliveryTime = deliveryTime;
      Monitor.onMonitorMethod(this,
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest$ServiceListBean",
          "com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest", "setDeliveryTime", false,
          new Object[]{deliveryTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
  }
}

/*
 * Holds a logistics list result: data carries a WaterDataBean, whose flowInfo list holds
 * FlowInfoBean entries, each of which lists FlowBean records. Each accessor here reads or writes
 * its field and then calls Monitor.onMonitorMethod with the declaring class name, the top-level
 * class name, the method name, the arguments, their declared types and the return type.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

/**
 * <p/>
 * 描述 物流模型
 **/

public class FLWaterListModel extends FLWaterListResponse {

    private WaterDataBean data;

    public WaterDataBean getData() {
        // The field is copied to a local before the Monitor call, so the value returned is the one
        // seen on entry; it is null until setData runs.
        WaterDataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLWaterListModel",
                "com.quarinex.velbero.order.order.ui.model.FLWaterListModel", "getData", false, new Object[0], null,
                WaterDataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(WaterDataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLWaterListModel",
                "com.quarinex.velbero.order.order.ui.model.FLWaterListModel", "setData", false, new Object[]{data},
                new Class[]{WaterDataBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Non-static inner class, so creating one needs an enclosing FLWaterListModel; its Monitor
     * calls name it with a dollar sign and give the outer class separately.
     */
    public class WaterDataBean implements Serializable{
        private List<FlowInfoBean> flowInfo;

        public List<FlowInfoBean> getFlowInfo() {
            List<FlowInfoBean> flowInfo = this.flowInfo;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLWaterListModel$WaterDataBean",
                    "com.quarinex.velbero.order.order.ui.model.FLWaterListModel", "getFlowInfo", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return flowInfo;
        }

        public void setFlowInfo(List<FlowInfoBean> flowInfo) {
            this.flowInfo = flowInfo;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLWaterListModel$WaterDataBean",
                    "com.quarinex.velbero.order.order.ui.model.FLWaterListModel", "setFlowInfo", false,
                    new Object[]{flowInfo}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

    }

}

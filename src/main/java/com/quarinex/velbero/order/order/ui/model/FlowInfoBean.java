/*
 * Groups FlowBean records into one list, and WaterDataBean holds a list of these groups. setFlow
 * keeps the caller's List reference without copying it, and both accessors report to
 * Monitor.onMonitorMethod after touching the field, passing the raw List.class because no generic
 * argument is recorded.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * <p/>
 * 描述 物流列表
 **/

public class FlowInfoBean implements FLProguardBean{
    private List<FlowBean> flow;

    public List<FlowBean> getFlow() {
        List<FlowBean> flow = this.flow;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowInfoBean",
                "com.quarinex.velbero.order.order.ui.model.FlowInfoBean", "getFlow", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return flow;
    }

    public void setFlow(List<FlowBean> flow) {
        this.flow = flow;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowInfoBean",
                "com.quarinex.velbero.order.order.ui.model.FlowInfoBean", "setFlow", false, new Object[]{flow},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}

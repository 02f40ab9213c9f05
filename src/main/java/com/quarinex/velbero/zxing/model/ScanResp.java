/*
 * Adds one payload, a RespData, to the RespModel response base. RespData carries a component id
 * and a state string. Both are nullable fields with monitored accessors that use the same
 * read-then-report and assign-then-report order as the other models.
 */
package com.quarinex.velbero.zxing.model;

import com.quarinex.component.base.RespModel;
import com.quarinex.monitor.Monitor;

public class ScanResp extends RespModel {
    /**
     * Null until setData is called, so callers must check it before reading componentId or
     * tskeyState.
     */
    private RespData data;

    public RespData getData() {RespData data = this.data; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanResp", "com.quarinex.velbero.zxing.model.ScanResp", "getData", false, new Object[]{}, null,RespData.class,0,"","","","",""); return data;}

    public void setData(RespData data) {this.data = data; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanResp", "com.quarinex.velbero.zxing.model.ScanResp", "setData", false, new Object[]{data}, new Class[]{RespData.class},Void.TYPE,0,"","","","","");}

    /**
     * Static, so it can be built without a ScanResp. Its Monitor calls pass ScanResp$RespData and
     * then ScanResp as the two class names.
     */
    public static class RespData {
        private String componentId;
        /**
         * A plain string with no check on its contents. It stays null unless set.
         */
        private String tskeyState;

        public String getComponentId() {String componentId = this.componentId; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanResp$RespData", "com.quarinex.velbero.zxing.model.ScanResp", "getComponentId", false, new Object[]{}, null,String.class,0,"","","","",""); return componentId;}

        public void setComponentId(String componentId) {this.componentId = componentId; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanResp$RespData", "com.quarinex.velbero.zxing.model.ScanResp", "setComponentId", false, new Object[]{componentId}, new Class[]{String.class},Void.TYPE,0,"","","","","");}

        public String getTskeyState() {String tskeyState = this.tskeyState; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanResp$RespData", "com.quarinex.velbero.zxing.model.ScanResp", "getTskeyState", false, new Object[]{}, null,String.class,0,"","","","",""); return tskeyState;}

        public void setTskeyState(String tskeyState) {this.tskeyState = tskeyState; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.ScanResp$RespData", "com.quarinex.velbero.zxing.model.ScanResp", "setTskeyState", false, new Object[]{tskeyState}, new Class[]{String.class},Void.TYPE,0,"","","","","");}
    }
}

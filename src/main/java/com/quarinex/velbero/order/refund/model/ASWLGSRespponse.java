/*
 * Wraps an ASWLGSModel two levels deep: the response holds an ASWLGSContent, which holds the model
 * as its result, on top of what FLOrderDefAddrBaseBean provides. Reaching the values takes
 * getContent().getResult().getValues(), and each step returns null when its setter was never
 * called.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean;
import com.quarinex.monitor.Monitor;

public class ASWLGSRespponse extends FLOrderDefAddrBaseBean {

    /**
     * Null until setContent runs; nothing here creates a default.
     */
    private ASWLGSContent content;


    public ASWLGSContent getContent() {
        ASWLGSContent aSWLGSContent = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSRespponse", "com.quarinex.velbero.order.refund.model.ASWLGSRespponse", "getContent", false, new Object[0], null, ASWLGSContent.class, 0, "", "", "", "", "");
        return aSWLGSContent;
    }

    public void setContent(ASWLGSContent content) {
        this.content = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSRespponse", "com.quarinex.velbero.order.refund.model.ASWLGSRespponse", "setContent", false, new Object[]{content}, new Class[]{ASWLGSContent.class}, Void.TYPE, 0, "", "", "", "", "");
    }


    /**
     * Static nested holder, so it can be built and filled without an outer response instance.
     */
    public static class ASWLGSContent  implements FLProguardBean {

        /**
         * The single payload of this wrapper; null until setResult runs.
         */
        private ASWLGSModel result;

        public ASWLGSModel getResult() {
            ASWLGSModel aSWLGSModel = result;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSRespponse$ASWLGSContent", "com.quarinex.velbero.order.refund.model.ASWLGSRespponse", "getResult", false, new Object[0], null, ASWLGSModel.class, 0, "", "", "", "", "");
            return aSWLGSModel;
        }

        public void setResult(ASWLGSModel result) {
            // Stores the reference given, so the model is shared with the caller, not copied.
            this.result = result;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSRespponse$ASWLGSContent", "com.quarinex.velbero.order.refund.model.ASWLGSRespponse", "setResult", false, new Object[]{result}, new Class[]{ASWLGSModel.class}, Void.TYPE, 0, "", "", "", "", "");
        }

    }

}

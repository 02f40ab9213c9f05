/*
 * Carries one FLResonModel along with its event id. The getter and setter return or store it and
 * report each call to Monitor.onMonitorMethod with the method name, arguments, their types and the
 * return type.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.order.refund.model.FLResonModel;
import com.quarinex.monitor.Monitor;

public class SelectReasonEvent extends BaseEvent {

    public SelectReasonEvent(int mEventId,FLResonModel reasonModel) {
        super(mEventId);
        this.reasonModel = reasonModel;
    }

    /**
     * Package-private, so classes in order.event can read or write it directly, which bypasses the
     * Monitor report made by the accessors.
     */
    FLResonModel reasonModel;

    public FLResonModel getReasonModel() {
        FLResonModel reasonModel = this.reasonModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSelectReasonEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSelectReasonEvent", "getReasonModel", false,
                new Object[0], null, FLResonModel.class, 0, "", "", "", "", "");
        return reasonModel;
    }

    public void setReasonModel(FLResonModel reasonModel) {
        // Replaces the reference, null included, before reporting the new value.
        this.reasonModel = reasonModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.event.FLSelectReasonEvent",
                "com.quarinex.velbero.order.order.ui.event.FLSelectReasonEvent", "setReasonModel", false,
                new Object[]{reasonModel}, new Class[]{FLResonModel.class}, void.class, 0, "", "", "", "", "");
    }
}

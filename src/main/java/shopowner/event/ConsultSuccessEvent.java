/*
 * Event carrying one evaluation list entry, an FLEvalutesModel.ListBean, alongside the integer
 * type handed to BaseEvent. A sender sets the entry with setModle and receivers read it back with
 * getModle.
 */
package shopowner.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.monitor.Monitor;

public class ConsultSuccessEvent extends BaseEvent {

    private FLEvalutesModel.ListBean modle;

    public FLEvalutesModel.ListBean getModle() {
        // The field is read before the Monitor report, and null comes back if setModle was never
        // called.
        FLEvalutesModel.ListBean result = modle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.event.FLConsultSucessEvent",
                "com.quarinex.velbero.ui.shopowner.event.FLConsultSucessEvent", "getModle", false, new Object[0],
                null, FLEvalutesModel.ListBean.class, 0, "", "", "", "", "");
        return result;
    }

    public void setModle(FLEvalutesModel.ListBean modle) {
        // Stores the reference as given; null is accepted and simply returned later by getModle.
        this.modle = modle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.event.FLConsultSucessEvent",
                "com.quarinex.velbero.ui.shopowner.event.FLConsultSucessEvent", "setModle", false, new Object[]{modle},
                new Class[]{FLEvalutesModel.ListBean.class}, void.class, 0, "", "", "", "", "");
    }

    public ConsultSuccessEvent(int type) {
        super(type);
    }
}

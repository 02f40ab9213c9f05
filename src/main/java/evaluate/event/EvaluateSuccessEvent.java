/*
 * Carries an evaluation result as an event. The id goes to BaseEvent, an int type is set by the
 * sender, and an optional payload of generic type T can be attached later. Each accessor reads or
 * writes its field, then reports the call and its arguments to Monitor.
 */
package evaluate.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

public class EvaluateSuccessEvent<T> extends BaseEvent {
    private int type;
    /**
     * The payload stays null until setMode is called, because the constructor sets only the id and
     * type.
     */
    private T mode;
    public EvaluateSuccessEvent(int eventId, int type) {
        super(eventId);
        this.type = type;
    }

    public int getType() {
        int type = this.type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent",
                "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent", "getType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return type;
    }

    public void setType(int type) {
        this.type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent",
                "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent", "setType", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public T getMode() {
        // The field is copied into a local before the Monitor call, and that local is what gets
        // returned.
        T mode = this.mode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent",
                "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent", "getMode", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return mode;
    }

    public void setMode(T mode) {
        this.mode = mode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent",
                "com.quarinex.velbero.ui.evlaute.event.FLEvaluteSucessEvent", "setMode", false, new Object[]{mode},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}

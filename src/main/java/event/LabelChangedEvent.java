package event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * A custom address label entered by the user.
 */
public class LabelChangedEvent extends BaseEvent {

    private String label;

    public LabelChangedEvent(int eventid, String label) {
        super(eventid);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

package addressevents;

import com.quarinex.velbero.event.BaseEvent;

/**
 * Posted after a receive address was added or changed.
 */
public class AddressChangedEvent extends BaseEvent {

    public AddressChangedEvent(int eventid) {
        super(eventid);
    }
}

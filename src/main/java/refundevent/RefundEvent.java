/*
 * Event carrying only an integer tag, passed straight to BaseEvent.
 */
package refundevent;

import com.quarinex.velbero.event.BaseEvent;

public class RefundEvent extends BaseEvent {
    public RefundEvent(int eventTag) {
        super(eventTag);
    }
}

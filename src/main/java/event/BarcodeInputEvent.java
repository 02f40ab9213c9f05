package event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * Code text typed in by hand on the QR and bar code screen.
 */
public class BarcodeInputEvent extends BaseEvent {

    private String content;
    private int type;

    public BarcodeInputEvent(int eventid, String content, int type) {
        super(eventid);
        this.content = content;
        this.type = type;
    }
}

package event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * A bar code entered or scanned on the capture screen.
 */
public class BarCodeEvent extends BaseEvent {

    private String barCode;

    public BarCodeEvent(int eventid, String barCode) {
        super(eventid);
        this.barCode = barCode;
    }

    public String getBarCode() {
        return barCode;
    }
}

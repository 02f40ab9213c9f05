/*
 * Event that carries one FLReceiveAddressModel. The data stays null until setData is called, so a
 * receiver cannot rely on getData alone.
 */
package address;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.ui.address.model.FLReceiveAddressModel;

/**
 * A receive address picked from the address list.
 */
public class AddressEvent extends BaseEvent {

    private FLReceiveAddressModel data;

    public AddressEvent(int eventid) {
        super(eventid);
    }

    public FLReceiveAddressModel getData() {
        return data;
    }

    public void setData(FLReceiveAddressModel data) {
        this.data = data;
    }
}

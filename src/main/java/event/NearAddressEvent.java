package event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.ui.address.model.FLNearAddressModel;

/**
 * A nearby address picked from a list. type is 1 when picked on the search screen, else 0.
 */
public class NearAddressEvent extends BaseEvent {

    private FLNearAddressModel flNearAddressModel;
    private int type;
    private int addresssource;

    public NearAddressEvent(int eventid, FLNearAddressModel flNearAddressModel, int type, int addresssource) {
        super(eventid);
        this.flNearAddressModel = flNearAddressModel;
        this.type = type;
        this.addresssource = addresssource;
    }

    public FLNearAddressModel getFlNearAddressModel() {
        return flNearAddressModel;
    }

    public int getType() {
        return type;
    }

    public int getAddresssource() {
        return addresssource;
    }
}

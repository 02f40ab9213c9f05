/*
 * Holds no data of its own beyond the event id given to BaseEvent.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 订单发货事件
 */
public class OrderDeliverEvent extends BaseEvent {

    public OrderDeliverEvent(int mEventId) {
        super(mEventId);
    }
}

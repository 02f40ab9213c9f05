/*
 * Carries only the event id, which it hands to BaseEvent.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 取消订单事件
 */
public class OrderCancelEvent extends BaseEvent {

    public OrderCancelEvent(int mEventId) {
        super(mEventId);
    }
}

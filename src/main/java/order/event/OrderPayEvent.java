/*
 * Carries nothing except the event id passed to BaseEvent.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 订单支付成功事件
 */
public class OrderPayEvent extends BaseEvent {

    public OrderPayEvent(int mEventId) {
        super(mEventId);
    }
}

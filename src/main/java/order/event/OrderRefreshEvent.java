/*
 * Only the event id, forwarded to BaseEvent, travels with this event.
 */
package order.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 刷新状态通知事件
 */
public class OrderRefreshEvent extends BaseEvent {

    public OrderRefreshEvent(int mEventId) {
        super(mEventId);
    }
}

/*
 * A KWEvent holding just the event id, with no extra data.
 */
package com.quarinex.velbero.event;

import com.quarinex.component.eventbus.KWEvent;

/**
 * 注销事件
 */

public class LogoutEvent extends KWEvent {

    public LogoutEvent(int eventid) {
        super(eventid);
    }
}

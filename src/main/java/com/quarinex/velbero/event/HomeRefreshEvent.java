/*
 * KWEvent subclass that carries only the event id passed to its superclass.
 */
package com.quarinex.velbero.event;

import com.quarinex.component.eventbus.KWEvent;

/**
 * 首页刷新事件
 */

public class HomeRefreshEvent extends KWEvent {

    public HomeRefreshEvent(int eventid) {
        super(eventid);
    }
}

/*
 * Event marking the end of an animation; it carries only the id passed to BaseEvent.
 */
package com.quarinex.velbero.ui.preview.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 动画结束的Event
 */
public class AnimationEndEvent extends BaseEvent {

    public AnimationEndEvent(int id) {
        super(id);
    }
}

/*
 * Event for a background alpha animation that carries the target alpha and a delay, keyed by the
 * id passed to BaseEvent.
 */
package com.quarinex.velbero.ui.preview.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 背景透明度动画的Event
 */
public class AnimationBackgroundAlphaEvent extends BaseEvent {

    public float targetAlpha;
    public long delay;

    public AnimationBackgroundAlphaEvent(int id, float targetAlpha, long delay) {
        super(id);
        this.targetAlpha = targetAlpha;
        this.delay = delay;
    }
}

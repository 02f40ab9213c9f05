/*
 * Event for an image animation that carries the BaseEvent id and a vertical distance, which stays
 * 0 with the one-argument constructor.
 */
package com.quarinex.velbero.ui.preview.event;

import com.quarinex.velbero.event.BaseEvent;

/**
 * 动画图片的Event
 */
public class AnimationImageEvent extends BaseEvent {

    public float distanceY;

    public AnimationImageEvent(int id) {
        super(id);
    }

    public AnimationImageEvent(int id, float distanceY) {
        this(id);
        this.distanceY = distanceY;
    }
}

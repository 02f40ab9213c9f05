/*
 * This forwards to the same static EventBus registry, so a subscriber registered here can be
 * unregistered through EventBusHelper too.
 */
package com.quarinex.component.eventbus;

/**
 * Registers subscribers with the shared EventBus.
 */
public class EventBusProxy {

    public static void register(Object subscriber) {
        EventBus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.unregister(subscriber);
    }
}

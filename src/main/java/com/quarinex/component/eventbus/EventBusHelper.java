/*
 * Each call is forwarded unchanged to EventBus's static methods, so subscribers registered here
 * share the same registry.
 */
package com.quarinex.component.eventbus;

/**
 * Static access to the shared EventBus.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        EventBus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.post(event);
    }
}

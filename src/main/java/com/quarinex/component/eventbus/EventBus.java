/*
 * All state is static and shared by the whole process: a map from each subscriber to its reflected
 * methods, and a map of sticky events. post snapshots the subscribers and calls deliver for each
 * one. deliver matches methods by parameter type and routes onEventMainThread calls through a
 * main-looper Handler when needed. invoke checks registration again right before the call, so an
 * object must be registered for any of its methods to run.
 */
package com.quarinex.component.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process event bus. A subscriber is any object with public one-argument methods named
 * onEvent (called on the posting thread) or onEventMainThread (called on the main thread, at once
 * when posting from it). A posted event reaches every method whose parameter type is the event's
 * class or one of its supertypes. Sticky events keep the latest instance per class for
 * registerSticky.
 */
public class EventBus {

    private static final String TAG = "EventBus";
    private static final String ON_EVENT = "onEvent";
    private static final String ON_EVENT_MAIN_THREAD = "onEventMainThread";

    /**
     * LinkedHashMap keeps registration order, which is also delivery order. It holds strong
     * references, so a subscriber stays reachable until it is unregistered.
     */
    private static final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    /**
     * Keyed by runtime class, so postSticky of a second event of the same class replaces the
     * first.
     */
    private static final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();
    private static Handler mainHandler;

    public static void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscribers) {
            // A second register of the same object is ignored and its methods are not scanned
            // again.
            if (!subscribers.containsKey(subscriber)) {
                subscribers.put(subscriber, findSubscriberMethods(subscriber.getClass()));
            }
        }
    }

    public static void registerSticky(Object subscriber) {
        // The subscriber is registered first because deliver looks up its methods in the
        // subscriber map and returns early without them.
        register(subscriber);
        List<Object> events;
        synchronized (stickyEvents) {
            // A copy is taken so callbacks run without the lock held, and a postSticky during the
            // replay does not change the list being iterated.
            events = new ArrayList<>(stickyEvents.values());
        }
        for (Object event : events) {
            deliver(subscriber, event);
        }
    }

    public static void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public static void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (subscribers) {
            // This is a snapshot: an object registered during this post does not get this event,
            // and one unregistered during it is skipped in deliver or invoke.
            targets = new ArrayList<>(subscribers.keySet());
        }
        for (Object subscriber : targets) {
            deliver(subscriber, event);
        }
    }

    public static void postSticky(Object event) {
        if (event == null) {
            return;
        }
        synchronized (stickyEvents) {
            // Because the key is the exact runtime class, removeStickyEvent must be passed that
            // class and not a supertype.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public static void removeStickyEvent(Class<?> eventType) {
        synchronized (stickyEvents) {
            stickyEvents.remove(eventType);
        }
    }

    private static List<Method> findSubscriberMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        // getMethods lists only public methods, including inherited ones, so a non-public onEvent
        // is never called.
        for (Method method : clazz.getMethods()) {
            String name = method.getName();
            if ((ON_EVENT.equals(name) || ON_EVENT_MAIN_THREAD.equals(name))
                    && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                methods.add(method);
            }
        }
        return methods;
    }

    private static void deliver(Object subscriber, Object event) {
        List<Method> methods;
        synchronized (subscribers) {
            methods = subscribers.get(subscriber);
        }
        if (methods == null) {
            return;
        }
        for (Method method : methods) {
            // isInstance makes a supertype parameter match its subclasses: onEvent(KWEvent)
            // receives a LoginEvent, and onEvent(Object) receives every event.
            if (!method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            // On the main thread, onEventMainThread runs at once and synchronously, like onEvent.
            if (ON_EVENT_MAIN_THREAD.equals(method.getName()) && Looper.myLooper() != Looper.getMainLooper()) {
                postToMainThread(subscriber, method, event);
            } else {
                invoke(subscriber, method, event);
            }
        }
    }

    private static void postToMainThread(final Object subscriber, final Method method, final Object event) {
        synchronized (EventBus.class) {
            // The Handler is created once, on first use, under the class lock.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                invoke(subscriber, method, event);
            }
        });
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        // A subscriber unregistered before a queued main-thread delivery runs does not receive it.
        synchronized (subscribers) {
            if (!subscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            // An exception thrown by a subscriber is logged and swallowed, so the remaining
            // methods and subscribers still receive the event.
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

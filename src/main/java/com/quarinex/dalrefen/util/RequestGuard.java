package com.quarinex.dalrefen.util;

/**
 * Tells GuardedRequest whether to drop its requests. Nothing in this app turns skipping on, so
 * every request is sent.
 */
public class RequestGuard {

    private RequestGuard() {
    }

    public static boolean shouldSkip() {
        return false;
    }
}

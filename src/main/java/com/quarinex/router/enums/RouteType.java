package com.quarinex.router.enums;

/**
 * What a route leads to, from the class of its destination.
 */
public enum RouteType {
    ACTIVITY,
    FRAGMENT,
    PROVIDER,
    /**
     * A class the Router cannot open, e.g. String for a command that only interceptors handle.
     */
    UNKNOWN
}

package com.quarinex.component.function.net;

/**
 * A response callback whose callers handle all three events.
 */
public abstract class KidCallback<T> implements HttpCallback.ResponseCallback<T> {
}

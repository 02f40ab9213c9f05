package com.quarinex.component.function.net;

/**
 * A response callback for callers that only handle the result.
 */
public abstract class SimpleCallback<T> extends NetCallback<T> {
}

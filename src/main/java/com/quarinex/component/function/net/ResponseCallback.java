package com.quarinex.component.function.net;

/**
 * A response callback for callers that handle the result and the failure.
 */
public abstract class ResponseCallback<T> extends NetCallback<T> {
}

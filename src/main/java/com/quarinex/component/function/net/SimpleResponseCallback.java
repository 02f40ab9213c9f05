package com.quarinex.component.function.net;

/**
 * A response callback for callers that handle the result and maybe the failure.
 */
public abstract class SimpleResponseCallback<T> extends NetCallback<T> {
}

package com.quarinex.component.function.net;

/**
 * A response callback whose events do nothing unless overridden.
 */
public abstract class DefaultCallback<T> extends NetCallback<T> {
}

package com.quarinex.component.function.net;

/**
 * A response callback used with T = String, which receives the raw response body.
 */
public abstract class StringCallback<T> extends NetCallback<T> {
}

package com.quarinex.component.function.net;

/**
 * A request callback that needs no onStart: only the answer or the failure.
 */
public abstract class ResponseCallback<T> implements HttpCallback.ResponseCallback<T> {

    @Override
    public void onStart() {
    }
}

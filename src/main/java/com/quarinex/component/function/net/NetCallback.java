package com.quarinex.component.function.net;

/**
 * A response callback whose events do nothing unless overridden.
 */
public abstract class NetCallback<T> implements HttpCallback.ResponseCallback<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onFail(KidException e) {
    }
}

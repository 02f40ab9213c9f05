package com.quarinex.component.function.net;

/**
 * Holder of the callback that every API request reports to.
 */
public final class HttpCallback {

    private HttpCallback() {
    }

    /**
     * One request's events, all on the main thread: onStart when it is sent, then either
     * onSuccess with the body parsed into T (the raw body when T is String) or onFail.
     */
    public interface ResponseCallback<T> {

        void onStart();

        void onSuccess(T t);

        void onFail(KidException e);
    }
}

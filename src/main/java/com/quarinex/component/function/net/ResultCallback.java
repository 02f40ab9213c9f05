package com.quarinex.component.function.net;

/**
 * The outcome of a task: a result or a failure.
 */
public interface ResultCallback<T> {

    void onSuccess(T t);

    void onFail(KidException e);
}

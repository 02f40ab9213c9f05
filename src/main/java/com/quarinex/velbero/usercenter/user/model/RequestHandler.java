/*
 * Abstract request that subclasses run with a paging offset, a page size and a callback typed by
 * T.
 */
package com.quarinex.velbero.usercenter.user.model;

import app.auth.AuthPresenter;

/**
 * handler wraps a request method
 */
public abstract class RequestHandler<T> {

    public abstract void execute(final int offset, final int perPage, final AuthPresenter.AuthCallback<T> callback);

}

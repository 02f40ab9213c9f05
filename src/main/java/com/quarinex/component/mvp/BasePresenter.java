package com.quarinex.component.mvp;

/**
 * Presenter bound to one MvpView between attachView and detachView.
 */
public class BasePresenter {

    protected MvpView view;

    public void attachView(MvpView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Loads the data again, for example after a re-login. Does nothing here.
     */
    public void reload() {
    }
}

package com.quarinex.component.mvp;

import android.content.Context;

/**
 * A view a BasePresenter can be attached to.
 */
public interface MvpView {

    Context getContext();
}

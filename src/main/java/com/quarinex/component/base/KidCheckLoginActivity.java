/*
 * Activity base that runs a fixed setup in onCreate and holds back data loading until the user is
 * logged in. After creating and attaching the presenter and setting the layout, it calls
 * initialized and initView, then initData only if isLoggedIn is true; otherwise it requests login
 * with its own id and LOGIN_REQUEST_CODE. LoginEvent and CancelLoginEvent from the event bus are
 * matched by that id: a completed login runs initData, a completed relogin reloads the presenter,
 * and a cancel finishes the activity.
 */
package com.quarinex.component.base;

import android.content.Context;
import android.os.Bundle;

import com.quarinex.component.R;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.mvp.BasePresenter;
import com.quarinex.component.mvp.MvpView;

import listener.ReLoginListener;

public abstract class KidCheckLoginActivity extends KidBaseActivity implements ReLoginListener, MvpView {

    /**
     * The two request codes are adjacent values; the code carried by a LoginEvent decides whether
     * initData runs or the presenter reloads.
     */
    public static final int LOGIN_REQUEST_CODE = R.string.app_name;
    public static final int RELOGIN_REQUEST_CODE = LOGIN_REQUEST_CODE + 1;
    protected BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);  // attach view
        }
        shouldInitView();
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }

        initialized(savedInstanceState);

        // initView always receives null here, whatever state was saved.
        initView(null);

        if (checkLogin()) {
            initData(savedInstanceState);
        }
        // Registration comes after setup; onDestroy unregisters before the presenter is detached.
        EventBusHelper.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    private boolean checkLogin() {
        if (!isLoggedIn()) {
            openLogin(provideId(), LOGIN_REQUEST_CODE);
            return false;
        }
        return true;
    }

    public void onEventMainThread(LoginEvent event) {
        // provideId is this activity's hash code, so a login event answering another activity's
        // request is ignored.
        if (event.getEventid() != provideId()) {
            return;
        }
        if (event.getCode() == LOGIN_REQUEST_CODE) {
            initData(null);
        } else if (event.getCode() == RELOGIN_REQUEST_CODE && presenter != null) {
            presenter.reload();
        }
    }

    public void onEventMainThread(CancelLoginEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        // Cancelling a login this activity requested closes the activity.
        finish();
    }

    @Override
    public void onReLoginRequested() {
        // Uses RELOGIN_REQUEST_CODE so that the resulting LoginEvent reloads the presenter instead
        // of calling initData again.
        reLogin(provideId(), RELOGIN_REQUEST_CODE);
    }

    @Override
    public Context getContext() {
        // mContext is assigned in KidBaseActivity.onCreate, so this returns null before then.
        return mContext;
    }

    /**
     * 如果返回为空，就不绑定任何mvpview
     */
    public BasePresenter createPresenter() {
        return new BasePresenter();
    }

    protected boolean shouldInitView() {
        return true;
    }

    protected abstract boolean isLoggedIn();

    /**
     * Layout set in onCreate; 0 or less sets none.
     */
    protected abstract int getLayoutId();

    protected abstract void initialized(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Runs once logged in; the state is null when it runs after a LoginEvent.
     */
    protected abstract void initData(Bundle savedInstanceState);
}

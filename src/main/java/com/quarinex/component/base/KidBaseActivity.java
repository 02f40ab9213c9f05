/*
 * Base activity that, during onCreate, sets up a DialogPresenter and a SwipeBackHelper, and on
 * each resume and pause reports page visibility to the app's track client on an IO thread. It
 * keeps at most one loading dialog and one login dialog open: each new one first dismisses the one
 * shown before it. Login requests go through the presenter, and firstLogin opens the "login" route
 * with the event id and request code. provideId, provideContext and provideCache give
 * collaborators an identity, a context and a lazily made map scoped to this instance. onDestroy
 * detaches the presenter, after which the loading and login helpers do nothing.
 */
package com.quarinex.component.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import com.quarinex.component.CacheProvider;
import com.quarinex.component.R;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.function.kwim.EventRegistry;
import com.quarinex.component.function.statistic.ReportPoint;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.view.swipeback.SwipeBackHelper;

import contract.ViewContract.LoadingBaseView;

import app.AppHolder;

import app.util.CommonUtils;

import permission.PermissionRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class KidBaseActivity extends KWBaseRxActivity implements CacheProvider, BaseLoginCallback, LoadingBaseView {

    /**
     * Created on the first provideCache call with room for four entries, then kept for this
     * activity's lifetime, so every caller shares the same map.
     */
    private Map<String, Object> mCache;
    /**
     * Last loading dialog shown; showLoadingDialog dismisses it before showing another, and
     * onDestroy drops the reference.
     */
    protected KidDialogFragment mPreviousDialog;
    /**
     * Tracked apart from mPreviousDialog so that a login dialog and a loading dialog never dismiss
     * each other.
     */
    private KidDialogFragment mPreviousLoginDialog;
    /**
     * Null after onDestroy, which turns the loading and login helpers into no-ops.
     */
    private DialogPresenter mPresenter;
    protected Context mContext;
    private SwipeBackHelper mSwipeHelper;

    /**
     * Read once, from init during onCreate, to enable or disable the swipe-back gesture;
     * overriding it to return true turns the gesture on, but a value that changes later is never
     * read again.
     */
    protected boolean supportSwipeback() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // KidCheckLoginActivity.getContext returns this field, so it must be assigned before
        // subclass setup runs.
        mContext = this;
        init();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // mSwipeHelper is only created in onCreate, so a subclass that skips super.onCreate would
        // fail here.
        mSwipeHelper.onPostCreate();
    }

    private void init() {
        //dialog
        mPresenter = new DialogPresenter();
        // Attached with this activity as its view; onDestroy detaches it.
        mPresenter.attach(this);
        //swipback
        mSwipeHelper = new SwipeBackHelper(this);
        // setSwipeBackEnable runs after onActivityCreate and returns without change when the
        // helper has no swipe-back layout.
        mSwipeHelper.onActivityCreate();
        setSwipeBackEnable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        kwReportPointOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        kwReportPointOnPause();
    }

    /**
     * Reports a page resume without blocking the main thread: defer delays getReportPoint until
     * subscription, subscribeOn moves that to an IO thread, and the point's page id, event id,
     * parameters and business type go to the track client. A null report point ends the chain
     * without a report. Both subscribers are empty, so any failure is dropped and never reaches
     * the caller or RxJava's global error handler.
     */
    @SuppressLint("CheckResult")
    protected void kwReportPointOnResume() {
        Observable.defer(new Callable<ObservableSource<ReportPoint>>() {
            @Override
            public ObservableSource<ReportPoint> call() throws Exception {
                return Observable.just(getReportPoint());
            }
        }).filter(new Predicate<ReportPoint>() {
            @Override
            public boolean test(ReportPoint reportPoint) throws Exception {
                return reportPoint != null;
            }
        }).map(new Function<ReportPoint, Object>() {
            @Override
            public Object apply(ReportPoint reportPoint) throws Exception {
                AppHolder.getInstance().getTrackClient().reportPageResume(reportPoint.getPageId(),
                        reportPoint.getEventId(),
                        reportPoint.getRepoParam(),
                        reportPoint.getBussinessType());
                return reportPoint;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * Same pattern as kwReportPointOnResume: reportPagePause runs on an IO thread once subscribed,
     * and any error is swallowed by the empty error consumer.
     */
    @SuppressLint("CheckResult")
    protected void kwReportPointOnPause() {
        Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                AppHolder.getInstance().getTrackClient().reportPagePause();
                return Observable.just(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * A ReportPoint passed in the launching intent under "key_page_point" wins; otherwise the
     * track client builds one from the runtime class name, so each subclass gets a point keyed by
     * its own name. A Parcelable of another type makes the cast throw, which kwReportPointOnResume
     * swallows.
     */
    protected ReportPoint getReportPoint() {
        Parcelable pagePoint = getIntent().getParcelableExtra("key_page_point");
        if (pagePoint != null) {
            return (ReportPoint) pagePoint;
        } else {
            return AppHolder.getInstance().getTrackClient().createReportPoint(this.getClass().getName());
        }
    }

    /**
     * Each call resets the resources' configuration to Configuration defaults, so settings such as
     * the user's font scale (reset to 1) do not change this activity's layout. If the update
     * throws, the resources are returned as super provides them.
     */
    @Override
    public Resources getResources() {
        // Always use the default configuration
        try {
            Resources resources = super.getResources();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return resources;
        } catch (Exception resources) {
            return super.getResources();
        }
    }

    /**
     * Asks the presenter for its default loading dialog; does nothing once onDestroy has cleared
     * mPresenter.
     */
    public void showLoadingProgress() {
        if (mPresenter != null) {
            mPresenter.showDefaultLoadingDialog();
        }
    }

    public void hideLoadingProgress() {
        if (mPresenter != null) {
            mPresenter.showLoading();
        }
    }

    /**
     * The previous loading dialog is dismissed first, even when the new one is null, so passing
     * null only hides it. The new dialog is shown only if it is not already added and the activity
     * is not finishing, and it is then remembered. dismissAllowingStateLoss lets the old dialog
     * close after state was saved, and any exception is swallowed, so the dialog just fails to
     * appear.
     */
    @Override
    public void showLoadingDialog(KidDialogFragment dialog) {
        try {
            if (mPreviousDialog != null) {
                mPreviousDialog.dismissAllowingStateLoss();
                mPreviousDialog = null;
            }

            if (dialog != null && !dialog.isAdded() && !isFinishing()) {
                dialog.show(getSupportFragmentManager(), null);
                mPreviousDialog = dialog;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same scheme as showLoadingDialog, but for the dialog from createLoginDialog, tracked in
     * mPreviousLoginDialog.
     */
    @Override
    public void showLoginDialog(final int eventid, final int requestCode) {
        KidDialogFragment dialog = createLoginDialog(eventid, requestCode);
        try {
            if (mPreviousLoginDialog != null) {
                mPreviousLoginDialog.dismissAllowingStateLoss();
                mPreviousLoginDialog = null;
            }

            if (dialog != null && !dialog.isAdded() && !isFinishing()) {
                dialog.show(getSupportFragmentManager(), null);
                mPreviousLoginDialog = dialog;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Default login prompt: a confirm dialog whose button calls openLogin with the same event id
     * and request code. A subclass may return another dialog; a null one only clears the previous
     * login dialog.
     */
    protected KidDialogFragment createLoginDialog(final int eventid, final int requestCode) {
        return ConfirmDialog.createWithMessageRes(R.string.base_login_somewhere,
                R.string.base_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openLogin(eventid, requestCode);
                    }
                });
    }

    /**
     * Opens the "login" route carrying the event id and request code; if the app holder or its
     * router is missing, nothing happens.
     */
    @Override
    public void firstLogin(int eventid, int requestCode) {
        if (AppHolder.getInstance() != null && AppHolder.getInstance().getRouter() != null) {
            RouterParams builder = new RouterParams()
                    .eventId(eventid)
                    .requestCode(requestCode);
            AppHolder.getInstance().getRouter().openRoute(this, "login", builder.build());
        }
    }

    /**
     * The hash code serves as the eventid in login requests, so login events can be matched back
     * to the activity that asked for them.
     */
    @Override
    public int provideId() {
        return this.hashCode();
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @NonNull
    @Override
    public Map<String, Object> provideCache() {
        if (mCache == null) {
            mCache = new HashMap<>(4);
        }
        return mCache;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * Extras from the bundle are copied into the intent only when the bundle is non-null.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Hands off to the presenter's handleFirstLogin, while reLogin below uses showLogin; both do
     * nothing after onDestroy.
     */
    public void openLogin(int eventid, int requestCode) {
        if (mPresenter != null) {
            mPresenter.handleFirstLogin(eventid, requestCode);
        }
    }

    public void reLogin(int eventid, int requestCode) {
        if (mPresenter != null) {
            mPresenter.showLogin(eventid, requestCode);
        }
    }

    protected void kwOnLoadingDialogCancel() {

    }

    private void setSwipeBackEnable() {
        if (mSwipeHelper == null || mSwipeHelper.getSwipeBackLayout() == null) {
            return;
        }
        mSwipeHelper.getSwipeBackLayout().setEnableGesture(supportSwipeback());
    }

    /**
     * EventRegistry sees every touch event before dispatch, even one whose dispatch then fails. An
     * IllegalArgumentException from normal dispatch is swallowed, and the event is reported as not
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        EventRegistry.onTouchEvent(ev);

        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears input method references to this activity before the presenter is released.
        CommonUtils.clearInputMethodReferences(this);
        mPreviousDialog = null;
        // Detaching and nulling the presenter makes later showLoadingProgress, openLogin and
        // reLogin calls no-ops.
        if (mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super so that PermissionRequest receives every permission result
        // delivered to this activity.
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

/*
 * Base fragment that reports page resume and pause to the track client as KidBaseActivity does,
 * but only while the fragment is both resumed and visible to the user. isOnResume pairs the two
 * reports: onResume and setUserVisibleHint(true) send a resume only when none is outstanding, and
 * onPause and setUserVisibleHint(false) send a pause only when one is. Loading and login helpers
 * are forwarded to the host activity when it is a KidBaseActivity. provideId, provideContext and
 * provideCache mirror the activity's versions.
 */
package com.quarinex.component.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.quarinex.component.CacheProvider;
import com.quarinex.component.function.statistic.ReportPoint;

import contract.ViewContract.LoadingBaseView;

import app.AppHolder;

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

public class KidBaseFragment extends KWBaseRxFragment implements CacheProvider, LoadingBaseView {

    /**
     * True from a reported resume until its matching pause; it keeps each resume paired with
     * exactly one pause when lifecycle and visibility callbacks overlap.
     */
    protected boolean isOnResume = false;
    private Map<String, Object> mCache;

    @Override
    public void onResume() {
        super.onResume();

        // A pager fragment that is resumed while off screen has a false hint, so nothing is
        // reported until setUserVisibleHint(true) arrives.
        if (getUserVisibleHint() && !isOnResume) {
            isOnResume = true;
            kwReportPointOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isOnResume) {
            isOnResume = false;
            kwReportPointOnPause();
        }
    }

    /**
     * Example: swiping to this page calls setUserVisibleHint(true) and reports a resume, and
     * swiping away calls it with false and reports the pause. A repeated true does nothing because
     * isOnResume is already set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            if (!isOnResume) {
                kwReportPointOnResume();
                isOnResume = true;
            }
        } else {
            if (isOnResume) {
                isOnResume = false;
                kwReportPointOnPause();
            }
        }
    }

    /**
     * Same IO-thread chain as in KidBaseActivity: a null report point ends it without a report,
     * and errors are dropped by the empty subscribers.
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
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Sends reportPagePause on an IO thread; any failure is ignored.
     */
    @SuppressLint("CheckResult")
    protected void kwReportPointOnPause() {
        Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                AppHolder.getInstance().getTrackClient().reportPagePause();
                return Observable.just(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Unlike the activity, it never reads an intent extra; the point is always built from this
     * fragment's runtime class name.
     */
    protected ReportPoint getReportPoint() {
        return AppHolder.getInstance().getTrackClient().createReportPoint(this.getClass().getName());
    }

    /**
     * This and the three helpers below do nothing when the fragment is detached or its host is not
     * a KidBaseActivity, since instanceof is false for null.
     */
    public void showLoadingProgress() {
        if (getActivity() instanceof KidBaseActivity) {
            ((KidBaseActivity) getActivity()).showLoadingProgress();
        }
    }

    public void hideLoadingProgress() {
        if (getActivity() instanceof KidBaseActivity) {
            ((KidBaseActivity) getActivity()).hideLoadingProgress();
        }
    }

    protected void openLogin(int eventid, int requestCode) {
        if (getActivity() instanceof KidBaseActivity) {
            ((KidBaseActivity) getActivity()).openLogin(eventid, requestCode);
        }
    }

    protected void reLogin(int eventid, int requestCode) {
        if (getActivity() instanceof KidBaseActivity) {
            ((KidBaseActivity) getActivity()).reLogin(eventid, requestCode);
        }
    }

    @Override
    public int provideId() {
        return this.hashCode();
    }

    @Override
    public Context provideContext() {
        // getActivity returns null while the fragment is not attached, so callers can receive null
        // here.
        return getActivity();
    }

    @NonNull
    @Override
    public Map<String, Object> provideCache() {
        // Lazily created and separate from the host activity's cache.
        if (mCache == null) {
            mCache = new HashMap<>(4);
        }
        return mCache;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

/*
 * Base fragment that defers initData until the page is both visible and its activity has been
 * created, and then runs it once per instance. activityCreated is set in onActivityCreated, and
 * lazyLoaded guards the single load, which comes from onActivityCreated or from
 * setUserVisibleHint, whichever first sees both conditions. The presenter is attached in
 * onViewCreated before initView and detached in onDestroy. Visibility reporting shares the
 * inherited isOnResume flag across onResume, onPause and setUserVisibleHint, so reportPagePoint
 * alternates shown and hidden, with Monitor enter and exit reports under matching conditions.
 */
package com.quarinex.velbero.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

public abstract class BaseLazyFragment<P extends mvp.IPresenter> extends KidBaseFragment implements PageLifecycle,mvp.BaseView {

    protected Context context = null;
    /**
     * True from onActivityCreated on; setUserVisibleHint loads only once this is set, so data
     * never loads before the activity exists.
     */
    private boolean activityCreated = false;

    /**
     * Set just before initData runs and never cleared in this class, so a recreated view does not
     * load again for the same instance.
     */
    private boolean lazyLoaded = false;

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity, captured in onCreate; it is null before then.
        context = getActivity();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing view is detached from its old parent and reused; otherwise the layout is
        // inflated without a root.
        View view = getView();
        if (view == null){
            view = inflater.inflate(getLayoutId(),null);
        }else {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before initView and before any lazy initData, since
        // onActivityCreated always follows onViewCreated.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "onViewCreated", false, new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the flag and loads here if the hint is already true; otherwise initData is called
        // from setUserVisibleHint.
        activityCreated = true;
        // Example: the first pager page already has the hint set to true when it is created, so it
        // loads here; a neighbouring page created with the hint false skips this and loads later,
        // when setUserVisibleHint(true) arrives.
        if (getUserVisibleHint() && !lazyLoaded) {
            lazyLoaded = true;
            initData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "onActivityCreated", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }



    public View findViewById(int id) {
        // Null when the view does not exist yet or has been destroyed.
        View view = getView() == null ? null : getView().findViewById(id);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "findViewById", false,
                new Object[]{new Integer(id)}, new Class[]{int.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    /**
     * Returns null by default; subclasses return their presenter, otherwise attach and detach are
     * skipped.
     */
    public P getPresenter(){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "getPresenter", false, new Object[0], null,
                mvp.IPresenter.class, 0, "", "", "", "", "");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching pairs with the attach in onViewCreated.
        if (presenter != null){
            presenter.detachView();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "showToast", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown is reported only for the visible page and only if it has not been recorded
        // already.
        if (getUserVisibleHint() && !isOnResume) {
            isOnResume = true;
            reportPagePoint(true);
        }
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                    "com.quarinex.velbero.ui.base.BaseLazyFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports hidden at most once for each recorded shown report.
        if (isOnResume) {
            isOnResume = false;
            reportPagePoint(false);
        }
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                    "com.quarinex.velbero.ui.base.BaseLazyFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * The parameter shadows the inherited flag, so only the argument is reported.
     */
    private void reportPagePoint(boolean isOnResume) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "reportPagePoint", false,
                new Object[]{new Boolean(isOnResume)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 懒加载只加载一次
        if (isVisibleToUser && !lazyLoaded && activityCreated) {
            lazyLoaded = true;
            initData();
        }

        // Same alternation as in onResume and onPause: becoming visible reports shown once, and
        // becoming invisible reports hidden once.
        if (getUserVisibleHint()) {
            if (!isOnResume) {
                reportPagePoint(true);
                isOnResume = true;
            }
        } else {
            if (isOnResume) {
                isOnResume = false;
                reportPagePoint(false);
            }
        }
        // Enter and exit are reported here only while resumed, because onResume and onPause send
        // them otherwise.
        if (getUserVisibleHint() && isResumed()){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                    "com.quarinex.velbero.ui.base.BaseLazyFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }else if (!getUserVisibleHint() && isResumed()){
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                    "com.quarinex.velbero.ui.base.BaseLazyFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown through show and hide reports enter and returns early; being hidden reports
        // exit.
        if (!hidden){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                    "com.quarinex.velbero.ui.base.BaseLazyFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseLazyFragment",
                "com.quarinex.velbero.ui.base.BaseLazyFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");

    }
}

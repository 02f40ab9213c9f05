/*
 * Base fragment that attaches a presenter once its view exists, calls initView and then initData,
 * and tracks when the page is actually visible. Visibility can change through onResume and onPause
 * and also through setUserVisibleHint. These share the inherited isOnResume flag, so
 * reportPagePoint alternates true and false and never repeats either value. Monitor enter and exit
 * reports come from onResume, onPause, setUserVisibleHint and onHiddenChanged, each under its own
 * visibility condition, and onDestroy detaches the presenter.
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

public abstract class BaseFragment<P extends mvp.IPresenter> extends KidBaseFragment implements PageLifecycle,mvp.BaseView {

    /**
     * The host activity, captured in onCreate; it is null before then.
     */
    protected Context context = null;
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing view is reused after being removed from its old parent, because a view that
        // still has a parent cannot be added to a new container; otherwise the layout is inflated.
        View view = getView();
        if (view == null){
            // With a null root the view is not attached here, and the root element's layout
            // parameters are not resolved against any parent.
            view = inflater.inflate(getLayoutId(),null);
        }else {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The attach happens after the view exists and before initView, so initView can already
        // use the presenter.
        presenter = getPresenter();
        if (presenter != null){
            presenter.attachView(this);
        }
        initView(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "onViewCreated", false, new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null by default, so presenter stays null and attach and detach are skipped.
     */
    public P getPresenter(){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "getPresenter", false, new Object[0], null,
                mvp.IPresenter.class, 0, "", "", "", "", "");
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so initData sees both the views and the attached presenter.
        initData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "onActivityCreated", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    public View findViewById(int id) {
        // Returns null instead of throwing when the view has not been created yet or has already
        // been destroyed.
        View view = getView() == null ? null : getView().findViewById(id);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "findViewById", false, new Object[]{new Integer(id)},
                new Class[]{int.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching pairs with the attach in onViewCreated.
        if (presenter != null){
            presenter.detachView();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "onDestroy", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "showToast", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page as shown only if it is the visible page and no shown report is recorded
        // yet; a fragment resumed off screen in a pager, with the hint false, reports nothing
        // here.
        if (getUserVisibleHint() && !isOnResume) {
            isOnResume = true;
            reportPagePoint(true);
        }
        // Enter is reported only when the fragment is neither hidden nor off screen.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseFragment",
                    "com.quarinex.velbero.ui.base.BaseFragment", "onResume", false, new Object[0], null, void.class,
                    0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
            // Reports hidden only if a shown report was recorded, so a pause that follows an
            // already reported setUserVisibleHint(false) does not report again.
            if (isOnResume) {
                isOnResume = false;
                reportPagePoint(false);
            }
            if (!isHidden() && getUserVisibleHint()) {
                Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseFragment",
                        "com.quarinex.velbero.ui.base.BaseFragment", "onPause", false, new Object[0], null, void.class,
                        0, "", "", "", "", "");
            }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Example: swiping a pager page in calls this with true, which reports true and sets the
        // flag; swiping it away calls it with false, which reports false and clears the flag, and
        // the later onPause then finds the flag cleared and reports nothing.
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
        // Enter and exit are reported here only while the fragment is resumed; before that,
        // onResume sends the enter report itself.
        if (getUserVisibleHint() && isResumed()){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseFragment",
                    "com.quarinex.velbero.ui.base.BaseFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }else if (!getUserVisibleHint() && isResumed()){
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseFragment",
                    "com.quarinex.velbero.ui.base.BaseFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }




    /**
     * The parameter shadows the inherited isOnResume flag, so only the value passed in is
     * reported.
     */
    private void reportPagePoint(boolean isOnResume) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "reportPagePoint", false, new Object[]{new Boolean(isOnResume)},
                new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown through show and hide reports enter and returns early; being hidden reports
        // exit.
        if (!hidden){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseFragment",
                    "com.quarinex.velbero.ui.base.BaseFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseFragment",
                "com.quarinex.velbero.ui.base.BaseFragment", "onHiddenChanged", false, new Object[]{new Boolean(hidden)},
                new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");

    }
}

/*
 * Base activity that wires a presenter, shake detection, runtime permission checks and a loading
 * dialog into the Android lifecycle for its subclasses. onCreate sets the content view from
 * getLayoutId, attaches the presenter from getPresenter, starts a ShakeDetector when needShake
 * allows it, calls initView and only then builds the PermissionHelper; onPostCreate later calls
 * initData. onDestroy detaches the presenter and stops the detector, while onStop and onRestart
 * stop and restart the detector between those points. Almost every method also reports its call to
 * Monitor with class name, method name, arguments, their types and the return type; onResume and
 * onPause send enter and exit reports instead.
 */
package com.quarinex.velbero.ui.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.velbero.permission.PermissionHelper;
import com.quarinex.velbero.ui.dialog.FLGifDialog;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ShakeDetector;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

/**
 * P is the presenter type; subclasses supply the layout, views and data through getLayoutId,
 * initView and initData, which this class calls at fixed lifecycle points.
 */
public abstract class BaseActivity<P extends mvp.IPresenter> extends KidBaseActivity
                                  implements PermissionHelper.PermissionCallback,PageLifecycle,mvp.BaseView {

    /**
     * Set to this activity in onCreate, so it is null before then; the shake listener uses it as
     * the navigation context.
     */
    protected Context context;
    /**
     * Stays null unless getPresenter is overridden, and every use here checks for null first.
     */
    protected P presenter;
    /**
     * Assigned only after initView returns, so calling checkPermissions from initView, or
     * receiving a permission result before onCreate finishes, would throw NullPointerException.
     */
    protected PermissionHelper permissionHelper;

    /**
     * Null when needShake returned false during onCreate; onStop, onRestart and onDestroy skip it
     * in that case.
     */
    public  ShakeDetector shakeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // The layout must be set before the presenter and initView run, so that any views they
        // look up already exist.
        setContentView(getLayoutId());
        presenter = getPresenter();
        if (presenter != null){
            presenter.attachView(this);
        }
        // The listener is registered before start, so the first detected shake already reaches
        // shakeListener, which exists because field initializers run before onCreate.
        if (needShake()){
            shakeDetector = new ShakeDetector();
            shakeDetector.setOnShakeListener(shakeListener);
            shakeDetector.start();
        }
        initView(savedInstanceState);
        // This activity is passed twice; it implements PermissionHelper.PermissionCallback, whose
        // onPermissionResult it overrides below.
        permissionHelper = new PermissionHelper(this,this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart, so initData sees the views from initView and the
        // already attached presenter.
        initData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onPostCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null by default, which leaves presenter unset and skips both attach and detach;
     * subclasses override it to return their own presenter.
     */
    public P getPresenter(){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "getPresenter", false, new Object[0], null,
                mvp.IPresenter.class, 0, "", "", "", "", "");
        return null;
    }

    //是否需要开启摇一摇功能.
    public boolean needShake(){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "needShake", false, new Object[0], null, boolean.class,
                0, "", "", "", "", "");
        // Defaults to true; onCreate, onStop and onRestart each call it again instead of keeping
        // the first answer.
        return true;
    }

    /**
     * Its onShake reads shakeDetector and context, which are both set in onCreate before the
     * detector is started.
     */
    private ShakeDetector.OnShakeListener shakeListener = new ShakeDetector.OnShakeListener(){
        @Override
        public void onShake() {
            // The detector is paused before navigating; onRestart calls start on it again when the
            // activity comes back.
            shakeDetector.pause();
            // Navigates to the given route string, using this activity as the context.
            Router.getInstance().navigate(context,"sxflmycard");
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity$1",
                    "com.quarinex.velbero.ui.base.BaseActivity", "onShake", false, new Object[0], null, void.class,
                    0, "", "", "", "", "");
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching mirrors the attach in onCreate and happens only if a presenter exists.
        if (presenter != null){
            presenter.detachView();
        }

        // Checked for null only, not against needShake, so a detector created in onCreate is
        // always stopped here.
        if (shakeDetector != null){
            shakeDetector.stop();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onDestroy", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "showToast", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Closes any dialog held in the inherited mPreviousDialog, then shows a new FLGifDialog in its
     * place. The argument only decides whether to show: it must be non-null and not already added,
     * and the activity must not be finishing. Example: a second call while a dialog is up
     * dismisses the first before showing the next, so at most one dialog is tracked.
     */
    @Override
    public void showLoadingDialog(KidDialogFragment kidDialogFragment) {
        // Any exception from dismissing or showing is caught and dropped, so the Monitor report
        // below still runs.
        try {
            if (mPreviousDialog != null) {
                // dismissAllowingStateLoss does not throw when this runs after the activity state
                // has been saved.
                mPreviousDialog.dismissAllowingStateLoss();
                mPreviousDialog = null;
            }
            if (kidDialogFragment != null && !kidDialogFragment.isAdded() && !isFinishing()) {
                mPreviousDialog = new FLGifDialog();
                mPreviousDialog.show(getSupportFragmentManager(), null);
            }
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "showLoadingDialog", false, new Object[]{kidDialogFragment},
                new Class[]{KidDialogFragment.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to permissionHelper unchanged, after the framework's own handling.
        permissionHelper.onRequestPermissionsResult(requestCode,permissions,grantResults);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onRequestPermissionsResult", false,
                new Object[]{new Integer(requestCode), permissions, grantResults}, new Class[]{int.class, String[].class, int[].class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Asks permissionHelper to check camera and external-storage write permissions together;
     * usable only once onCreate has created the helper.
     */
    protected void checkPermissions() {
        permissionHelper.checkPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "checkPermissions", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean onPermissionResult(boolean granted) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onPermissionResult", false,
                new Object[]{new Boolean(granted)}, new Class[]{boolean.class}, boolean.class, 0, "", "", "", "", "");
        return true;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the detector after it was paused by a shake or stopped in onStop.
        if (needShake()){
            if (shakeDetector != null){
                shakeDetector.start();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onRestart", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops detection while the activity is no longer visible; onRestart starts it again.
        if (needShake()){
            if (shakeDetector != null){
                shakeDetector.stop();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onStop", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, FLUIUtils.hideKeyboard receives the event and the focused view
        // before normal dispatch, and the touch is still delivered to its target afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            FLUIUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "dispatchTouchEvent", false, new Object[]{ev},
                new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume reports true here and pause reports false, and the Monitor enter and exit calls
        // bracket the time in the foreground.
        reportPagePoint(true);
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onResume", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        reportPagePoint(false);
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "onPause", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Only reports the flag to Monitor: true from onResume and false from onPause.
     */
    private void reportPagePoint(boolean isOnResume) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.BaseActivity",
                "com.quarinex.velbero.ui.base.BaseActivity", "reportPagePoint", false, new Object[]{new Boolean(isOnResume)},
                new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }
}

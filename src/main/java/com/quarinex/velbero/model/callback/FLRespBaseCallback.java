/*
 * Acts as the shared base for the response callbacks in this package. It turns a network success
 * into a call to the two-argument onSuccess, with a flag saying whether a failed status was
 * already handled. The path runs from onSuccess(bean) to handleCommonCode. That method hides the
 * loading view, routes to login when the error code equals getReLoginCode, and otherwise defers to
 * the subclass's handleErrorCode. Subclasses supply the codes and handleErrorCode. The LoadingView
 * given to the constructor is kept in baseViews and may be null, in which case failed statuses are
 * neither handled nor hide the view.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.model.base.IBaseResp;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

abstract class FLRespBaseCallback<T> extends NetCallback<T> implements FLProguardBean, IBaseResp<T> {

    /**
     * Package-visible so subclasses such as the wallet callback can reach its context.
     * handleErrorCode is only called after this has been checked for null.
     */
    LoadingView baseViews;// 联网时需要更新的view

    FLRespBaseCallback(LoadingView loadingViews) {
        this.baseViews = loadingViews;
    }

    /**
     * 服务正常时,是否需要进行预处理
     *
     * @return true 需要进行预处理
     */
    @Override
    public boolean isPretreatment() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRespBaseCallback",
                "com.quarinex.velbero.model.callback.FLRespBaseCallback", "isPretreatment", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        // Returning true makes onSuccess inspect ResponseStatus beans; a false value would send
        // every bean on with the flag false.
        return true;
    }

    /**
     * 所有请求成功时回调方法
     */
    @Override
    public void onSuccess(T bean) {
        // The parent callback's success handling runs first, before any status check or dispatch.
        super.onSuccess(bean);

        if (!isPretreatment()) {// 配置预处理
            onSuccess(bean, false);
        } else if (!(bean instanceof ResponseStatus)) {// 不是ResponseStatus子类
            onSuccess(bean, false);
        } else {
            ResponseStatus status = (ResponseStatus) bean;
            if (status.isSuccess()) {// 成功
                onSuccess(bean, false);
            } else {
                // Example: with getReLoginCode "1024", a ResponseStatus with isSuccess false and
                // error code "1024" takes the login route, so onSuccess(bean, true) is called.
                onSuccess(bean, handleCommonCode(status));
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRespBaseCallback",
                "com.quarinex.velbero.model.callback.FLRespBaseCallback", "onSuccess", false, new Object[]{bean},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 所有请求失败时回调方法
     */
    @Override
    public void onFail(KidException e) {
        // On failure the loading view is hidden before the parent's failure handling runs; the
        // success path hides it only for a failed status.
        if (baseViews != null) {
            baseViews.hideLoadingProgress();
        }
        super.onFail(e);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRespBaseCallback",
                "com.quarinex.velbero.model.callback.FLRespBaseCallback", "onFail", false, new Object[]{e},
                new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 处理通信错误
     *
     * @return true 表示已处理,不往下走
     */
    private boolean handleCommonCode(ResponseStatus status) {
        boolean handled;
        // With a null status or no view, nothing is hidden and false is returned, so the subclass
        // receives the error unhandled.
        if (status != null && baseViews != null) {
            baseViews.hideLoadingProgress();
            // getReLoginCode is the receiver of equals, so a null error code from the response
            // simply fails to match instead of throwing.
            if (getReLoginCode().equals(status.getRespErrorCode())) {
                Router.getInstance().navigate(baseViews.provideContext(), "login");
                handled = true;
            } else {
                handled = handleErrorCode(status);
            }
        } else {
            handled = false;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRespBaseCallback",
                "com.quarinex.velbero.model.callback.FLRespBaseCallback", "handleCommonCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        return handled;
    }

    /**
     * 处理统一通信错误(不通用的错误)
     *
     * @return true 表示已处理,不往下走
     */
    abstract boolean handleErrorCode(ResponseStatus status);
}

/*
 * Supplies the search-response codes for the base callback: success from
 * FLSearchBaseBean.SUCCESS_CODE, an empty re-login code, and no extra error handling. The base
 * compares that empty string with a failed response's error code before choosing login. Anything
 * that does not match reaches the subclass's two-argument onSuccess with the flag false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLSearchBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLSearchRespCallBack<T extends FLSearchBaseBean> extends FLRespBaseCallback<T> {

    public FLSearchRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLSearchRespCallBack",
                "com.quarinex.velbero.model.callback.FLSearchRespCallBack", "getSuccessCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        // The success code comes from the bean class, so search and its beans share one
        // definition.
        return FLSearchBaseBean.SUCCESS_CODE;
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLSearchRespCallBack",
                "com.quarinex.velbero.model.callback.FLSearchRespCallBack", "getReLoginCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        // Only an exact equals match in the base leads to login navigation.
        return "";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLSearchRespCallBack",
                "com.quarinex.velbero.model.callback.FLSearchRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // Search errors are never marked as handled here.
        return false;
    }
}

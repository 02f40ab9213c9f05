/*
 * Supplies the general-response codes for the base callback: success "0", re-login "1024", and no
 * extra error handling. A failed response with error code "1024" is sent to login by the base. Any
 * other failed code reaches handleErrorCode, which returns false, so the subclass's two-argument
 * onSuccess gets the flag false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLCommonRespCallBack<T extends FLCommonBaseBean> extends FLRespBaseCallback<T> {

    public FLCommonRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        // String.valueOf(0) gives "0", the same value the address, order and refunds callbacks
        // write as a literal.
        String successCode = String.valueOf(0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLCommonRespCallBack", "getSuccessCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return successCode;
    }

    @Override
    public String getReLoginCode() {
        // String.valueOf(1024) gives "1024", which the base compares with equals against the
        // failed response's error code.
        String reLoginCode = String.valueOf(1024);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLCommonRespCallBack", "getReLoginCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return reLoginCode;
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLCommonRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // Returning false leaves every error other than re-login to the subclass's onSuccess.
        return false;
    }
}

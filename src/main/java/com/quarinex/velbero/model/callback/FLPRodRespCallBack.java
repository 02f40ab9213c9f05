/*
 * Supplies the product-response codes for the base callback: success "0" and an empty re-login
 * code, with no extra error handling. The base compares the empty string with a failed response's
 * error code before choosing login. Any failed response that does not match reaches
 * handleErrorCode, which returns false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLProdBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLPRodRespCallBack<T extends FLProdBaseBean> extends FLRespBaseCallback<T> {

    public FLPRodRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        // String.valueOf(0) produces the string "0".
        String successCode = String.valueOf(0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLPRodRespCallBack",
                "com.quarinex.velbero.model.callback.FLPRodRespCallBack", "getSuccessCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return successCode;
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLPRodRespCallBack",
                "com.quarinex.velbero.model.callback.FLPRodRespCallBack", "getReLoginCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        // The re-login code is empty here, unlike the "1024" used by the address, order and
        // refunds callbacks.
        return "";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLPRodRespCallBack",
                "com.quarinex.velbero.model.callback.FLPRodRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // False passes every non-matching product error on to the subclass's onSuccess unhandled.
        return false;
    }
}

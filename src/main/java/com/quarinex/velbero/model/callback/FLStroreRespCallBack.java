/*
 * Supplies the store-response codes for the base callback: success "1001", an empty re-login code,
 * and no extra error handling. A failed response whose error code does not equal the empty
 * re-login code reaches handleErrorCode. That method returns false, so the subclass's onSuccess
 * gets the flag false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLStoreBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLStroreRespCallBack<T extends FLStoreBaseBean> extends FLRespBaseCallback<T> {

    public FLStroreRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        // String.valueOf(1001) gives "1001", the same success code the evaluation callback returns
        // as a literal.
        String successCode = String.valueOf(1001);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLStroreRespCallBack",
                "com.quarinex.velbero.model.callback.FLStroreRespCallBack", "getSuccessCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return successCode;
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLStroreRespCallBack",
                "com.quarinex.velbero.model.callback.FLStroreRespCallBack", "getReLoginCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        // Compared with equals in the base before any store-specific handling.
        return "";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLStroreRespCallBack",
                "com.quarinex.velbero.model.callback.FLStroreRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // No store error is treated as handled.
        return false;
    }
}

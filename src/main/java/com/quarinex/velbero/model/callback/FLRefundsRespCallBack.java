/*
 * Supplies the refund-response codes for the base callback: success "0", re-login "1024", and no
 * extra error handling. A failed response with error code "1024" is routed to login by the base.
 * Every other failed code reaches the subclass's two-argument onSuccess with the flag false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLRefundsBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLRefundsRespCallBack<T extends FLRefundsBaseBean> extends FLRespBaseCallback<T> {

    public FLRefundsRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRefundsRespCallBack",
                "com.quarinex.velbero.model.callback.FLRefundsRespCallBack", "getSuccessCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        // The same "0" literal is used by the address and order callbacks.
        return "0";
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRefundsRespCallBack",
                "com.quarinex.velbero.model.callback.FLRefundsRespCallBack", "getReLoginCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        // Matched with equals against the failed response's error code in the base's
        // handleCommonCode.
        return "1024";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLRefundsRespCallBack",
                "com.quarinex.velbero.model.callback.FLRefundsRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // No refund-specific error codes are intercepted.
        return false;
    }
}

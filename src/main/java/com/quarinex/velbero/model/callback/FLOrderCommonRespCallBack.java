/*
 * Supplies the order-response codes for the base callback: success "0", re-login "1024", and no
 * extra error handling. A failed response with error code "1024" makes the base hide the loading
 * view and open "login". Other failed codes reach the subclass's two-argument onSuccess with the
 * flag false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLOrderBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLOrderCommonRespCallBack<T extends FLOrderBaseBean> extends FLRespBaseCallback<T> {

    public FLOrderCommonRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        // The Monitor report is made before the fixed code is returned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack", "getSuccessCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return "0";
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack", "getReLoginCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // For example, a failed order response with error code "1024" leads the base to call
        // onSuccess(bean, true) after navigating.
        return "1024";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // Order errors other than re-login are left for the subclass to handle.
        return false;
    }
}

/*
 * Supplies the evaluation-response codes for the base callback: success "1001", re-login "1024",
 * and no extra error handling. The success code differs from the "0" that most sibling callbacks
 * use. A failed response with error code "1024" goes to login through the base, and any other code
 * reaches the subclass's onSuccess with the flag false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLEvaluteBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLEvaluteCommonRespCallBack<T extends FLEvaluteBaseBean> extends FLRespBaseCallback<T> {

    public FLEvaluteCommonRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack", "getSuccessCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // "1001" matches the success code the store callback builds with String.valueOf(1001).
        return "1001";
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack", "getReLoginCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // Compared with equals by the base before handleErrorCode is ever consulted.
        return "1024";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // No evaluation error is treated as handled here.
        return false;
    }
}

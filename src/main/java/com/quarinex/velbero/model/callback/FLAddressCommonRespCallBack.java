/*
 * Supplies the address-response codes that the base callback compares against: success "0",
 * re-login "1024", and no extra error handling. When a failed response does not carry the re-login
 * code, the base calls handleErrorCode. Here that returns false, so the subclass's two-argument
 * onSuccess receives false and must deal with the error itself.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLAddressBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLAddressCommonRespCallBack<T extends FLAddressBaseBean> extends FLRespBaseCallback<T> {

    public FLAddressCommonRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        // Each method here sends a report to Monitor with this class, its method name, arguments
        // and return type, and then returns a fixed value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack", "getSuccessCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return "0";
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack", "getReLoginCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // The base hides the loading view and opens "login" when a failed response's error code
        // equals this string exactly.
        return "1024";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // False means "not handled", so the error reaches the subclass's onSuccess with the flag
        // false.
        return false;
    }
}

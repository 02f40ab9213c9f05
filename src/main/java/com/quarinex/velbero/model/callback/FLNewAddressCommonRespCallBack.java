/*
 * Supplies the newer address-response codes for the base callback from FLNewAddressBaseBean
 * constants, so changing those constants changes this callback too. The type bound is
 * FLNewAddressObjectBaseBean, while the codes come from FLNewAddressBaseBean. A failed response
 * whose error code equals CODE_ADDRESS_RELOGIN is sent to login by the base. Every other failed
 * code reaches handleErrorCode, which returns false.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.FLNewAddressObjectBaseBean;
import com.quarinex.velbero.model.base.FLNewAddressBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLNewAddressCommonRespCallBack<T extends FLNewAddressObjectBaseBean> extends FLRespBaseCallback<T> {

    public FLNewAddressCommonRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack", "getSuccessCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // The value comes from FLNewAddressBaseBean rather than a literal in this class.
        return FLNewAddressBaseBean.CODE_ADDRESS_SUCCESS;
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack", "getReLoginCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // The base takes this value as the receiver of equals when it matches a failed response's
        // error code, so the constant must not be null.
        return FLNewAddressBaseBean.CODE_ADDRESS_RELOGIN;
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // False makes the base pass the flag false to the subclass's onSuccess for any error that
        // is not re-login.
        return false;
    }
}

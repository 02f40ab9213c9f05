/*
 * Handles wallet responses, taking the success and re-login codes from FLWalletBaseBean constants.
 * A failed response whose error code equals CODE_WALLET_NOVERIFY opens the "flwalletdisable" page.
 * The base checks the re-login code first, so a failed response is checked for login, then for the
 * wallet code, and then reaches the subclass's onSuccess with whatever flag the checks produced.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLWalletBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public abstract class FLWalletCommonRespCallBack<T extends FLWalletBaseBean> extends FLRespBaseCallback<T> {

    public FLWalletCommonRespCallBack(LoadingView loadingViews) {
        super(loadingViews);
    }

    @Override
    public String getSuccessCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack", "getSuccessCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // Changing the constant in FLWalletBaseBean changes the success code for every wallet
        // callback.
        return FLWalletBaseBean.CODE_WALLET_SUCCESS;
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack", "getReLoginCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // CODE_WALLET_RELOGIN is "8001". That code goes to login in the base, so it never
        // reaches the check below.
        return FLWalletBaseBean.CODE_WALLET_RELOGIN;
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        // Stays false for any other error code, so the subclass's onSuccess gets false and must
        // handle that case.
        boolean isError = false;
        // baseViews and status are non-null here because handleCommonCode calls this method only
        // after checking both. A true result tells the subclass's onSuccess that navigation has
        // already dealt with the error.
        if (status.getRespErrorCode().equals(FLWalletBaseBean.CODE_WALLET_NOVERIFY)) {// 钱包为不可用
            isError = true;
            // 钱包不可用
            Router.getInstance().navigate(baseViews.provideContext(), "flwalletdisable");
        }
        // The Monitor report runs after any navigation, just before the result is returned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack",
                "com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        return isError;
    }
}

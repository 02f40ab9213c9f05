/*
 * Supplies the shop-owner-response codes for the base callback: success "1" and an empty re-login
 * code, with no extra error handling. It also overrides the two-argument onSuccess with a body
 * that only reports to Monitor. A subclass must therefore override that method again to act on the
 * bean or on the handled flag.
 */
package com.quarinex.velbero.model.callback;

import com.quarinex.velbero.model.base.FLShopownerBaseBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.monitor.Monitor;

public abstract class FLShopownerRespCallBack<T extends FLShopownerBaseBean> extends FLRespBaseCallback<T> {

    public FLShopownerRespCallBack(LoadingView baseViews) {
        super(baseViews);
    }

    @Override
    public String getSuccessCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLShopownerRespCallBack",
                "com.quarinex.velbero.model.callback.FLShopownerRespCallBack", "getSuccessCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // "1" differs from the "0" used by most sibling callbacks.
        return "1";
    }

    @Override
    public void onSuccess(T bean, boolean handleFlag) {
        // The flag is boxed into a Boolean so it fits the Object array given to Monitor. The
        // declared parameter types list FLShopownerBaseBean rather than T.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLShopownerRespCallBack",
                "com.quarinex.velbero.model.callback.FLShopownerRespCallBack", "onSuccess", false,
                new Object[]{bean, new Boolean(handleFlag)}, new Class[]{FLShopownerBaseBean.class, boolean.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public String getReLoginCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLShopownerRespCallBack",
                "com.quarinex.velbero.model.callback.FLShopownerRespCallBack", "getReLoginCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // The base compares this empty string with equals against a failed response's error code
        // before calling handleErrorCode.
        return "";
    }

    @Override
    boolean handleErrorCode(ResponseStatus status) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.callback.FLShopownerRespCallBack",
                "com.quarinex.velbero.model.callback.FLShopownerRespCallBack", "handleErrorCode", false,
                new Object[]{status}, new Class[]{ResponseStatus.class}, boolean.class, 0, "", "",
                "", "", "");
        // False leaves all shop-owner errors to the subclass's onSuccess.
        return false;
    }
}

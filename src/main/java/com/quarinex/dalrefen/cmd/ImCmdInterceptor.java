package com.quarinex.dalrefen.cmd;

import contract.ViewContract.LoadingBaseView;
import interceptor.Interceptor;

/**
 * Stand-in for the IM library's link interceptor. The IM screens live in that library, which this
 * app does not carry, so no link is taken over here: the next interceptor gets every link.
 */
public class ImCmdInterceptor implements Interceptor {

    @Override
    public boolean intercept(LoadingBaseView baseView, String url, String options, Interceptor nextInterceptor) {
        return false;
    }
}

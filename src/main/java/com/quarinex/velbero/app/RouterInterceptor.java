/*
 * Routes a URL through the shared Router from the view's context, reports whether navigation
 * produced a result, and records the call with Monitor before returning.
 */
package com.quarinex.velbero.app;

import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import callback.RouteCallback;
import contract.ViewContract.LoadingBaseView;
import interceptor.Interceptor;

public class RouterInterceptor implements Interceptor {

    @Override
    public boolean intercept(LoadingBaseView baseView, String url, String options, Interceptor nextInterceptor) {
        // The result is true when navigate returns a non-null value. A null baseView throws on
        // provideContext before navigation starts.
        boolean intercepted = Router.getInstance().build(url).navigate(baseView.provideContext(), new RouteCallback()) != null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.RouterInterceptor",
                "com.quarinex.velbero.app.RouterInterceptor", "intercept", false,
                new Object[]{baseView, url, options, nextInterceptor},
                new Class[]{LoadingBaseView.class, String.class, String.class, Interceptor.class},
                boolean.class, 0, "", "", "", "", "");
        return intercepted;
    }
}

/*
 * Opens any route the router cannot match as an in-app web page. onLost sets the request path as
 * the URL of a RouterParams, puts its bundle into an Intent for FLH5Activity and starts that
 * activity from the given context. init does no setup beyond calling Monitor.
 */
package com.quarinex.velbero.app;

import android.content.Context;
import android.content.Intent;

import com.quarinex.component.router.RouterParams;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.quarinex.monitor.Monitor;

import navigator.RouteNavigator;
import request.RouteRequest;

public class H5Router implements RouteNavigator {

    @Override
    public void init(Context context) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.NewH5Router",
                "com.quarinex.velbero.app.NewH5Router", "init", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onLost(Context context, RouteRequest request) {
        RouterParams params = new RouterParams();
        // The whole request path becomes the URL that the web page is given, with no parsing or
        // filtering here.
        params.setUrl(request.getPath());
        Intent intent = new Intent(context, FLH5Activity.class);
        intent.putExtras(params.toBundle());
        context.startActivity(intent);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.NewH5Router",
                "com.quarinex.velbero.app.NewH5Router", "onLost", false, new Object[]{context, request},
                new Class[]{Context.class, RouteRequest.class}, void.class, 0, "", "", "", "", "");
    }

}

package navigator;

import android.content.Context;

import request.RouteRequest;

/**
 * Registered in RouterConfig; takes the web links (http/https) for which the Router finds no
 * route, when the caller gave no RouteCallback.
 */
public interface RouteNavigator {

    void init(Context context);

    void onLost(Context context, RouteRequest request);
}

package callback;

import request.RouteRequest;

/**
 * Told whether the Router found a destination for a request. Both methods do nothing by default.
 * When a callback is given, a lost request goes to onLost instead of the registered
 * RouteNavigators.
 */
public class RouteCallback {

    public void onFound(RouteRequest request) {
    }

    public void onLost(RouteRequest request) {
    }
}

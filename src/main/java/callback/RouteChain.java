package callback;

import request.RouteRequest;

/**
 * Handed to each RouteInterceptor: onContinue passes the request on, onInterrupt stops it.
 */
public interface RouteChain {

    void onContinue(RouteRequest request);

    void onInterrupt(Throwable exception);
}

package route;

import android.content.Context;

import callback.RouteChain;
import request.RouteRequest;

/**
 * Registered in RouterConfig. Runs for every found route that is not sent through the green
 * channel, before the Router opens it; calls chain.onContinue to let it go on or
 * chain.onInterrupt to stop it.
 */
public interface RouteInterceptor {

    void process(Context context, RouteRequest request, RouteChain chain);
}

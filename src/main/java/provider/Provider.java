package provider;

import android.content.Context;

/**
 * A service reached by route name through the Router (route/RouteProvider): a class marked
 * {@code @Route} that implements an interface extending this one.
 */
public interface Provider {

    /**
     * Called once by the Router when it makes the provider instance.
     */
    void init(Context context);
}

package provider;

/**
 * A service reached by route name through the Router (route/RouteProvider): a class marked
 * {@code @Route} that implements an interface extending this one.
 */
public interface Provider {
}

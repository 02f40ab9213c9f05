package request;

import android.content.Context;
import android.os.Bundle;

import com.quarinex.router.Router;
import com.quarinex.router.enums.RouteType;

import callback.RouteCallback;

/**
 * One request to the Router, made by Router.build(link). The path is the link as given; the
 * destination key is the route name read from it (the link itself, its part before '?' or '&',
 * or its cmd parameter), and the link's other parameters are already in the extras.
 */
public class RouteRequest {

    private final String path;
    private final String destinationKey;
    private final Bundle extras = new Bundle();
    private Class<?> destination;
    private RouteType type;
    private Object provider;
    private boolean greenChannel;
    private int requestCode = -1;

    public RouteRequest(String path, String destinationKey) {
        this.path = path;
        this.destinationKey = destinationKey;
    }

    public String getPath() {
        return path;
    }

    public String getDestinationKey() {
        return destinationKey;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public RouteType getType() {
        return type;
    }

    /**
     * The provider instance, set for a route of type PROVIDER.
     */
    public Object getProvider() {
        return provider;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    public void setDestination(Class<?> destination, RouteType type) {
        this.destination = destination;
        this.type = type;
    }

    public void setProvider(Object provider) {
        this.provider = provider;
    }

    public RouteRequest withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteRequest putSerializable(String key, java.io.Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public RouteRequest withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public RouteRequest withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public RouteRequest withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public RouteRequest with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /**
     * Skips the RouteInterceptors for this request.
     */
    public RouteRequest greenChannel() {
        this.greenChannel = true;
        return this;
    }

    /**
     * For resolving the destination instead of opening it: build(link).target().resolve(...).
     */
    public RouteRequest target() {
        return this;
    }

    /**
     * Returns a new instance of the fragment this route names, with the extras as its arguments,
     * or null (callback.onLost) when the route names no fragment.
     */
    public Object resolve(Context context, RouteCallback callback) {
        return Router.getInstance().resolve(context, this, callback);
    }

    /**
     * Opens the destination. Returns null when the route was not found; otherwise the request for
     * an activity or a request that an interceptor handled, the fragment for a fragment and the
     * provider for a provider.
     */
    public Object navigate(Context context, RouteCallback callback) {
        return Router.getInstance().dispatch(context, this, callback);
    }

    public Object navigate(Context context) {
        return navigate(context, null);
    }

    /**
     * Opens the destination activity with startActivityForResult; the result comes back to the activity.
     */
    public Object navigateForResult(android.app.Activity activity, int requestCode) {
        this.requestCode = requestCode;
        return navigate(activity, null);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Object navigation(Context context, RouteCallback callback) {
        return navigate(context, callback);
    }

    public void start(Context context) {
        navigate(context, null);
    }

    public void open(Context context) {
        navigate(context, null);
    }
}

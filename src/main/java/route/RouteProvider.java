/*
 * Resolves named provider implementations through Router and hands them to a typed callback. init
 * stores a context that is used only to show a toast when a route is missing, so it must run
 * before any lookup can fail. A found provider goes to onFound. A missing route, a non-provider
 * route, or an exception from the cast or from onFound itself goes to onLost.
 */
package route;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.router.enums.RouteType;

import callback.RouteCallback;

import request.RouteRequest;

import provider.Provider;

public class RouteProvider {

    /**
     * Static, so all lookups share it, and it stays null until init runs.
     */
    private static Context context;

    public static void init(Context context) {
        RouteProvider.context = context;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.api.invoke.RouteProvider",
                "com.quarinex.velbero.api.invoke.RouteProvider", "init", true, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    public static <T extends Provider> void invokeProvider(String routeName, ProviderCallback<T> callback) {
        // An empty name or a null callback skips navigation entirely, so the caller gets no answer
        // at all; only the Monitor report below still runs.
        if (!TextUtils.isEmpty(routeName) && callback != null) {
            Router.getInstance().build(routeName).greenChannel()
                    .navigation(null, new RouteCallback() {
                        @Override
                        public void onFound(RouteRequest request) {
                            if (request.getType() == RouteType.PROVIDER) {
                                try {
                                    // The cast is unchecked and, after erasure, checks only the
                                    // Provider bound. A provider of the wrong subtype fails when
                                    // the callback's typed onFound receives it, and the catch
                                    // turns that failure into onLost.
                                    T provider = (T) request.getProvider();
                                    callback.onFound(provider);
                                } catch (Exception e) {
                                    // Exceptions thrown inside callback.onFound land here too, so
                                    // a callback can see onFound start and then get onLost.
                                    callback.onLost();
                                }
                            } else {
                                callback.onLost();
                            }
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.invoke.RouteProvider$1",
                                    "com.quarinex.velbero.api.invoke.RouteProvider", "onFound", false,
                                    new Object[]{request}, new Class[]{RouteRequest.class}, void.class, 0, "", "",
                                    "", "", "");
                        }

                        @Override
                        public void onLost(RouteRequest request) {
                            // Shows a toast through the stored context, naming the route that had
                            // no implementation.
                            Toast.makeText(context, routeName + " : implementation class is not found", Toast.LENGTH_LONG).show();
                            callback.onLost();
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.invoke.RouteProvider$1",
                                    "com.quarinex.velbero.api.invoke.RouteProvider", "onLost", false,
                                    new Object[]{request}, new Class[]{RouteRequest.class}, void.class, 0, "", "",
                                    "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.api.invoke.RouteProvider",
                "com.quarinex.velbero.api.invoke.RouteProvider", "invokeProvider", true,
                new Object[]{routeName, callback}, new Class[]{String.class, ProviderCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    public static abstract class ProviderCallback<T extends Provider> {

        public ProviderCallback() {
        }

        public abstract void onFound(T provider);

        /**
         * The default only reports to Monitor, so a subclass that does not override it ignores
         * failed lookups.
         */
        public void onLost() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.invoke.RouteProvider$IProviderCallback",
                    "com.quarinex.velbero.api.invoke.RouteProvider", "onLost", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }
}

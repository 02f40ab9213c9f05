/*
 * Route interceptor that looks in a request's extras for a web URL whose query cmd is
 * "kworderlist". When it finds one, it starts a new navigation to that URL and interrupts the
 * current chain. Otherwise the request continues unchanged. Each path reports the call to Monitor
 * once before returning.
 */
package router.interceptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.Map;

import callback.RouteChain;
import request.RouteRequest;
import route.RouteInterceptor;
import urlparser.UrlParamParser;

public class OrderInterceptor implements RouteInterceptor {
    @Override
    public void process(Context context, RouteRequest request, RouteChain chain) {
        // Requests with no extras, no key_web_url or an empty one fall through to onContinue.
        if (request.getExtras() != null) {
            String webUrl = request.getExtras().getString("key_web_url");
            if (!TextUtils.isEmpty(webUrl)) {
                Map<String, String> params = UrlParamParser.parse(Uri.parse(webUrl));
                // A null parameter map or any other cmd value also lets the request continue.
                if (params != null && "kworderlist".equals(params.get("cmd"))) {
                    // Navigation to the web URL is started before the chain is interrupted, so the
                    // new route replaces the one being processed.
                    Router.getInstance().build(webUrl).navigate(context);
                    chain.onInterrupt(null);
                    // Reported here because the return below skips the report at the end of the
                    // method.
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.interceptor.OrderInterceptor",
                            "com.quarinex.velbero.interceptor.OrderInterceptor", "process", false,
                            new Object[]{context, request, chain},
                            new Class[]{Context.class, RouteRequest.class, RouteChain.class}, void.class, 0, "", "",
                            "", "", "");
                    return;
                }
            }
        }
        // Passes the request on unchanged to the next interceptor.
        chain.onContinue(request);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.interceptor.OrderInterceptor",
                "com.quarinex.velbero.interceptor.OrderInterceptor", "process", false,
                new Object[]{context, request, chain}, new Class[]{Context.class, RouteRequest.class, RouteChain.class},
                void.class, 0, "", "", "", "", "");
    }
}

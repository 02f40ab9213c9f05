/*
 * Turns a link string into a RouteRequest and then into an opened activity, a new fragment or a
 * shared provider instance. build splits the link into a destination key and String extras.
 * dispatch and resolve find the class through a route table and command maps, which are loaded
 * once, on first lookup, from the generated KW$$KRoute$$common lists. Shared state is the
 * singleton's config (set by init), the loaded tables and the provider cache. Without init there
 * is no application fallback, and no interceptors or lost-link navigators.
 */
package com.quarinex.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.quarinex.android.annotation.values.KW$$KRoute$$common;
import com.quarinex.router.enums.RouteType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.RouteCallback;
import cmd.ICmdValue;
import navigator.RouteNavigator;
import provider.Provider;
import request.RouteRequest;
import route.RouteInterceptor;

/**
 * Opens activities, fragments and providers by route name.
 * <p>
 * A link is either a route name ("kwproduct", "kwproduct?skuid=1", "sxcart&type=1", "cmd=sxcart")
 * or a URL whose cmd parameter names the route ("http://host/?cmd=kwproduct&skuid=1"); the other
 * parameters become String extras. Routes come from the route table (the {@code @Route} classes)
 * and then from the command maps (ICmdValue, e.g. MainCmdValue). A web link (http/https) whose
 * cmd names no route is lost: it goes to the caller's RouteCallback.onLost, or, without a
 * callback, to the registered RouteNavigators (H5Router opens it in the H5 page, route kwh5).
 */
public class Router {

    /**
     * The instance is created eagerly with the class, so getInstance never returns null, and all
     * callers share its config, tables and providers.
     */
    private static final Router instance = new Router();

    /**
     * Null until init; every use below checks for null and then goes on without an application,
     * interceptors or navigators.
     */
    private RouterConfig config;
    /**
     * Maps each route key to all classes registered under it, in table order; its null check tells
     * whether loadRoutes has run.
     */
    private Map<String, List<Class<?>>> routes;
    private List<ICmdValue> cmdValues;
    /**
     * Filled only by providerOf under its lock, so each provider class is instantiated once as
     * long as creation succeeds.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        return instance;
    }

    public void init(RouterConfig config) {
        // Each call replaces the old config and calls init on every navigator again.
        this.config = config;
        for (RouteNavigator navigator : config.getNavigators()) {
            navigator.init(config.getApplication());
        }
    }

    public RouterConfig getConfig() {
        return config;
    }

    public RouteRequest build(String link) {
        String key = null;
        Map<String, String> args = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(link)) {
            if (link.matches("^[A-Za-z][A-Za-z0-9+.-]*://.*")) {
                int queryStart = link.indexOf('?');
                if (queryStart >= 0) {
                    parseQuery(link.substring(queryStart + 1), args);
                }
                key = args.remove("cmd");
            } else if (link.startsWith("cmd=")) {
                // "cmd=sxcart&type=1" is read as one whole query, giving key "sxcart" and extras
                // {type=1}.
                parseQuery(link, args);
                key = args.remove("cmd");
            } else {
                // The key ends at whichever of '?' and '&' comes first. "kwproduct?skuid=1" gives
                // "kwproduct", "sxcart&type=1" gives "sxcart", and "a?x=1&y=2" gives "a" with
                // extras x and y.
                int end = link.indexOf('?');
                int amp = link.indexOf('&');
                if (end < 0 || (amp >= 0 && amp < end)) {
                    end = amp;
                }
                key = end < 0 ? link : link.substring(0, end);
                if (end >= 0) {
                    parseQuery(link.substring(end + 1), args);
                }
            }
        }
        // A null or empty link yields a request with a null key, which find reports as not found.
        RouteRequest request = new RouteRequest(link, key);
        for (Map.Entry<String, String> arg : args.entrySet()) {
            request.withString(arg.getKey(), arg.getValue());
        }
        // A non-null key implies a non-empty link here, so matches never sees null; only URL links
        // that named a cmd get the whole link as an extra.
        if (key != null && link.matches("^[A-Za-z][A-Za-z0-9+.-]*://.*")) {
            // the whole link, under the key the CMS and H5 pages read the address to load from
            request.withString("UkFXX1BBVEg", link);
        }
        return request;
    }

    public void navigate(Context context, String link) {
        build(link).navigate(context);
    }

    public void navigate(Context context, String link, Bundle extras) {
        build(link).with(extras).navigate(context);
    }

    public void openRoute(Context context, String link) {
        build(link).navigate(context);
    }

    public void openRoute(Context context, String link, Bundle extras) {
        build(link).with(extras).navigate(context);
    }

    public void open(Context context, String link) {
        build(link).navigate(context);
    }

    public void open(Context context, String link, Bundle extras) {
        build(link).with(extras).navigate(context);
    }

    public void openWithExtras(Context context, String link, Bundle extras) {
        build(link).with(extras).navigate(context);
    }

    public void openLink(Context context, String link) {
        build(link).navigate(context);
    }

    public void openUri(Context context, String uri) {
        build(uri).navigate(context);
    }

    /**
     * Carries out RouteRequest.navigate. Activities and routes that only interceptors handle go
     * through the RouteInterceptors first (unless the request is in the green channel);
     * fragments and providers do not.
     */
    public Object dispatch(Context context, RouteRequest request, RouteCallback callback) {
        // When the context is null the application is used; it is not an Activity, so the intent
        // below then gets FLAG_ACTIVITY_NEW_TASK.
        Context ctx = context != null ? context : (config != null ? config.getApplication() : null);
        Class<?> target = find(request.getDestinationKey(), false);
        Object provider = null;
        RouteType type = target == null ? null : typeOf(target);
        if (type == RouteType.PROVIDER) {
            provider = providerOf(target);
            // A provider class that cannot be instantiated is handled exactly like an unknown
            // route.
            if (provider == null) {
                target = null;
            }
        }
        if (target == null) {
            if (callback != null) {
                callback.onLost(request);
            } else if (config != null && isWebLink(request.getPath())) {
                for (RouteNavigator navigator : config.getNavigators()) {
                    navigator.onLost(ctx, request);
                }
            }
            return null;
        }
        request.setDestination(target, type);
        request.setProvider(provider);
        if (callback != null) {
            // onFound runs before the fragment is made or any interceptor runs, so it sees
            // requests that an interceptor may later stop.
            callback.onFound(request);
        }
        // Providers and fragments return here and skip the interceptors.
        switch (type) {
            case PROVIDER:
                return provider;
            case FRAGMENT:
                return newFragment(target, request);
            default:
                break;
        }
        // UNKNOWN routes also pass through the interceptors. If the interceptors let one go on,
        // the next check returns null, because only activities are started.
        if (!request.isGreenChannel() && !runInterceptors(ctx, request)) {
            // handled (or stopped) by an interceptor
            return request;
        }
        if (type != RouteType.ACTIVITY || ctx == null) {
            return null;
        }
        Intent intent = new Intent(ctx, target);
        intent.putExtras(request.getExtras());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A request code takes effect only with an Activity context; otherwise the activity starts
        // normally and no result comes back.
        if (request.getRequestCode() >= 0 && ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, request.getRequestCode());
        } else {
            ctx.startActivity(intent);
        }
        return request;
    }

    /**
     * Carries out RouteRequest.resolve: a new instance of the route's fragment, or null.
     */
    public Object resolve(Context context, RouteRequest request, RouteCallback callback) {
        // The lookup prefers the fragment class. A key that resolves to a non-fragment, or a
        // fragment that cannot be instantiated, gives onLost and a null result.
        Class<?> target = find(request.getDestinationKey(), true);
        Fragment fragment = null;
        if (target != null && typeOf(target) == RouteType.FRAGMENT) {
            request.setDestination(target, RouteType.FRAGMENT);
            fragment = newFragment(target, request);
        }
        if (callback != null) {
            if (fragment != null) {
                callback.onFound(request);
            } else {
                callback.onLost(request);
            }
        }
        return fragment;
    }

    /**
     * Interceptors run in config order, each with a fresh Chain. The flag is read as soon as
     * process returns, so the route goes on only if onContinue was called before that; calling
     * neither method, or onInterrupt, stops it.
     */
    private boolean runInterceptors(Context context, RouteRequest request) {
        if (config == null) {
            return true;
        }
        for (RouteInterceptor interceptor : config.getInterceptors()) {
            Chain chain = new Chain();
            interceptor.process(context, request, chain);
            if (!chain.goOn) {
                return false;
            }
        }
        return true;
    }

    private static class Chain implements callback.RouteChain {
        /**
         * Starts false, so a chain stops unless it is told to continue.
         */
        boolean goOn;

        @Override
        public void onContinue(RouteRequest request) {
            goOn = true;
        }

        @Override
        public void onInterrupt(Throwable exception) {
            goOn = false;
        }
    }

    /**
     * Looks the key up in the route table, then in the command maps. Where a route names both a
     * fragment and another class, the fragment is taken when wanted, otherwise the other one.
     */
    private Class<?> find(String key, boolean wantFragment) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        loadRoutes();
        List<Class<?>> classes = routes.get(key);
        if (classes != null) {
            // For a key listing an Activity and a Fragment, wantFragment=false gives the Activity
            // and true gives the Fragment. If no class has the wanted kind, the first listed class
            // is returned; the list is never empty, because loadRoutes creates one only when
            // adding to it.
            for (Class<?> c : classes) {
                if ((typeOf(c) == RouteType.FRAGMENT) == wantFragment) {
                    return c;
                }
            }
            return classes.get(0);
        }
        // The command maps are asked in registration order, and the first non-null answer wins.
        for (ICmdValue cmdValue : cmdValues) {
            Class<?> c = cmdValue.kwFindValueByCmd(key);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /**
     * Synchronized, so concurrent first lookups load the tables only once. If loading throws,
     * routes stays null and the next lookup tries again.
     */
    private synchronized void loadRoutes() {
        if (routes != null) {
            return;
        }
        Map<String, List<Class<?>>> table = new HashMap<>();
        List<String[]> entries = new ArrayList<>();
        KW$$KRoute$$common.loadRoutes(entries);
        for (String[] entry : entries) {
            // entry[0] is the route key and entry[1] the class name; entries sharing a key collect
            // into one list.
            Class<?> c = loadClass(entry[1]);
            if (c == null) {
                continue;
            }
            List<Class<?>> classes = table.get(entry[0]);
            if (classes == null) {
                classes = new ArrayList<>();
                table.put(entry[0], classes);
            }
            classes.add(c);
        }
        List<String> cmdNames = new ArrayList<>();
        KW$$KRoute$$common.loadCmdValues(cmdNames);
        List<ICmdValue> values = new ArrayList<>();
        for (String name : cmdNames) {
            Class<?> c = loadClass(name);
            // Only classes that implement ICmdValue and have a usable no-argument constructor
            // become command maps.
            if (c != null && ICmdValue.class.isAssignableFrom(c)) {
                try {
                    values.add((ICmdValue) c.newInstance());
                } catch (ReflectiveOperationException e) {
                    // not usable: its commands stay unknown
                }
            }
        }
        // routes is assigned last because its null check marks the load as done.
        cmdValues = values;
        routes = table;
    }

    /**
     * The classes of the table that are not in this build are skipped.
     */
    private static Class<?> loadClass(String name) {
        try {
            // With initialize=false the class loads without running its static initializers, which
            // run when the class is first used. LinkageError also drops classes that are present
            // but fail to link.
            return Class.forName(name, false, Router.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static RouteType typeOf(Class<?> c) {
        // The kinds are checked in this order, so a class matching more than one is taken as the
        // first one matched.
        if (Activity.class.isAssignableFrom(c)) {
            return RouteType.ACTIVITY;
        }
        if (Fragment.class.isAssignableFrom(c)) {
            return RouteType.FRAGMENT;
        }
        if (Provider.class.isAssignableFrom(c)) {
            return RouteType.PROVIDER;
        }
        return RouteType.UNKNOWN;
    }

    /**
     * One provider instance per class; null when it cannot be made.
     */
    private synchronized Object providerOf(Class<?> c) {
        Object provider = providers.get(c);
        if (provider == null) {
            try {
                // The provider's init runs before it is cached. A failed instantiation caches
                // nothing, so the next dispatch tries again.
                provider = c.newInstance();
                ((Provider) provider).init(config != null ? config.getApplication() : null);
                providers.put(c, provider);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return provider;
    }

    private static Fragment newFragment(Class<?> c, RouteRequest request) {
        try {
            Fragment fragment = (Fragment) c.newInstance();
            // The request extras are copied into a new Bundle, so the fragment's arguments are a
            // separate Bundle object from the request's.
            fragment.setArguments(new Bundle(request.getExtras()));
            return fragment;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static boolean isWebLink(String link) {
        return link != null && (link.regionMatches(true, 0, "http://", 0, 7)
                || link.regionMatches(true, 0, "https://", 0, 8));
    }

    private static void parseQuery(String query, Map<String, String> out) {
        // Everything after '#' is dropped before splitting, so "a=1&b=2#top" gives {a=1, b=2}.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without '=' gets an empty value ("flag" gives flag=""). Empty pairs from "&&"
            // are skipped, and a repeated name keeps its last value.
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.put(name, value);
        }
    }

    private static String decode(String s) {
        try {
            // URLDecoder also turns '+' into a space. A malformed escape such as "%zz" throws
            // IllegalArgumentException, and the raw text is kept.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}

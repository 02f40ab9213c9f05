package com.quarinex.router;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import navigator.RouteNavigator;
import route.RouteInterceptor;

/**
 * The Router's settings: the application (used when a caller passes no context), the main
 * activity that RouterCenterActivity opens first on a cold start, the interceptors run before a
 * route opens and the navigators that take lost web links. Given to the Router by
 * Router.getInstance().init(config) (AppHolder.with(RouterConfig) does it).
 */
public class RouterConfig {

    private final Application application;
    private final String mainActivityName;
    private final List<RouteInterceptor> interceptors;
    private final List<RouteNavigator> navigators;

    private RouterConfig(Builder builder) {
        application = builder.application;
        mainActivityName = builder.mainActivityName;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        navigators = Collections.unmodifiableList(new ArrayList<>(builder.navigators));
    }

    public Application getApplication() {
        return application;
    }

    public String getMainActivityName() {
        return mainActivityName;
    }

    public List<RouteInterceptor> getInterceptors() {
        return interceptors;
    }

    public List<RouteNavigator> getNavigators() {
        return navigators;
    }

    public static class Builder {
        private Application application;
        private String mainActivityName;
        private final List<RouteInterceptor> interceptors = new ArrayList<>();
        private final List<RouteNavigator> navigators = new ArrayList<>();

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMainActivityName(String mainActivityName) {
            this.mainActivityName = mainActivityName;
            return this;
        }

        /**
         * Interceptors run in the order they are added.
         */
        public Builder addInterceptor(RouteInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addInterceptor(RouteNavigator navigator) {
            navigators.add(navigator);
            return this;
        }

        public RouterConfig build() {
            return new RouterConfig(this);
        }
    }
}

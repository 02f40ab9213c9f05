/*
 * Answers each H5Config getter by asking the H5DomainProvider given to the Builder. When no
 * provider was set, every getter returns null instead. The provider is asked again on each call,
 * so the answers follow whatever the provider returns at that moment.
 */
package com.quarinex.component.h5;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * H5Config answered by the app's H5DomainProvider; made with the Builder.
 */
public class KWH5Config implements H5Config {

    /**
     * May be null when the Builder was never given a provider; every getter checks for that case.
     */
    private final H5DomainProvider domainProvider;

    private KWH5Config(Builder builder) {
        this.domainProvider = builder.domainProvider;
    }

    @Override
    public String getUserAgentPrefix() {
        // A missing provider yields null here and in the getters below, so H5Config callers must
        // accept null from each of them.
        return domainProvider == null ? null : domainProvider.generateWebAppName();
    }

    @Override
    public List<String> getPreferredDomains() {
        return domainProvider == null ? null : domainProvider.kwAppDomain();
    }

    @Override
    public List<String> getDomains() {
        // Returns the same provider answer as getPreferredDomains, because it delegates to that
        // method.
        return getPreferredDomains();
    }

    @Override
    public List<String> getCookieDomains() {
        return domainProvider == null ? null : domainProvider.getCookieDomains();
    }

    @Override
    public Map<String, String> getWebCookies() {
        return domainProvider == null ? null : domainProvider.generateWebCookies();
    }

    /**
     * The context is taken for the H5 module; the settings come from the domain provider.
     */
    public static class Builder {

        private Context context;
        private H5DomainProvider domainProvider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDomainProvider(H5DomainProvider domainProvider) {
            this.domainProvider = domainProvider;
            return this;
        }

        /**
         * Can be called without any setter; the result then answers null everywhere.
         */
        public H5Config build() {
            return new KWH5Config(this);
        }
    }
}

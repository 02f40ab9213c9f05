package com.quarinex.component.h5;

import java.util.List;
import java.util.Map;

/**
 * The app's answers about the H5 pages it hosts.
 */
public interface H5DomainProvider {

    /**
     * Domains of the app's own pages (they get the app's cookies and address rewriting).
     */
    List<String> kwAppDomain();

    /**
     * The cookies set for the app's pages.
     */
    Map<String, String> generateWebCookies();

    /**
     * The app name put in front of the WebView's user agent.
     */
    String generateWebAppName();

    /**
     * Further domains that get the cookies.
     */
    List<String> getCookieDomains();

    List<String> getDisableRefreshDomains();
}

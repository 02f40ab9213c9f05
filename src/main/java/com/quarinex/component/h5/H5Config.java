package com.quarinex.component.h5;

import java.util.List;
import java.util.Map;

/**
 * The H5 settings the page fragment reads (AppHolder.getWebviewProvider()): user agent prefix,
 * the app's own domains, cookie domains and the cookies.
 */
public interface H5Config {

    String getUserAgentPrefix();

    List<String> getPreferredDomains();

    /**
     * The app's own page domains, as getPreferredDomains.
     */
    List<String> getDomains();

    List<String> getCookieDomains();

    Map<String, String> getWebCookies();
}

/*
 * Declares one method that hands callers a non-null map of objects keyed by string.
 */
package com.quarinex.component;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * memory cache provider
 *
 */
public interface CacheProvider {

    @NonNull
    Map<String, Object> provideCache();
}

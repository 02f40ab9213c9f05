/*
 * Wraps the app's default SharedPreferences in static typed getters and setters, so code can read
 * and write settings by key without holding a Context. Every public method obtains the shared
 * instance through getPreferences, which creates it lazily from the application base context and
 * caches it in a static field. Writes go through an editor committed with apply, and reads fall
 * back to a default. After each operation, Monitor.onMonitorMethod receives the method name, the
 * arguments, their types and the return type. The IM config update URL is stored here under a
 * derived key.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.dalrefen.util.ImPreferenceKeys;
import com.quarinex.monitor.Monitor;

import java.util.Map;

public class PreferenceUtils {
    /**
     * Null until the first getPreferences call, then reused by every method in the class.
     */
    private static SharedPreferences preferences;

    /**
     * AppContextWrapper.getInstance() must return a usable instance before any accessor here is
     * first called. Nested calls pass through here and the monitor once per call level:
     * getString(key) delegating to getString(key, null) does so twice.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(AppContextWrapper.getInstance().getBaseContext());
        }
        SharedPreferences result = preferences;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getPreferences", true, new Object[0], null,
                SharedPreferences.class, 0, "", "", "", "", "");
        return result;
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following getString sees the new value.
        // The disk write happens in the background, and its failure is not reported to the caller.
        getPreferences().edit().putString(key, value).apply();
        // The monitor receives the key and value boxed into an Object array, alongside their
        // declared types and a void return type. The trailing zero and empty strings are passed
        // unchanged by every method here.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "putString", true, new Object[]{key, value},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    public static String getString(String key) {
        // A missing key gives null. A stored value of another type makes SharedPreferences throw
        // ClassCastException rather than fall back to the default.
        String result = getString(key, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getString", true, new Object[]{key},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    public static String getString(String key, String defValue) {
        String result = getPreferences().getString(key, defValue);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getString", true, new Object[]{key, defValue},
                new Class[]{String.class, String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "putInt", true, new Object[]{key, value},
                new Class[]{String.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    public static int getInt(String key) {
        // Absent keys read as -1, which cannot be told apart from a stored -1; use contains(key)
        // when that matters. For example, putInt("k", -1) followed by getInt("k") gives -1, and so
        // does getInt on a key that was never set.
        int result = getInt(key, -1);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getInt", true, new Object[]{key},
                new Class[]{String.class}, int.class, 0, "", "", "", "", "");
        return result;
    }

    public static int getInt(String key, int defValue) {
        int result = getPreferences().getInt(key, defValue);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getInt", true, new Object[]{key, defValue},
                new Class[]{String.class, int.class}, int.class, 0, "", "", "", "", "");
        return result;
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "putLong", true, new Object[]{key, value},
                new Class[]{String.class, long.class}, void.class, 0, "", "", "", "", "");
    }

    public static long getLong(String key) {
        // Uses the same -1 default as getInt, here as a long, with the same ambiguity between
        // missing and stored values.
        long result = getLong(key, -1L);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getLong", true, new Object[]{key},
                new Class[]{String.class}, long.class, 0, "", "", "", "", "");
        return result;
    }

    public static long getLong(String key, long defValue) {
        long result = getPreferences().getLong(key, defValue);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getLong", true, new Object[]{key, defValue},
                new Class[]{String.class, long.class}, long.class, 0, "", "", "", "", "");
        return result;
    }

    public static void putFloat(String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "putFloat", true, new Object[]{key, value},
                new Class[]{String.class, float.class}, void.class, 0, "", "", "", "", "");
    }

    public static float getFloat(String key) {
        // Uses -1f as the default, so a missing key and a stored -1f give the same result.
        float result = getFloat(key, -1f);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getFloat", true, new Object[]{key},
                new Class[]{String.class}, float.class, 0, "", "", "", "", "");
        return result;
    }

    public static float getFloat(String key, float defValue) {
        float result = getPreferences().getFloat(key, defValue);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getFloat", true, new Object[]{key, defValue},
                new Class[]{String.class, float.class}, float.class, 0, "", "", "", "", "");
        return result;
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "putBoolean", true, new Object[]{key, value},
                new Class[]{String.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    public static boolean getBoolean(String key) {
        // Missing keys read as false, which cannot be told apart from a stored false.
        boolean result = getBoolean(key, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getBoolean", true, new Object[]{key},
                new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        boolean result = getPreferences().getBoolean(key, defValue);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getBoolean", true, new Object[]{key, defValue},
                new Class[]{String.class, boolean.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public static Map<String,?> getAll() {
        // Returns every stored entry with its values in their stored types (String, Integer, Long,
        // Float, Boolean or a string set). Callers must check the type before casting.
        Map<String, ?> result = getPreferences().getAll();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "getAll", true, new Object[0], null, Map.class, 0,
                "", "", "", "", "");
        return result;
    }

    public static void remove(String key) {
        // Removing a key that is not present changes nothing. Afterwards, the getters return their
        // defaults for that key.
        getPreferences().edit().remove(key).apply();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "remove", true, new Object[]{key},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public static boolean contains(String key) {
        // Distinguishes an absent key from one that holds the default value returned by the
        // one-argument getters.
        boolean result = getPreferences().contains(key);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "contains", true, new Object[]{key},
                new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Where the IM config (asset "kwimconfig") is downloaded from. Stored in the same default
     * preferences, so the context is not needed to find it.
     */
    public static String getUpdateUrl(Context context) {
        // Returns null when no URL has been set, since the one-argument getString defaults to
        // null.
        return getString(KEY_IM_CONFIG_UPDATE_URL);
    }

    public static void setUpdateUrl(Context context, String url) {
        // Goes through putString, so the write is applied asynchronously and is monitored under
        // the name putString rather than a method of its own.
        putString(KEY_IM_CONFIG_UPDATE_URL, url);
    }

    /**
     * Static initialization sets this before any static method runs, so the uses above always see
     * the full key.
     */
    private static final String KEY_IM_CONFIG_UPDATE_URL = ImPreferenceKeys.GLOBAL_CONFIG_URL_PREFIX + "kwimconfig";

    public static void clear() {
        // Removes every key in the default preferences, including the update URL and any entries
        // written by other code through the same default file. The cached preferences field stays
        // valid afterwards.
        getPreferences().edit().clear().apply();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.PreferencesUtils",
                "com.quarinex.velbero.util.PreferencesUtils", "clear", true, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }
}

package provider;

import android.content.Context;

/**
 * App facts for the shared modules, given to AppHolder.
 */
public interface AppInfoProvider {

    Context getContext();

    String getUpgradeUrl();

    String getCurrentCity();

    String getCurrentCityCode();
}

package kwim.config;

import android.content.Context;

/**
 * Where the IM parts get the kwimconfig settings from.
 */
public interface ConfigProvider {

    /**
     * Drops the loaded copy, so the next getConfig loads it again.
     */
    void reset();

    KwimConfig getConfig(Context context);
}

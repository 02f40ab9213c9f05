package app.util;

import android.os.Build;

/**
 * Platform feature checks by SDK level.
 */
public class DeviceCapabilities {

    /** Honeycomb (API 11) added inMutable and inBitmap decoding options. */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}

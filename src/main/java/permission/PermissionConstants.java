/*
 * Holds groups of Android permissions that are requested together.
 */
package permission;

import android.Manifest;

/**
 * Permission sets asked for together.
 */
public class PermissionConstants {

    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Names the same array object as STORAGE, so changing an element through either name changes
     * both.
     */
    public static final String[] STORAGE_PERMISSIONS = STORAGE;
}

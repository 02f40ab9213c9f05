/*
 * Receives the outcome of a permission request, with per-permission results.
 */
package permission;

/**
 * Result of a PermissionRequest.
 */
public interface PermissionCallback {

    void onGranted(String[] permissions, int[] grantResults);

    /**
     * Also called when the result array is null or empty.
     */
    void onDenied(String[] permissions, int[] grantResults);
}

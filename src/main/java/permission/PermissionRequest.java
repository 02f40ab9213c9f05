package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;


/**
 * Asks for runtime permissions and reports the outcome to a PermissionCallback:
 * <pre>
 * PermissionRequest.with(activity).permissions(...).callback(cb).request();
 * </pre>
 * When everything is already granted the callback runs at once. Otherwise the system prompt is
 * shown, and the host must pass its onRequestPermissionsResult on to
 * {@link #onRequestPermissionsResult(int, String[], int[])} (KidBaseActivity and KidBaseFragment do).
 */
public class PermissionRequest {

    private static final int FIRST_REQUEST_CODE = 0x2000;
    private static final int LAST_REQUEST_CODE = 0x2FFF;

    private static final SparseArray<PermissionRequest> pending = new SparseArray<>();
    private static int nextRequestCode = FIRST_REQUEST_CODE;

    private final Activity activity;
    private final Fragment fragment;
    private String[] permissions = new String[0];
    private PermissionCallback callback;

    private PermissionRequest(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity, null);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(null, fragment);
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = activity != null ? activity : fragment.getContext();
        if (context == null) {
            return;
        }
        int[] results = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(context, permissions[i]);
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            if (callback != null) {
                callback.onGranted(permissions, results);
            }
            return;
        }
        int requestCode;
        synchronized (pending) {
            requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode == LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : nextRequestCode + 1;
            pending.put(requestCode, this);
        }
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Completes the request made with requestCode, if it is one of ours. A fragment's request
     * may reach here twice (from the fragment and, with the fragment index in the upper bits,
     * from its activity); only the first call is used.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int code = requestCode & 0xFFFF;
        PermissionRequest request;
        synchronized (pending) {
            request = pending.get(code);
            if (request == null) {
                return;
            }
            pending.remove(code);
        }
        if (request.callback == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            request.callback.onGranted(permissions, grantResults);
        } else {
            request.callback.onDenied(permissions, grantResults);
        }
    }
}

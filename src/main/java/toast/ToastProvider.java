package toast;

import android.content.Context;

/**
 * Shows the shared modules' toasts the app's way; AppHolder.getToast() gives it.
 */
public interface ToastProvider {

    void kwMakeToast(Context context, int resId);

    void kwMakeToast(Context context, String message);
}

package app.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Push messages reach the user only while the app's notifications are allowed.
 */
public class PushHelper {

    public static boolean isPushEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

/*
 * Handles the broadcasts that LocalMsgManager schedules. It reads the message text and link from
 * the extras, then posts a notification titled with the app's label. When a link is present,
 * tapping the notification starts KidH5Activity in a new task with the link in its extras.
 */
package com.quarinex.component.remindmsg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

/**
 * Shows a rung local reminder as a notification; tapping it opens the reminder's link in the H5
 * page.
 */
public class LocalMsgReceiver extends BroadcastReceiver {

    /**
     * LocalMsgManager writes these two extras under the same keys; renaming one side breaks the
     * reminder.
     */
    static final String EXTRA_CONTENT = "local_msg_content";
    static final String EXTRA_URL = "local_msg_url";
    private static final String CHANNEL_ID = "local_msg";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Notification channels are needed from Android O on; creating the same channel id again
        // keeps the existing channel, so doing this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(intent.getStringExtra(EXTRA_CONTENT))
                .setAutoCancel(true);
        String url = intent.getStringExtra(EXTRA_URL);
        // Without a link, the notification has no tap action.
        if (!TextUtils.isEmpty(url)) {
            Intent open = new Intent(context, KidH5Activity.class);
            open.putExtras(new RouterParams().setUrl(url).build());
            // A broadcast receiver's context is not an Activity, so the new-task flag is needed to
            // start the screen.
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Using the link's hash as the request code gives different links separate
            // PendingIntents. Two reminders with the same link share one, and FLAG_UPDATE_CURRENT
            // refreshes its extras.
            builder.setContentIntent(PendingIntent.getActivity(context, url.hashCode(), open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // The notification id comes from the current time, so each reminder is posted as a
        // separate notification instead of replacing the last one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}

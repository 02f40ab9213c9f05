/*
 * Shows a download's progress in one status-bar notification and, when it completes, opens the
 * downloaded package for install. A caller gets the shared instance through getInstance and calls
 * enable, which registers the object with EventBus and posts an indeterminate progress
 * notification. Each DownloadEvent then reaches updateNotification. State 1 edits the shared
 * builder with the new progress, while states 2, 3 and 4 end the run. On completion the progress
 * notification is swapped for a tap-to-install one and the installer is started at once, with the
 * file URI built by generateFromFileProvider. Each end state calls destroy, which unregisters the
 * object and clears the singleton so the next getInstance starts fresh.
 */
package update.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.update.model.DownloadInfo;
import com.quarinex.monitor.Monitor;

import app.util.AppUtil;

import java.io.File;

import update.event.DownloadEvent;

public class NotifyManager {

    /**
     * Every notification here uses this one ID, so each notify replaces whatever is showing and
     * cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * Shared instance handed out by getInstance; destroy sets it back to null.
     */
    private static NotifyManager instance;

    private Context context;
    private NotificationManager notificationManager;
    /**
     * Set by createNotification and replaced by createSuccessNotification; updateNotification
     * edits this same builder, so enable must have run before any state 1 or 3 event arrives, as
     * those branches call methods on it.
     */
    private NotificationCompat.Builder builder;

    public NotifyManager(Context context) {
        this.context = context;
        // Looked up once and used for every notify, cancel and channel creation below.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public synchronized static NotifyManager getInstance(Context context) {
        // The context only matters on the call that creates the instance; later calls return the
        // existing one with its first context until destroy clears it.
        if (instance == null) {
            instance = new NotifyManager(context);
        }
        NotifyManager result = instance;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "getInstance", true, new Object[]{context},
                new Class[]{Context.class}, NotifyManager.class, 0, "", "", "", "", "");
        return result;
    }

    public void enable() {
        // Registering first lets onEventMainThread receive DownloadEvent posts; the notification
        // created next shows an indeterminate bar until the first progress event.
        EventBus.register(this);
        createNotification();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "enable", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(DownloadEvent event) {
        DownloadInfo download = event.getDownloadInfo();
        // Events without DownloadInfo leave the notification untouched.
        if (download != null) {
            updateNotification(download);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "onEventMainThread", false, new Object[]{event},
                new Class[]{DownloadEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void updateNotification(DownloadInfo download) {
        if (download != null) {
            // 1：下载中，2：下载完成，3：下载失败，4：其他结束状态
            switch (download.getState()) {
                case 1:
                    // At 100 percent auto-cancel is turned on, so a tap dismisses the otherwise
                    // ongoing notification.
                    if (download.getProgress() == 100)
                        builder.setAutoCancel(true);
                    builder.setContentText("下载进度：" + download.getProgress() + "%");
                    // For example, progress 42 gives the text with 42% and a determinate bar at 42
                    // of max 100, replacing the indeterminate bar set in createNotification.
                    builder.setProgress(100, download.getProgress(), false);
                    notificationManager.notify(NOTIFICATION_ID,builder.build());
                    break;
                case 3:
                    // The failure text replaces the progress text under the same ID; auto-cancel
                    // lets the user tap it away, and destroy then stops further events.
                    builder.setAutoCancel(true);
                    builder.setContentText("下载失败, 请检查网络");
                    notificationManager.notify(NOTIFICATION_ID,builder.build());
                    destroy();
                    break;
                case 2:
                    // The progress notification is removed first, then createSuccessNotification
                    // builds a new one and launches the installer; destroy follows so later events
                    // are not received.
                    notificationManager.cancel(NOTIFICATION_ID);
                    createSuccessNotification(download.getFilePath());
                    destroy();
                    break;
                // Other end states remove the progress notification and stop listening without
                // posting anything new.
                case 4:
                    builder.setAutoCancel(true);
                    notificationManager.cancel(NOTIFICATION_ID);
                    destroy();
                    break;
                default:
                    break;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "updateNotification", false, new Object[]{download},
                new Class[]{DownloadInfo.class}, void.class, 0, "", "", "", "", "");
    }
    /**
     * 创建渠道（适用于8.0及以上）
     *
     * @param manager     通知管理者
     * @param channelId   渠道ID
     * @param channelName 渠道名称
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager manager, String channelId, String channelName) {

        /**
         * 创建渠道
         * 第一个参数：渠道的id
         * 第二个参数：渠道的名字
         * 第三个参数：渠道的重要性
         */
        if (manager != null) {
            // Low importance, with vibration off and no sound set below, keeps repeated progress
            // updates quiet.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);

            /**
             * 设置渠道的一些属性
             */

            // 设置通知出现时的闪烁（如果 android 设备支持的话）
            channel.enableLights(false);
            channel.enableVibration(false);
            // 设置提示灯颜色
            channel.setLightColor(Color.RED);
            // 设置是否应在锁定屏幕上显示此频道的通知
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 是否在桌面icon右上角展示小红点
            channel.setShowBadge(true);
            // 设置是否应绕过免打扰模式
            channel.setBypassDnd(true);
            channel.setSound(null, null);
            // Both createNotification and createSuccessNotification call this with the same
            // channel ID, so both notifications share one channel.
            manager.createNotificationChannel(channel);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "createNotificationChannel", false,
                new Object[]{manager, channelId, channelName}, new Class[]{NotificationManager.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    private void createNotification() {
        // From Android 8.0 a notification needs a channel, so the channel is registered and the
        // same ID string passed to the builder; older versions use the constructor without a
        // channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = context.getString(R.string.channel_name_version_update);
            createNotificationChannel(notificationManager, "com.quarinex.velbero.update.notify.NotifyManager", name);
            builder = new NotificationCompat.Builder(context, "com.quarinex.velbero.update.notify.NotifyManager")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("正在下载")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setOngoing(true);
        } else {
            builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("正在下载")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setOngoing(true);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        // Max 100 with indeterminate true shows a moving bar until the first state 1 event sets a
        // real value.
        builder.setProgress(100,0,true);
        notificationManager.notify(NOTIFICATION_ID,builder.build());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "createNotification", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    private void createSuccessNotification(String filePath) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = context.getString(R.string.channel_name_version_update);
            createNotificationChannel(notificationManager, "com.quarinex.velbero.update.notify.NotifyManager", name);
            // Auto-cancel instead of ongoing, so the success notification can be dismissed and
            // disappears when tapped.
            builder = new NotificationCompat.Builder(context, "com.quarinex.velbero.update.notify.NotifyManager")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("下载成功")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setAutoCancel(true);
        } else {
            builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("下载成功")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setAutoCancel(true);
        }
        // filePath is used as a local file path.
        File file = new File(filePath);
        // The package-archive MIME type makes ACTION_VIEW open the package installer; NEW_TASK is
        // needed because the context need not be an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(generateFromFileProvider(context, intent, file), "application/vnd.android.package-archive");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        notificationManager.notify(NOTIFICATION_ID,builder.build());


        // 直接启动安装
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // A second intent is built because generateFromFileProvider adds the read grant to the
        // intent it is given; this one starts the installer right away, while the notification
        // keeps the first for a later tap.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(generateFromFileProvider(context, installIntent, file), "application/vnd.android.package-archive");
        context.startActivity(installIntent);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "createSuccessNotification", false,
                new Object[]{filePath}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 通过FileProvider创建一个content类型的Uri（7.0以下为file类型）
     */
    private Uri generateFromFileProvider(Context context, Intent intent, File file) {
        // Returned unchanged when context or file is null.
        Uri fileUri = Uri.parse("");

        if (context != null && file != null) {
            // From Android 7.0 file URIs cannot be passed to other apps, so a FileProvider content
            // URI is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider"; for package x.y it is
                // x.y.provider, which must match a FileProvider declared for the app.
                String authority = AppUtil.getPackageName(this.context) + ".provider";
                fileUri = FileProvider.getUriForFile(context, authority, file);
                if (intent != null) {
                    // The read grant lets the installer open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                fileUri = Uri.fromFile(file);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "generateFromFileProvider", false,
                new Object[]{context, intent, file}, new Class[]{Context.class, Intent.class, File.class}, Uri.class, 0,
                "", "", "", "", "");
        return fileUri;
    }

    public void destroy() {
        EventBus.unregister(this);
        // Clearing the singleton makes the next getInstance build a new manager with its own
        // context and builder; enable must then be called again to register and post a
        // notification.
        instance = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.notify.NotifyManager",
                "com.quarinex.velbero.update.notify.NotifyManager", "destroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}

/*
 * Push service, extending KPushService, that on each start or bind starts WatchDogService, so the
 * two services keep starting each other, and then cancels its work or checks it is running
 * depending on the static stopped flag. cancelWork sets stopped, disposes workDisposable and
 * broadcasts the cancel action that WakeUpReceiver turns into WatchDogService.cancelJobAndAlarm.
 * Once stopped is true it stays true in the process, so later starts cancel again.
 */
package com.quarinex.kidpush.hellodaemon.service;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.quarinex.kidpush.hellodaemon.receiver.WakeUpReceiver;
import com.quarinex.kidpush.service.KPushService;

import io.reactivex.disposables.Disposable;

/**
 * 推送工作服务，启动时提升优先级并拉起 WatchDogService。
 */
public class WorkService extends KPushService {

    /**
     * Static and never reset here; set only by cancelWork.
     */
    public static boolean stopped = false;
    public static Disposable workDisposable = null;

    /**
     * Started on API 18 to 23; takes the foreground slot with notificationId and stops itself,
     * with any failure ignored.
     */
    public static class WorkNotificationService extends Service {
        public WorkNotificationService() {
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            try {
                //提升service优先级
                startForeground(notificationId, new Notification());
                stopSelf();
            } catch (Throwable ignored) {
            }
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    static final int notificationId = 1;

    int handleStart(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT <= 23) {
            //提升service优先级
            startForeground(notificationId, new Notification());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    startService(new Intent(getApplicationContext(), WorkNotificationService.class));
                } catch (Throwable throwable) {
                    Log.e("KSL_PSUH", "WorkNotificationService 启动失败", throwable);
                }
            }
        }
        try {
            startService(new Intent(getApplicationContext(), WatchDogService.class));
        } catch (Throwable ignored) {
        }
        // This runs after WatchDogService has already been started, so a stopped service still
        // starts the watchdog before broadcasting the cancel.
        if (stopped) {
            cancelWork(getApplicationContext());
        } else {
            ensureRunning();
        }

        try {
            getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), WatchDogService.class.getName()),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Throwable ignored) {
        }

        return START_STICKY;
    }

    static void ensureRunning() {
        if (stopped) {
            return;
        }
        if (workDisposable != null && !workDisposable.isDisposed()) {
            return;
        }
    }

    public static void cancelWork(Context context) {
        stopped = true;
        if (workDisposable != null) {
            workDisposable.dispose();
        }
        // A null context still sets stopped and disposes, but no cancel broadcast is sent, so the
        // job, alarm and interval stay scheduled.
        if (context != null) {
            context.sendBroadcast(new Intent(WakeUpReceiver.ACTION_CANCEL_JOB_ALARM_SUB));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The parent's start logic runs first and its return value is dropped in favour of
        // START_STICKY from handleStart.
        super.onStartCommand(intent, flags, startId);
        return handleStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        handleStart(intent, 0, 0);
        return null;
    }

    /**
     * Starts both services again, ignoring any failure; called when the task is removed and when
     * this service is destroyed.
     */
    void restartServices(Intent intent) {
        System.out.println("保存数据到磁盘。");
        try {
            startService(new Intent(getApplicationContext(), WorkService.class));
            startService(new Intent(getApplicationContext(), WatchDogService.class));
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        restartServices(rootIntent);
    }

    @Override
    public void onDestroy() {
        restartServices(null);
    }

}

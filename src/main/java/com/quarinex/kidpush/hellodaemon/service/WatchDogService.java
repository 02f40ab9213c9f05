/*
 * Keeps WorkService being restarted every six minutes from three sources: a periodic JobScheduler
 * job on API 21 and up, a repeating alarm below that, and an in-process RxJava interval.
 * handleStart sets these up for both onStartCommand and onBind, and skips the scheduling while the
 * static disposable is live. The static jobId, alarmIntent and disposable are shared with
 * cancelJobAndAlarm, which undoes the scheduling. Removing the task or destroying the service
 * starts WorkService and this service again.
 */
package com.quarinex.kidpush.hellodaemon.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 通过 JobScheduler / AlarmManager 及 Observable.interval 定时启动 WorkService。
 */
public class WatchDogService extends Service {
    /**
     * Started from handleStart on API 18 to 23; it calls startForeground with the same jobId as
     * WatchDogService and then stops itself.
     */
    public static class WatchDogNotificationService extends Service {
        public WatchDogNotificationService() {
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(jobId, new Notification());
            stopSelf();
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Shared as the job id, the alarm request code and both foreground notification ids, so
     * cancelJobAndAlarm can find the same job.
     */
    static final int jobId = 2;
    /**
     * 6 * 60 * 1000 = 360000 ms, used as the job period, the alarm's first delay and repeat, and
     * the interval period.
     */
    static final int intervalMillis = 6 * 60 * 1000;//6分钟
    /**
     * Static so repeated starts see the live subscription; non-null and not disposed means
     * scheduling has already run in this process.
     */
    static Disposable disposable = null;
    static PendingIntent alarmIntent = null;

    int handleStart(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT <= 23) {
            //提升service优先级
            startForeground(jobId, new Notification());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                startService(new Intent(getApplicationContext(), WatchDogNotificationService.class));
            }
        }
        // 已在运行则不重复调度
        if (disposable != null && !disposable.isDisposed()) {
            return START_STICKY;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(getApplicationContext(), JobSchedulerService.class));
            builder.setPeriodic(intervalMillis);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.setPersisted(true);
            }
            JobScheduler scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
            scheduler.schedule(builder.build());
        } else {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent workIntent = new Intent(getApplicationContext(), WorkService.class);
            // FLAG_UPDATE_CURRENT with request code jobId reuses one PendingIntent, so a second
            // setRepeating replaces rather than adds an alarm.
            alarmIntent = PendingIntent.getService(getApplicationContext(), jobId, workIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis, intervalMillis, alarmIntent);
        }
        // Fires first after 360000 ms, then every 360000 ms, for as long as this process lives.
        disposable = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        onTick(tick);
                    }

                    public void onTick(Long tick) throws Exception {
                        //协助守护 name 进程：
                        try {
                            startService(new Intent(getApplicationContext(), WorkService.class));
                        } catch (Throwable ignored) {
                        }
                    }

                });

        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), WorkService.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return handleStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bind runs the same start logic, but its return value is dropped and no binder is
        // offered.
        handleStart(intent, 0, 0);
        return null;
    }

    void restartServices(Intent intent) {
        startService(new Intent(getApplicationContext(), WorkService.class));
        startService(new Intent(getApplicationContext(), WatchDogService.class));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        restartServices(rootIntent);
    }

    @Override
    public void onDestroy() {
        restartServices(null);
    }

    /**
     * Undoes whichever scheduling path matches the current API level, plus the interval,
     * swallowing any exception. Below API 21 the alarm is only cancelled if this process set
     * alarmIntent.
     */
    public static void cancelJobAndAlarm(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                JobScheduler scheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
                scheduler.cancel(jobId);
            } else {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmIntent != null) {
                    alarmManager.cancel(alarmIntent);
                }
            }
            if (disposable != null) {
                disposable.dispose();
            }
        } catch (Throwable ignored) {
        }
    }
}

/*
 * Broadcast receivers that either tear down the periodic wake-ups or start WorkService. The outer
 * receiver checks the action: the cancel action, which WorkService.cancelWork sends, goes to
 * WatchDogService.cancelJobAndAlarm, and any other intent, including null, starts WorkService. The
 * nested receiver starts WorkService on every broadcast.
 */
package com.quarinex.kidpush.hellodaemon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarinex.kidpush.hellodaemon.service.WatchDogService;
import com.quarinex.kidpush.hellodaemon.service.WorkService;

/**
 * 收到取消广播时取消 Job / Alarm / Subscription，否则启动 WorkService。
 */
public class WakeUpReceiver extends BroadcastReceiver {
    /**
     * The action is compared with equals, so senders must use this exact constant.
     */
    public static final String ACTION_CANCEL_JOB_ALARM_SUB = "com.xdandroid.hellodaemon.CANCEL_JOB_ALARM_SUB";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_CANCEL_JOB_ALARM_SUB.equals(intent.getAction())) {
            //取消 Jobs / Alarm / Subscription
            WatchDogService.cancelJobAndAlarm(context);
        } else {
            //协助守护 name 进程：
            try {
                // A refused start is swallowed so the receiver itself does not crash.
                context.startService(new Intent(context, WorkService.class));
            } catch (Throwable ignored) {
            }
        }
    }

    public static class WakeUpAutoStartReceiver extends BroadcastReceiver {

        public WakeUpAutoStartReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            //协助守护 name 进程：
            try {
                context.startService(new Intent(context, WorkService.class));
            } catch (Throwable ignored) {
            }
        }
    }
}

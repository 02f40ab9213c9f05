package com.quarinex.component.remindmsg;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import com.quarinex.component.remindmsg.local.LocalMsg;

/**
 * Schedules the local reminders of H5 pages with the AlarmManager; LocalMsgReceiver shows each
 * one as a notification when it rings.
 */
public class LocalMsgManager {

    private static LocalMsgManager instance;

    private final Context context;

    private final AtomicInteger nextSlot = new AtomicInteger((int) System.currentTimeMillis());

    private LocalMsgManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocalMsgManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalMsgManager(context);
        }
        return instance;
    }

    /**
     * A reminder with replace takes the alarm slot of its type, so it cancels the earlier one of
     * that type; any other reminder gets a slot of its own.
     */
    public void add(LocalMsg msg) {
        if (msg == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, LocalMsgReceiver.class);
        intent.putExtra(LocalMsgReceiver.EXTRA_CONTENT, msg.getPushContent());
        intent.putExtra(LocalMsgReceiver.EXTRA_URL, msg.getJumpUrl());
        int slot = msg.isReplace() && !TextUtils.isEmpty(msg.getType())
                ? msg.getType().hashCode() : nextSlot.getAndIncrement();
        PendingIntent alarm = PendingIntent.getBroadcast(context, slot, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (msg.getAlarmInterval() > 0) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, msg.getAlarmTime(), msg.getAlarmInterval(), alarm);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, msg.getAlarmTime(), alarm);
        }
    }
}

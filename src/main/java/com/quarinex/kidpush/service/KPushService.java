package com.quarinex.kidpush.service;

import android.app.Service;
import android.content.Intent;

/**
 * The push worker's base service: the push connection itself is off in this app (see
 * AppContextWrapper.initPusher), so a start only keeps the service alive.
 */
public abstract class KPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}

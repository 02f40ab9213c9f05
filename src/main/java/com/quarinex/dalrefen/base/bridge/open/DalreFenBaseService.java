package com.quarinex.dalrefen.base.bridge.open;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the IM library's long-connection service. The IM server is outside this app, so the
 * service only runs; it opens no connection and offers no binding.
 */
public class DalreFenBaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

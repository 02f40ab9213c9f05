package com.quarinex.kidpush.activity;

import android.app.Activity;

/**
 * The push message list that a push notification opens. Push is switched off in this app
 * (AppContextWrapper.initPusher never runs), so nothing opens it.
 */
public class KMessageActivity extends Activity {
}

// Stand-in for the CMB (China Merchants Bank) pay SDK's CMBApi (cmbapi, not served).
package cmbapi;

import android.content.Intent;

public interface CMBApi {

    boolean isCMBAppInstalled();

    void sendReq(CMBRequest request);

    /** Hands a CMB answer carried by the intent to the handler; other intents are ignored. */
    void handleIntent(Intent intent, CMBEventHandler handler);
}

// Stand-in for the CMB (China Merchants Bank) pay SDK's CMBApiFactory (cmbapi, not served): the CMB app is never installed, and a request answers "cancelled".
package cmbapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class CMBApiFactory {

    private static final String EXTRA_RESP_CODE = "cmb_stand_in_resp_code";
    private static final int RESP_CANCELLED = -2;

    public static CMBApi createCMBAPI(final Activity activity, String appId) {
        return new CMBApi() {
            @Override
            public boolean isCMBAppInstalled() {
                return false;
            }

            /**
             * Answers like the SDK does, through the activity's onActivityResult: cancelled.
             */
            @Override
            public void sendReq(CMBRequest request) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_RESP_CODE, RESP_CANCELLED);
                        try {
                            Method onResult = Activity.class.getDeclaredMethod("onActivityResult",
                                    int.class, int.class, Intent.class);
                            onResult.setAccessible(true);
                            onResult.invoke(activity, 0, Activity.RESULT_OK, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void handleIntent(Intent intent, CMBEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra(EXTRA_RESP_CODE)) {
                    return;
                }
                CMBResponse response = new CMBResponse();
                response.respCode = intent.getIntExtra(EXTRA_RESP_CODE, RESP_CANCELLED);
                response.respMsg = "cancelled";
                handler.onResp(response);
            }
        };
    }
}

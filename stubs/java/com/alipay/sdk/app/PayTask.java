// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served): every payment answers "cancelled by the user" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's form; status 6001 is a payment the user cancelled, so nothing is paid. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}

/*
 * Parses the SDK answer once, in the constructor, and keeps only the resultStatus value. If the
 * text is empty or has no such part, the status stays null.
 */
package com.quarinex.appcashier.pay;

import android.text.TextUtils;

/**
 * The Alipay SDK's answer, "resultStatus={9000};memo={...};result={...}": its status code.
 */
public class PayResult {

    private static final String STATUS_PREFIX = "resultStatus={";

    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith(STATUS_PREFIX) && part.endsWith("}")) {
                // For "resultStatus={9000}", cutting off the 13-character prefix and the closing
                // brace leaves "9000".
                resultStatus = part.substring(STATUS_PREFIX.length(), part.length() - 1);
                break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}

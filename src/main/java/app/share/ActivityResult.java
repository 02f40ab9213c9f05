/*
 * Mutable holder for one activity result: request code, result code and the returned Intent. No
 * null check is made on the Intent.
 */
package app.share;

import android.content.Intent;

/**
 * 回调结果实体
 *
 */
public class ActivityResult {

    private int requestCode;
    private int resultCode;
    /**
     * The Intent reference is kept as passed, not copied, so later changes to that Intent show
     * through getData.
     */
    private Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}

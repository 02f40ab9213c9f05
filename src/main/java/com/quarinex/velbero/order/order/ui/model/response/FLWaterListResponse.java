/*
 * Holds a code and a message string and answers the LoadingLoginPresenter methods from them.
 * success compares the message with the constant "1", getMessage returns the message, and reLogin
 * returns false. Plain getters and setters for both fields read or store the value and report the
 * call to Monitor.onMonitorMethod. Unlike the other responses here, it extends no base bean and
 * carries no data payload.
 */
package com.quarinex.velbero.order.order.ui.model.response;

import android.text.TextUtils;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.order.order.ui.model.base.LoadingLoginPresenter;
import com.quarinex.monitor.Monitor;

public class FLWaterListResponse implements FLProguardBean,LoadingLoginPresenter {
    /**
     * The only value for which success returns true; it is compared with msg.
     */
    private static final String WATER_SUCCESS="1";
    /**
     * Stored and exposed through getCode and setCode, but none of the three interface methods read
     * it.
     */
    private String code;
    private String msg;

    public String getCode() {
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "getCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "setCode", false,
                new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getMsg() {
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "getMsg", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "setMsg", false,
                new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean success() {
        // An exact match is needed: msg "1" gives true, while "01" or " 1" give false. Because the
        // constant is non-null, a null msg also gives false under TextUtils.equals.
        boolean equals = TextUtils.equals(WATER_SUCCESS,msg);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "success", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return equals;
    }

    @Override
    public String getMessage() {
        // Returns the same field as getMsg, but the call is reported to Monitor as getMessage.
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "getMessage", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return msg;
    }

    @Override
    public boolean reLogin() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse",
                "com.quarinex.velbero.order.order.ui.model.response.FLWaterListResponse", "reLogin", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Returns false no matter what code or msg hold.
        return false;
    }
}

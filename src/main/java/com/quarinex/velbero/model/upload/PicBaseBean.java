/*
 * Holds the shared status fields of an upload response and merges two ways of reporting a result:
 * a code/msg pair and an errno/errmsg pair, plus a separate message field. getCode, getMessage,
 * success and reLogin each decide from whichever of these fields were filled, and -1 in code or
 * errno means not set. Each method does its work first, then passes its name and arguments to
 * Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.model.upload;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;

public class PicBaseBean implements ApiResponse, Serializable{
    /**
     * Value of code that success() accepts as a good result; the errno scheme uses 0 for the same
     * purpose.
     */
    public static final int CODE_SUCCESS = 1001;//成功

    /**
     * Starts at -1 so getCode can tell an unset code from a real one and fall back to errno.
     */
    protected int code = -1;
    protected String msg;
    protected String message;
    /**
     * Also starts at -1 rather than 0, so a bean where errno was never set does not pass
     * success().
     */
    protected int errno = -1;
    protected String errmsg;

    public int getCode() {
        // Example: code still -1 and errno 0 gives 0; code 1001 gives 1001 whatever errno holds.
        int result = code == -1 ? errno : code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "getCode", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "setCode", false, new Object[]{new Integer(code)}, new Class[]{Integer.TYPE}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getMessage() {
        // Takes msg if non-empty, else message if non-empty, else errmsg, which may itself be null
        // or empty.
        String result = !TextUtils.isEmpty(msg)?msg:(TextUtils.isEmpty(message)?errmsg:message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "getMessage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "setMessage", false, new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "setMsg", false, new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setErrno(int errno) {
        this.errno = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "setErrno", false, new Object[]{new Integer(errno)}, new Class[]{Integer.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean success() {
        // Either scheme can report success; because both fields start at -1, a bean with neither
        // set is not successful.
        boolean result = code == CODE_SUCCESS || errno == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "success", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return result;
    }

    @Override
    public boolean reLogin() {
        // Only code is compared here; errno never triggers this result.
        boolean result = code == 1024;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.PicBaseBean", "com.quarinex.velbero.model.upload.PicBaseBean", "reLogin", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return result;
    }
}

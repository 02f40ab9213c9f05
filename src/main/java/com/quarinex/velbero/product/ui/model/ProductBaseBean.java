/*
 * Base response type that reads its status from either of two number fields, code or errno, and
 * its text from msg, message or errmsg. The getters pick whichever field was filled, with -1
 * marking both numbers as unset. Subclasses that add a data payload inherit success, reLogin and
 * getMessage unchanged. Each accessor computes its result first and then reports the call to
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.product.ui.model;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.velbero.model.upload.ApiResponse;
import com.quarinex.monitor.Monitor;

public class ProductBaseBean implements KidProguardBean, ApiResponse {

    public static final int CODE_SUCCESS = 1001;
    /**
     * -1 marks code as unset, and getCode falls back to errno only while code still equals -1, so
     * setCode(-1) is also read as unset.
     */
    protected int code = -1;
    protected int errno = -1;
    protected String msg;
    protected String message;
    protected String errmsg;

    public int getCode() {
        // Example: code unset and errno 0 gives 0, while code 1001 and errno 0 gives 1001, because
        // code wins once it differs from -1.
        int result = code == -1 ? errno : code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "getCode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "setCode", false,
                new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "setMessage", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "setMsg", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setErrno(int errno) {
        this.errno = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "setErrno", false,
                new Object[]{new Integer(errno)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "setErrmsg", false, new Object[]{errmsg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean success() {
        // Either field can signal success on its own: code 1001 with errno -1 is true, code -1
        // with errno 0 is true, and a fresh object with both at -1 is false. Unlike getCode, this
        // checks errno even when code is set.
        boolean result = code == CODE_SUCCESS || errno == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "success", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return result;
    }

    @Override
    public boolean reLogin() {
        // 1024 in either field gives true, and this check is independent of success; for example,
        // code 1024 with errno 0 makes both reLogin and success return true.
        boolean result = code == 1024 || errno == 1024;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "reLogin", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return result;
    }

    @Override
    public String getMessage() {
        // TextUtils.isEmpty treats null and the empty string alike, so msg wins when it has text,
        // otherwise message, otherwise errmsg is returned as is, which may itself be null or
        // empty.
        String result = TextUtils.isEmpty(msg) ? (TextUtils.isEmpty(message) ? errmsg : message) : msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductBaseBean",
                "com.quarinex.velbero.product.ui.model.ProductBaseBean", "getMessage", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return result;
    }

}

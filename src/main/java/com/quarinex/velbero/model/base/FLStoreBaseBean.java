/*
 * Stores an integer code and a message from a response, and answers the ResponseStatus queries
 * from the code. Both code getters return String.valueOf(code), and isSuccess accepts only the
 * literal 1001. Each method calls Monitor.onMonitorMethod once its field has been read or written,
 * passing the class and method names, the arguments and the return type.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLStoreBaseBean implements FLProguardBean, ResponseStatus {

    private int code;
    private String message;

    public int getCode() {
        // The field is copied before the Monitor call, so the returned value is the one read
        // before that call.
        int code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "getCode", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        // Boxed because Monitor takes its arguments as an Object array, with int.class given as
        // the parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "setCode", false,
                new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getMessage() {
        String message = this.message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "getMessage", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "setMessage", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // String.valueOf gives the decimal form, so 1001 becomes "1001".
        String respCode = String.valueOf(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "getRespCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Returns the same text as getRespCode.
        String respErrorCode = String.valueOf(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "getRespErrorCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Only 1001 counts as success. An unset code is the int default 0 and so reports failure,
        // as do 1000 and 1002.
        boolean success = code == 1001;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLStoreBaseBean",
                "com.quarinex.velbero.model.base.FLStoreBaseBean", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }
}

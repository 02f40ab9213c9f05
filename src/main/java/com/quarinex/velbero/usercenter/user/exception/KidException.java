/*
 * Unchecked exception, a subclass of IllegalArgumentException, that may carry an integer error
 * type marking network failures; only the constructor taking a message and an int sets it.
 */
package com.quarinex.velbero.usercenter.user.exception;

import com.quarinex.monitor.Monitor;

public class KidException extends IllegalArgumentException {


    /**
     * Stays 0 unless that constructor sets it, and 0 matches neither code, so the other
     * constructors never yield a network error; for example errorType 2 gives true, 3 gives false.
     */
    private int errorType;

    public interface ErrorType {
        int NET_ERROR_CODE_1 = 1;
        int NET_ERROR_CODE_2 = 2;
    }

    public boolean isNetError() {
        boolean netError = errorType == ErrorType.NET_ERROR_CODE_1 || errorType == ErrorType.NET_ERROR_CODE_2;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.exception.KidException",
                "com.quarinex.velbero.usercenter.user.exception.KidException", "isNetError", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return netError;
    }

    public KidException() {
    }

    public KidException(String message) {
        super(message);
    }

    public KidException(String message, Throwable cause) {
        super(message, cause);
    }

    public KidException(String message, int errorType) {
        super(message);
        this.errorType = errorType;
    }

    public KidException(Throwable cause) {
        super(cause);
    }
}

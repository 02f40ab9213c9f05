/*
 * An unchecked exception, since it extends IllegalArgumentException, that can carry an integer
 * error type. Callbacks such as onFail in FLCategoryActivity receive it, and isNetError sorts its
 * error type into network or other.
 */
package com.quarinex.component.function.net;

import com.quarinex.monitor.Monitor;

public class KidException extends IllegalArgumentException {
    /**
     * Stays 0 unless the (String, int) constructor sets it, so an exception built by any other
     * constructor reports false from isNetError.
     */
    private        int     errorType;

    public KidException() {
    }

    public KidException(String detailMessage) {
        super(detailMessage);
    }

    public KidException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public KidException(String detail, int errorType) {
        super(detail);
        this.errorType = errorType;
    }

    public KidException(Throwable cause) {
        super(cause);
    }

    public int getErrorType() {
        return errorType;
    }

    public boolean isNetError() {
        // Only types 1 and 2 count, so errorType 2 gives true while 0 or 3 gives false.
        boolean netError = errorType == ErrorType.NET_ERROR_TYPE_ONE || errorType == ErrorType.NET_ERROR_TYPE_TWO;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.exception.KidException",
                "com.quarinex.velbero.app.exception.KidException", "isNetError", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return netError;
    }

    /**
     * Error types that count as network errors.
     */
    public interface ErrorType {
        int NET_ERROR_TYPE_ONE = 1;
        int NET_ERROR_TYPE_TWO = 2;
    }
}

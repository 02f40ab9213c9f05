package com.quarinex.velbero.model.base;

/**
 * Status part of a response envelope, read by the response callbacks.
 */
public interface ResponseStatus {

    String getRespCode();

    /**
     * Compared with the callback's re-login code, and with family-specific codes.
     */
    String getRespErrorCode();

    boolean isSuccess();
}

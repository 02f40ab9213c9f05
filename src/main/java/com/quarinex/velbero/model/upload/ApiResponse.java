package com.quarinex.velbero.model.upload;

/**
 * A reply that says whether it succeeded, its message, and whether the user must log in again.
 */
public interface ApiResponse {

    boolean success();

    String getMessage();

    boolean reLogin();
}

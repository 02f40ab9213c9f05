package com.quarinex.velbero.order.order.ui.model.base;

/**
 * Status of an order-service answer: whether it succeeded, its message, and whether the user must log in again.
 */
public interface LoadingLoginPresenter {

    boolean success();

    String getMessage();

    boolean reLogin();
}

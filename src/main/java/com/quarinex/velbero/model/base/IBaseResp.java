package com.quarinex.velbero.model.base;

/**
 * What a response callback family defines: its success and re-login codes, whether a failed
 * status is handled centrally, and the final result call with the handled flag.
 */
public interface IBaseResp<T> {

    String getSuccessCode();

    String getReLoginCode();

    boolean isPretreatment();

    void onSuccess(T bean, boolean handleFlag);
}

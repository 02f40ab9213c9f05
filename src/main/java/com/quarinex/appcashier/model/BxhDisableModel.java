/*
 * Carries the message shown when instalments cannot be used; getOrder reports row type 7 for it.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * 分期不可用提示 (row type 7).
 */
public class BxhDisableModel implements ItemModel {

    private String disableMsg;

    public String getDisableMsg() {
        return disableMsg;
    }

    public void setDisableMsg(String disableMsg) {
        this.disableMsg = disableMsg;
    }

    @Override
    public int getOrder() {
        return 7;
    }
}

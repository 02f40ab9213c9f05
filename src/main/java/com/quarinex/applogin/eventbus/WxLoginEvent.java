package com.quarinex.applogin.eventbus;

/**
 * The code of a WeChat sign-in answer (SendAuth), posted by WxLoginEventHandler.
 */
public class WxLoginEvent {

    private final String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }
}

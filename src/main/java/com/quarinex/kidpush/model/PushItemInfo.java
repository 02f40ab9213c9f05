package com.quarinex.kidpush.model;

/**
 * One received push message; its jump url is the link opened when it is tapped.
 */
public class PushItemInfo {

    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }
}

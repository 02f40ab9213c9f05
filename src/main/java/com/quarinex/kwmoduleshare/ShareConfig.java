/*
 * Process-wide singleton holding the current app code and a list of short video URLs without
 * duplicates. The instance is created when getInstance first initializes InstanceHolder, and each
 * ShareBuilder constructor overwrites the app code.
 */
package com.quarinex.kwmoduleshare;

import java.util.ArrayList;
import java.util.List;

public class ShareConfig {

    private List<String> videoList = new ArrayList<>();
    private String appCode;

    private ShareConfig() {
    }

    public static ShareConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addVideo(String shortUrl) {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // Duplicates by equals are ignored, so each URL is stored once.
        if (videoList.contains(shortUrl)) {
            return;
        }
        videoList.add(shortUrl);
    }

    public void removeVideo(String shortUrl) {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        videoList.remove(shortUrl);
    }

    /**
     * Returns the live list, so changes made by callers affect the stored list.
     */
    public List<String> getVideoList() {
        if (videoList == null) {
            return new ArrayList<>();
        }
        return videoList;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    private static class InstanceHolder {
        static ShareConfig INSTANCE;

        static {
            INSTANCE = new ShareConfig();
        }
    }
}

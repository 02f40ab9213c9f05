/*
 * Holds the server's startup image reply: a list of entries, each with an image address, a tap
 * route, and start and end times. Every getter and setter stores or returns its field as is and
 * reports the call to Monitor. Nothing here checks, filters or orders the entries.
 */
package com.quarinex.velbero.main.ui.splash;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Serves as the data inside FLCommonBaseBean in the splash screen's image callback.
 */
public class StartupPicModel implements FLProguardBean{


    /**
     * Image entries in reply order. SplashActivity uses only index 0 and treats null or empty as
     * no image.
     */
    private List<ShanImageBean> shan_image;


    /**
     * Returns the list itself, which may be null, so changes made by the caller show up here.
     */
    public List<ShanImageBean> getShan_image() {
        List<ShanImageBean> shan_image = this.shan_image;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel",
                "com.quarinex.velbero.main.ui.splash.StartupPicModel", "getShan_image", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return shan_image;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setShan_image(List<ShanImageBean> shan_image) {
        this.shan_image = shan_image;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel",
                "com.quarinex.velbero.main.ui.splash.StartupPicModel", "setShan_image", false,
                new Object[]{shan_image}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * One image entry: shan_image is the address handed to setAd, and url is the route opened on
     * tap.
     */
    public static class ShanImageBean {
        /**
         * Start and end times are plain strings, and SplashActivity does not read them.
         */
        private String endTime;
        private String startTime;
        /**
         * Route passed to Router when the image is tapped; an empty value opens nothing.
         */
        private String url;
        /**
         * Image address loaded by Glide; an empty value makes setAd load nothing and keep the
         * previous adUri.
         */
        private String shan_image;

        /**
         * Returns the end time string unparsed.
         */
        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "getEndTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "setEndTime", false, new Object[]{endTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the start time string unparsed.
         */
        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "getStartTime", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "setStartTime", false,
                    new Object[]{startTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the tap route, possibly null or empty.
         */
        public String getUrl() {
            String url = this.url;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "getUrl", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "setUrl", false, new Object[]{url},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the image address, possibly null or empty.
         */
        public String getShan_image() {
            String shan_image = this.shan_image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "getShan_image", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return shan_image;
        }

        /**
         * Stores the image address exactly as given.
         */
        public void setShan_image(String shan_image) {
            this.shan_image = shan_image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.StartupPicModel$ShanImageBean",
                    "com.quarinex.velbero.main.ui.splash.StartupPicModel", "setShan_image", false,
                    new Object[]{shan_image}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}

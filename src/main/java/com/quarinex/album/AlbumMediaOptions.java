/*
 * Immutable set of gallery choices, created only through the nested Builder and serializable so it
 * can travel in an Intent extra. isVideoEnabled combines two flags, and one item is the default
 * limit.
 */
package com.quarinex.album;

import java.io.Serializable;

/**
 * What AlbumGalleryActivity offers: how many items may be picked and whether videos are offered
 * besides images. The camera is not offered by the gallery.
 */
public class AlbumMediaOptions implements Serializable {

    private boolean cameraEnabled;
    private boolean videoEnabled;
    private boolean imageOnly;
    private int maxCount;

    private AlbumMediaOptions(Builder builder) {
        this.cameraEnabled = builder.cameraEnabled;
        this.videoEnabled = builder.videoEnabled;
        this.imageOnly = builder.imageOnly;
        this.maxCount = builder.maxCount;
    }

    /**
     * One image, no video.
     */
    public static AlbumMediaOptions defaultOptions() {
        return new Builder().setImageOnly().build();
    }

    public boolean isVideoEnabled() {
        // imageOnly overrides videoEnabled: setVideoEnabled(true) together with setImageOnly()
        // still gives false.
        return videoEnabled && !imageOnly;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public static class Builder {

        private boolean cameraEnabled;
        private boolean videoEnabled;
        private boolean imageOnly;
        /**
         * AlbumGalleryActivity allows multiple selection only when this is above 1, and treats
         * values below 1 as 1 when collecting picked items.
         */
        private int maxCount = 1;

        public Builder setCameraEnabled(boolean cameraEnabled) {
            this.cameraEnabled = cameraEnabled;
            return this;
        }

        public Builder setVideoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }

        /**
         * Takes no argument, so image-only can be switched on but never back off on a builder.
         */
        public Builder setImageOnly() {
            this.imageOnly = true;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public AlbumMediaOptions build() {
            return new AlbumMediaOptions(this);
        }
    }
}

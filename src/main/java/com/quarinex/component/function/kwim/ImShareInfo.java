/*
 * Instances are immutable and can be made only through Builder. Each setter stores one value and
 * returns the builder so calls can be chained, and build copies the builder's current values into
 * a new object. A field whose setter is never called stays null. A builder can be reused, and
 * later changes to it do not alter objects already built.
 */
package com.quarinex.component.function.kwim;

/**
 * Stand-in for the IM library's share message: what ImProvider sends to a chat.
 */
public class ImShareInfo {

    private String title;
    private String content;
    private String icon;
    private String link;
    private String imInfo;
    private String shareKey;

    /**
     * The constructor is private, so Builder.build is the only way to create an instance.
     */
    private ImShareInfo(Builder builder) {
        this.title = builder.title;
        this.content = builder.content;
        this.icon = builder.icon;
        this.link = builder.link;
        this.imInfo = builder.imInfo;
        this.shareKey = builder.shareKey;
    }

    public static class Builder {

        private String title;
        private String content;
        private String icon;
        private String link;
        private String imInfo;
        private String shareKey;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setImInfo(String imInfo) {
            this.imInfo = imInfo;
            return this;
        }

        public Builder setShareKey(String shareKey) {
            this.shareKey = shareKey;
            return this;
        }

        /**
         * Each call makes a separate object; building twice with a setter call in between gives
         * two objects that differ only in that field.
         */
        public ImShareInfo build() {
            return new ImShareInfo(this);
        }
    }
}

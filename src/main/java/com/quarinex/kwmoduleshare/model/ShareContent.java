/*
 * Mutable holder pairing a title with an image URL string; both stay null until their setters are
 * called.
 */
package com.quarinex.kwmoduleshare.model;

public class ShareContent {

    private String title;

    private String image_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}

/*
 * Mutable holder for raw image bytes and a scene string; the getter returns the stored array
 * reference itself, so callers share it.
 */
package com.quarinex.kwmoduleshare.model;

public class ShareParams {

    private byte[] imageBytes;
    private String scene;

    public byte[] getImageBytes() {
        return this.imageBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public String getScene() {
        return this.scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}

package app.util;

/**
 * One image the H5 page asks to save (JS saveImagesWithQr, or a long press on a page image).
 * Parsed from the page's JSON list with Gson.
 */
public class ImageData {

    private String url;

    public ImageData(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

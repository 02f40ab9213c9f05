package provider;

import java.util.List;

import app.util.ImageData;

/**
 * What the app lets its H5 pages do: save pictures (with a QR code), long-press on the page, and
 * whether a page load goes on past an SSL error on its host.
 */
public interface IKidH5Ability {

    void saveImagesWithQr(List<ImageData> images);

    boolean enableLongLisenter();

    boolean ignoreSslError(String url);
}

package image;

import android.widget.ImageView;

import com.quarinex.velbero.util.ImageLoaderUtils;

/**
 * Loads a network image into a view at the given quality.
 */
public class ImageLoader {

    public static void loadImage(ImageView imageView, String url, int quality) {
        ImageLoaderUtils.displayImage(imageView, url, quality);
    }
}

/*
 * Displays images into ImageView instances through two loaders: the plain and resized loads use
 * Glide, with a placeholder value read from the chat client's parameters, while the listener-based
 * loads use Universal Image Loader. The listener path runs loadImageWithListener, which wraps the
 * caller's callback, and then displayWithOptions, which may append a WebP quality suffix and skips
 * the request when the view's tag already holds the same uri. The view tag under
 * R.id.image_view_tag is the shared state: it is set before each display and cleared on failure.
 * The public wrappers differ only in which DisplayImageOptions they pass.
 */
package app.dalrefen.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.dalrefen.R;
import com.quarinex.dalrefen.external.ImageLoadCallback;
import com.quarinex.dalrefen.external.ImageSizeType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import chat.ChatClient;
import kwim.config.ConfigManager;
import media.Encryptor;

public class ImageLoaderHelper {

    /**
     * appendWebpQuality adds this query suffix and then a quality number such as 60 or 80.
     */
    public static final String WEBP_QUALITY_SUFFIX = "?imageMogr2/format/webp/quality/";

    public static void loadImage(ImageView imageView, String url) {
        // Uris with a file: or drawable: prefix go to Encryptor.loadLocal; every other url,
        // including null, goes to Glide through loadImageFromSource.
        if (url != null && (url.startsWith("file:") || url.startsWith("drawable:"))) {
            Encryptor.loadLocal(imageView, url);
        } else {
            loadImageFromSource(imageView, url);
        }
    }

    public static void loadImageResized(ImageView imageView, String url, int targetWidth, int targetHeight) {
        int placeholder = ChatClient.getInstance().getChatParams().getPlaceholderSize();
        // The request matches loadImageFromSource, with the target width and height added as the
        // last call before the view.
        if (url != null && url.startsWith("http")) {
            Glide.c(ChatClient.getInstance().getContext()).a(url).e(placeholder).c(placeholder).d(placeholder).f().a(DiskCacheStrategy.SOURCE).e(targetWidth, targetHeight).a(imageView);
        } else {
            Glide.c(ChatClient.getInstance().getContext()).a(url).e(placeholder).c(placeholder).d(placeholder).f().e(targetWidth, targetHeight).a(imageView);
        }
    }

    public static void loadImageFromSource(ImageView imageView, String url) {
        int placeholder = ChatClient.getInstance().getChatParams().getPlaceholderSize();
        // Only the http branch sets DiskCacheStrategy.SOURCE; otherwise the two chains are
        // identical, and the placeholder value is passed to three calls in each.
        if (url != null && url.startsWith("http")) {
            Glide.c(ChatClient.getInstance().getContext()).a(url).e(placeholder).c(placeholder).d(placeholder).f().a(DiskCacheStrategy.SOURCE).a(imageView);
        } else {
            Glide.c(ChatClient.getInstance().getContext()).a(url).e(placeholder).c(placeholder).d(placeholder).f().a(imageView);
        }
    }

    public static void loadImageWithListener(final ImageView imageView, String uri, ImageSizeType sizeType,
            final int errorVisibility,
            final ImageLoadCallback loadCallback,
            DisplayImageOptions options) {
        if (TextUtils.isEmpty(uri)) {
            uri = "file://error";
        }

        // This wraps the caller's callback, and both handlers skip the callback when the loader
        // reports a null view.
        ImageLoadingListener internalListener = new SimpleImageLoadingListener() {

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (view != null) {
                    // The tag is cleared on failure so that displayWithOptions loads the same uri
                    // again next time, instead of treating it as already shown.
                    view.setTag(R.id.image_view_tag, null);
                    // The failed view takes the visibility the caller chose; for example,
                    // View.GONE hides it.
                    view.setVisibility(errorVisibility);
                    if (loadCallback != null) {
                        loadCallback.onFailed(imageUri, view);
                    }
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (view != null && loadCallback != null) {
                    loadCallback.onComplete(imageUri, view, loadedImage);
                }
            }
        };

        // displayWithOptions dereferences the view, so a null view is dropped here.
        if (imageView != null) {
            displayWithOptions(sizeType, uri, imageView, internalListener, options);
        }
    }

    public static void displayWithOptions(ImageSizeType sizeType, String uri, ImageView imageView,
            ImageLoadingListener listener,
            DisplayImageOptions displayOptions) {
        if (TextUtils.isEmpty(uri)) {
            uri = "file://error";
        }

        // Uris from one avatar host and LARGE requests keep their form; all other uris pass
        // through appendWebpQuality.
        if (!uri.contains("wx.qlogo.cn") && !ImageSizeType.LARGE.equals(sizeType)) {
            uri = appendWebpQuality(uri, sizeType);
        }

        // skip reloading when the view is already tagged with this uri
        Object tag = imageView.getTag(R.id.image_view_tag);
        String currentTag = tag == null ? "" : tag.toString();
        // The tag is written before displayImage, so a second call with the same uri is skipped
        // even while the first load is still running.
        if (!TextUtils.equals(uri, currentTag) || TextUtils.isEmpty(uri)) {
            imageView.setTag(R.id.image_view_tag, uri);
            ImageLoader.getInstance().displayImage(uri, imageView, displayOptions, listener);
        }
    }

    /**
     * The quality depends on size: LARGE gives 100, MIDDLE gives 80 and any other type gives 60. A
     * query-free uri u with MIDDLE becomes u followed by ?imageMogr2/format/webp/quality/80.
     */
    private static String appendWebpQuality(String uri, ImageSizeType sizeType) {
        if (TextUtils.isEmpty(uri)) {
            // Empty input gives an empty string, not null.
            return "";
        }

        // Local drawable and file uris are never rewritten.
        if (uri.startsWith("drawable://") || uri.startsWith("file://")) {
            return uri;
        }

        // A uri that already has a query is left alone, so the suffix is never added twice and
        // existing parameters stay intact.
        if (uri.contains("?")) {
            return uri;
        }

        StringBuilder builder = new StringBuilder(uri);
        int quality;
        if (ImageSizeType.LARGE.equals(sizeType)) {
            quality = 100;
        } else if (ImageSizeType.MIDDLE.equals(sizeType)) {
            quality = 80;
        } else {
            quality = 60;
        }

        builder.append(WEBP_QUALITY_SUFFIX + quality);
        return builder.toString();
    }

    public static void loadImageWithDefaultOptions(ImageView imageView, String uri, ImageSizeType sizeType,
            int errorVisibility,
            ImageLoadCallback loadCallback) {
        // The options may be null, because buildDefaultOptions returns null for most channels.
        loadImageWithListener(imageView, uri, sizeType, errorVisibility, loadCallback, buildDefaultOptions());
    }

    public static void loadImageWithoutOptions(ImageView imageView, String uri, ImageSizeType sizeType,
            int errorVisibility,
            ImageLoadCallback loadCallback) {
        loadImageWithListener(imageView, uri, sizeType, errorVisibility, loadCallback, null);
    }

    private static DisplayImageOptions buildDefaultOptions() {
        // Options are built only when the configured channel code matches one fixed value; for any
        // other channel this returns null, as loadImageWithoutOptions does.
        boolean isHzw = "HZW_MALL".equals(ConfigManager.getChannelCode());
        if (!isHzw) {
            return null;
        }

        // The options enable memory and disk caching, EXIF-aware decoding, exact scaling and
        // RGB_565 bitmaps, with one drawable for the loading, empty and failed states.
        return new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.im_hzwmall)
                .showImageForEmptyUri(R.drawable.im_hzwmall)
                .showImageOnFail(R.drawable.im_hzwmall)
                .build();
    }

    public static void loadCircleHeadImage(ImageView imageView, String uri, ImageSizeType sizeType,
            int errorVisibility,
            ImageLoadCallback loadCallback) {
        // These are the same settings as buildDefaultOptions, but with a circular head logo for
        // all three states, applied whatever the channel.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.im_head_logo_circle)
                .showImageForEmptyUri(R.drawable.im_head_logo_circle)
                .showImageOnFail(R.drawable.im_head_logo_circle)
                .build();
        loadImageWithListener(imageView, uri, sizeType, errorVisibility, loadCallback, options);
    }

    public static void loadGroupChatImage(ImageView imageView, String uri, ImageSizeType sizeType,
            int errorVisibility,
            ImageLoadCallback loadCallback) {
        // These are the same settings again, with the group chat icon as the drawable for all
        // three states.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.im_groupchat_icon)
                .showImageForEmptyUri(R.drawable.im_groupchat_icon)
                .showImageOnFail(R.drawable.im_groupchat_icon)
                .build();
        loadImageWithListener(imageView, uri, sizeType, errorVisibility, loadCallback, options);
    }
}

/*
 * Wraps two image libraries behind static helpers. The Universal Image Loader singleton serves the
 * displayImage, loadImage, cache lookup, options and scroll-pause paths, while Glide serves the
 * glideDisplayImage path. The formatImage family rewrites remote URLs by appending resize, WebP
 * and quality query suffixes, and picks the quality from the network type when none is given. The
 * glideDisplayImage overloads send a URL ending in "#gif" to the GIF loaders with the marker
 * stripped, and every other non-empty URL through formatImage into a bitmap request. Each method,
 * including the listener callbacks in loadImage2, does its work first and then passes its name,
 * arguments and parameter types to Monitor.onMonitorMethod; the class itself holds no state.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.File;

/**
 * @desc 图片工具类
 */
public class FLImageLoaderUtil {
    /**
     * Suffix that the one-argument formatImage appends to any remote URL; it fixes quality at 60
     * and asks for no resizing.
     */
    public static final String WEBP_QUALITY_60_SUFFIX = "?imageMogr2/format/webp/quality/60";
    /**
     * Width, height and quality placeholders, filled in that order by formatImageNormal; unlike
     * the next constant it requests no WebP conversion.
     */
    public static final String IMAGE_VIEW_SIZE_QUALITY_FORMAT = "?imageView2/2/w/%d/h/%d/q/%d";
    /**
     * Filled by the four-argument formatImage; for example width 200, height 100 and quality 60
     * yield "?imageView2/2/w/200/h/100/format/webp/q/60".
     */
    public static final String IMAGE_VIEW_WEBP_FORMAT = "?imageView2/2/w/%d/h/%d/format/webp/q/%d";

    /**
     * Shortcut for displayImage3 with null options, so the loader's configured default options
     * apply.
     */
    public static void displayImage4(String uri, ImageView imageView) {
        displayImage3(uri, imageView, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayImage", true, new Object[]{uri, imageView},
                new Class[]{String.class, ImageView.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A null options value takes the two-argument call instead of passing null, so the loader
     * picks its own defaults.
     */
    public static void displayImage3(String uri, ImageView imageView, DisplayImageOptions options) {
        if (options == null) {
            ImageLoader.getInstance().displayImage(uri, imageView);
        } else {
            ImageLoader.getInstance().displayImage(uri, imageView, options);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayImage", true,
                new Object[]{uri, imageView, options},
                new Class[]{String.class, ImageView.class, DisplayImageOptions.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * An empty or null URL skips loading entirely, so no placeholder is set and the view is left
     * as it is; only the monitor report still runs.
     */
    public static void glideDisplayImage(Fragment fragment, String url, ImageView imageView, int defaultres) {
        if (!TextUtils.isEmpty(url)) {
            // The "#gif" marker is cut off before loading, so "a/b.gif#gif" becomes "a/b.gif"; the
            // GIF path gets no size or quality suffix.
            if (url.endsWith("#gif")) {
                displayAsGif(fragment, url.substring(0, url.length() - "#gif".length()), imageView, defaultres);
            } else {
                // A width of 0 makes displayAsBitmap use the one-argument formatImage, which adds
                // the fixed quality-60 WebP suffix and no size.
                displayAsBitmap(fragment, url, imageView, 0, 0, defaultres);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "glideDisplayImage", true,
                new Object[]{fragment, url, imageView, new Integer(defaultres)},
                new Class[]{Fragment.class, String.class, ImageView.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Same routing as the overload above, but width and height are passed on so a positive width
     * gives the sized WebP URL; GIFs ignore both values.
     */
    public static void glideDisplayImage(Fragment fragment, String url, int width, int height, ImageView imageView, int defaultres) {
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith("#gif")) {
                displayAsGif(fragment, url.substring(0, url.length() - "#gif".length()), imageView, defaultres);
            } else {
                displayAsBitmap(fragment, url, imageView, width, height, defaultres);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "glideDisplayImage", true,
                new Object[]{fragment, url, new Integer(width), new Integer(height), imageView, new Integer(defaultres)},
                new Class[]{Fragment.class, String.class, int.class, int.class, ImageView.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Context counterpart of the Fragment overload; Glide binds the request to the given context
     * instead of to a fragment's lifecycle.
     */
    public static void glideDisplayImage(Context context, String url, ImageView imageView, int defaultres) {
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith("#gif")) {
                displayAsGif(context, url.substring(0, url.length() - "#gif".length()), imageView, defaultres);
            } else {
                displayAsBitmap(context, url, imageView, 0, 0, defaultres);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "glideDisplayImage", true,
                new Object[]{context, url, imageView, new Integer(defaultres)},
                new Class[]{Context.class, String.class, ImageView.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Context counterpart of the sized Fragment overload; a width above 0 selects resizing,
     * otherwise the plain quality-60 suffix is used.
     */
    public static void glideDisplayImage(Context context, String url, int width, int height, ImageView imageView, int defaultres) {
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith("#gif")) {
                displayAsGif(context, url.substring(0, url.length() - "#gif".length()), imageView, defaultres);
            } else {
                displayAsBitmap(context, url, imageView, width, height, defaultres);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "glideDisplayImage", true,
                new Object[]{context, url, new Integer(width), new Integer(height), imageView, new Integer(defaultres)},
                new Class[]{Context.class, String.class, int.class, int.class, ImageView.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Same as displayImage3 but adds a loading listener; both branches pass the listener on, so
     * callbacks still arrive when default options are used.
     */
    public static void displayImage2(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
        if (options == null) {
            // The cast tells the compiler to choose the overload whose third parameter is
            // DisplayImageOptions, which a bare null would not specify.
            ImageLoader.getInstance().displayImage(uri, imageView, (DisplayImageOptions) null, listener);
        } else {
            ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayImage", true,
                new Object[]{uri, imageView, options, listener},
                new Class[]{String.class, ImageView.class, DisplayImageOptions.class, ImageLoadingListener.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Chooses quality from the current network before delegating: 60 on 4G or Wi-Fi and 30
     * otherwise. For example, width 300 and height 200 on a slower link append
     * "?imageView2/2/w/300/h/200/format/webp/q/30".
     */
    public static String formatImage(String url, int width, int height) {
        // The application-wide base context from AppContextWrapper is used, so callers need not
        // supply a context for the network check.
        Context context = AppContextWrapper.getInstance().getBaseContext();
        int quality = DeviceUtil.is4G(context) || DeviceUtil.isWifi(context) ? 60 : 30;
        String result = formatImage(url, width, height, quality);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "formatImage", true,
                new Object[]{url, new Integer(width), new Integer(height)}, new Class[]{String.class, int.class, int.class},
                String.class, 0, "", "", "", "", "");
        return result;
    }

    public static String formatImage(String url, int width, int height, int quality) {
        String result = url;
        if (TextUtils.isEmpty(url)) {
            result = "";
        } else if (!url.startsWith("drawable://") && !url.startsWith("file://")) {
            StringBuilder sb = new StringBuilder(url);
            if (url.startsWith("http://wx.qlogo.cn/")) { //路径最后的数字代表像素大小，裁剪就是把最后的数字换成需要裁剪的大小
                // Only the final character is swapped for width, and height is not used; for
                // example, a path ending in "/0" with width 132 ends in "/132".
                sb.replace(sb.length() - 1, sb.length(), String.valueOf(width));
                result = sb.toString();
            } else {
                // Width, height and quality fill IMAGE_VIEW_WEBP_FORMAT in that order, so a height
                // of 0 is written as "h/0".
                sb.append(String.format(IMAGE_VIEW_WEBP_FORMAT, width, height, quality));
                result = sb.toString();
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "formatImage", true,
                new Object[]{url, new Integer(width), new Integer(height), new Integer(quality)},
                new Class[]{String.class, int.class, int.class, int.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Follows the same empty and local-URI rules as the sized overload, but every remote URL gets
     * the fixed quality-60 WebP suffix with no size.
     */
    public static String formatImage(final String url) {
        String result;
        if (TextUtils.isEmpty(url)) {
            result = "";
        } else if (url.startsWith("drawable://") || url.startsWith("file://")) {
            result = url;
        } else {
            // For example, "x.jpg" becomes "x.jpg?imageMogr2/format/webp/quality/60".
            result = url.concat(WEBP_QUALITY_60_SUFFIX);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "formatImage", true, new Object[]{url},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Same rules as formatImage(String), except that the suffix comes from formatProductImage(),
     * whose quality follows the network type.
     */
    public static String formatProductImage(final String url) {
        String result;
        if (TextUtils.isEmpty(url)) {
            result = "";
        } else if (url.startsWith("drawable://") || url.startsWith("file://")) {
            result = url;
        } else {
            result = url.concat(formatProductImage());
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "formatProductImage", true, new Object[]{url},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * @desc 商品的格式化文件
     */
    public static String formatProductImage() {
        // The application-wide base context is read here on each call, so the quality reflects the
        // network at the moment of the call.
        Context context = AppContextWrapper.getInstance().getBaseContext();
        // Wi-Fi is checked first and gets 80, then 4G gets 60, and anything else gets 30; so a 4G
        // device yields the same string as WEBP_QUALITY_60_SUFFIX.
        int quality = DeviceUtil.isWifi(context) ? 80 : DeviceUtil.is4G(context) ? 60 : 30;
        String result = String.format("?imageMogr2/format/webp/quality/%d", quality);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "formatProductImage", true, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return result;
    }

    public static String formatImageNormal(String url, int width, int height, int quality) {
        String result = TextUtils.isEmpty(url) ? "" : new StringBuilder(url).append(String.format(IMAGE_VIEW_SIZE_QUALITY_FORMAT, width, height, quality)).toString();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "formatImageNormal", true,
                new Object[]{url, new Integer(width), new Integer(height), new Integer(quality)},
                new Class[]{String.class, int.class, int.class, int.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Delegates with a null bitmap config, which the three-argument overload turns into RGB_565.
     */
    public static DisplayImageOptions createDisplayImageOptions(int defaultres, BitmapDisplayer defaultdisplay) {
        DisplayImageOptions options = createDisplayImageOptions(defaultres, defaultdisplay, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createDisplayImageOptions", true,
                new Object[]{new Integer(defaultres), defaultdisplay}, new Class[]{int.class, BitmapDisplayer.class},
                DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptions(int defaultres, BitmapDisplayer defaultdisplay, Bitmap.Config decodingOptions) {
        // defaultres serves as the loading, empty-URI and failure image alike. Memory and disk
        // caching are on, decoding subsamples by powers of two, EXIF orientation is honoured, and
        // a null displayer falls back to the library's default displayer.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultres).showImageForEmptyUri(defaultres).showImageOnFail(defaultres)
                .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(decodingOptions == null ? Bitmap.Config.RGB_565 : decodingOptions).considerExifParams(true)
                .displayer(defaultdisplay == null ? DefaultConfigurationFactory.createBitmapDisplayer() : defaultdisplay)
                .build();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createDisplayImageOptions", true,
                new Object[]{new Integer(defaultres), defaultdisplay, decodingOptions},
                new Class[]{int.class, BitmapDisplayer.class, Bitmap.Config.class}, DisplayImageOptions.class, 0, "",
                "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptions2(int defaultres, int loadingrec, BitmapDisplayer defaultdisplay, Bitmap.Config decodingOptions) {
        // Differs from createDisplayImageOptions only in that the loading image comes from
        // loadingrec, while defaultres still covers empty URIs and failures.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingrec).showImageForEmptyUri(defaultres).showImageOnFail(defaultres)
                .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(decodingOptions == null ? Bitmap.Config.RGB_565 : decodingOptions).considerExifParams(true)
                .displayer(defaultdisplay == null ? DefaultConfigurationFactory.createBitmapDisplayer() : defaultdisplay)
                .build();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createDisplayImageOptions2", true,
                new Object[]{new Integer(defaultres), new Integer(loadingrec), defaultdisplay, decodingOptions},
                new Class[]{int.class, int.class, BitmapDisplayer.class, Bitmap.Config.class},
                DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptionsNoCache(int defaultres, BitmapDisplayer defaultdisplay) {
        // Memory and disk caching are both off, so each display fetches the image again; the
        // config is always RGB_565 because there is no config parameter.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultres).showImageForEmptyUri(defaultres).showImageOnFail(defaultres)
                .cacheInMemory(false).cacheOnDisk(false).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .displayer(defaultdisplay == null ? DefaultConfigurationFactory.createBitmapDisplayer() : defaultdisplay)
                .build();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createDisplayImageOptionsNoCahche", true,
                new Object[]{new Integer(defaultres), defaultdisplay}, new Class[]{int.class, BitmapDisplayer.class},
                DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptions(int defaultres) {
        // Passes a null displayer, which results in cached RGB_565 options with the library's
        // default displayer.
        DisplayImageOptions options = createDisplayImageOptions(defaultres, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createDisplayImageOptions", true,
                new Object[]{new Integer(defaultres)}, new Class[]{int.class}, DisplayImageOptions.class, 0, "", "", "",
                "", "");
        return options;
    }

    public static DisplayImageOptions createAvatarDisplayImageOptions() {
        // Uses icon_arrow_right2 as the loading, empty and failure image, with the default
        // displayer.
        DisplayImageOptions options = createDisplayImageOptions(R.drawable.icon_arrow_right2, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createAvatarDisplayImageOptions", true,
                new Object[0], null, DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createRoundDisplayImageOptions() {
        // Uses the same drawable as createAvatarDisplayImageOptions, but CircleBitmapDisplayer
        // draws the bitmap clipped to a circle.
        DisplayImageOptions options = createDisplayImageOptions(R.drawable.icon_arrow_right2, new CircleBitmapDisplayer());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createRoundDisplayImageOptions", true,
                new Object[0], null, DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createHeadRoundDisplayImageOptions(int resid) {
        // Passes a null displayer, so the library's default displayer is used rather than
        // CircleBitmapDisplayer.
        DisplayImageOptions options = createDisplayImageOptions(resid, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createHeadRoundDisplayImageOptions", true,
                new Object[]{new Integer(resid)}, new Class[]{int.class}, DisplayImageOptions.class, 0, "", "", "", "",
                "");
        return options;
    }

    public static DisplayImageOptions createHeadRoundDisplayImageOptionsNoCache(int resid) {
        // Uncached counterpart of createHeadRoundDisplayImageOptions, built by
        // createDisplayImageOptionsNoCache with the default displayer.
        DisplayImageOptions options = createDisplayImageOptionsNoCache(resid, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createHeadRoundDisplayImageOptionsNoCache", true,
                new Object[]{new Integer(resid)}, new Class[]{int.class}, DisplayImageOptions.class, 0, "", "", "", "",
                "");
        return options;
    }

    public static PauseOnScrollListener createPauseOnScrollListener(AbsListView.OnScrollListener listener) {
        // In Universal Image Loader the two flags are pauseOnScroll and pauseOnFling, so loading
        // continues during a normal scroll and pauses only during a fling; the wrapped listener
        // still receives scroll events.
        PauseOnScrollListener scrollListener = new PauseOnScrollListener(ImageLoader.getInstance(), false, true, listener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createPauseOnScrollListener", true,
                new Object[]{listener}, new Class[]{AbsListView.OnScrollListener.class}, PauseOnScrollListener.class, 0,
                "", "", "", "", "");
        return scrollListener;
    }

    public static PauseOnRecyclerScrollListener createPauseOnRecyclerScrollListener() {
        // Built on the same loader singleton, with flags false and then true.
        PauseOnRecyclerScrollListener listener = new PauseOnRecyclerScrollListener(ImageLoader.getInstance(), false, true);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createPauseOnRecyclerScrollListener", true,
                new Object[0], null, PauseOnRecyclerScrollListener.class, 0, "", "", "", "", "");
        return listener;
    }

    public static PauseOnRecyclerScrollListener createPauseOnRecyclerScrollListener2() {
        // Differs from createPauseOnRecyclerScrollListener only in passing true as the first flag.
        PauseOnRecyclerScrollListener listener = new PauseOnRecyclerScrollListener(ImageLoader.getInstance(), true, true);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "createPauseOnRecyclerScrollListener2", true,
                new Object[0], null, PauseOnRecyclerScrollListener.class, 0, "", "", "", "", "");
        return listener;
    }

    public static Bitmap getImageFromCache(String url) {
        // The loader's memory cache may be null, and in that case the lookup returns null instead
        // of throwing.
        MemoryCache cache = ImageLoader.getInstance().getMemoryCache();
        Bitmap bitmap = cache == null ? null : cache.get(url);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "getImageFromCache", true, new Object[]{url},
                new Class[]{String.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    public static File getImageFromDisk(String url) {
        // Applies the same null guard as getImageFromCache to the disk cache; the result is the
        // cached File, not a decoded bitmap.
        DiskCache cache = ImageLoader.getInstance().getDiskCache();
        File file = cache == null ? null : cache.get(url);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "getImageFromDisk", true, new Object[]{url},
                new Class[]{String.class}, File.class, 0, "", "", "", "", "");
        return file;
    }

    public static ImageSize defineTargetSizeForView(ImageView imageView) {
        int width = imageView.getWidth();
        // A view not yet laid out reports a width or height of 0. Each side at or below 0 falls
        // back to the screen size, so an unmeasured view on a 1080x1920 screen yields 1080x1920.
        if (width <= 0) {
            width = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
        }
        int height = imageView.getHeight();
        if (height <= 0) {
            height = imageView.getContext().getResources().getDisplayMetrics().heightPixels;
        }
        ImageSize size = new ImageSize(width, height);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "defineTargetSizeForView", true,
                new Object[]{imageView}, new Class[]{ImageView.class}, ImageSize.class, 0, "", "", "", "", "");
        return size;
    }

    public static void loadImage2(String uri, final ImageView imageView) {
        // loadImage only decodes at the target size and does not bind the view, so the listener
        // below sets the result itself; this is why imageView is declared final.
        ImageLoader.getInstance().loadImage(uri, defineTargetSizeForView(imageView), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // The start, failure and cancel callbacks only report to Monitor, so on failure
                // the view keeps whatever it showed before.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.FLImageLoaderUtil$1",
                        "com.quarinex.velbero.util.FLImageLoaderUtil", "onLoadingStarted", false,
                        new Object[]{imageUri, view}, new Class[]{String.class, View.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.FLImageLoaderUtil$1",
                        "com.quarinex.velbero.util.FLImageLoaderUtil", "onLoadingFailed", false,
                        new Object[]{imageUri, view, failReason}, new Class[]{String.class, View.class, FailReason.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A null bitmap leaves the view's current image in place.
                if (loadedImage != null)
                    imageView.setImageBitmap(loadedImage);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.FLImageLoaderUtil$1",
                        "com.quarinex.velbero.util.FLImageLoaderUtil", "onLoadingComplete", false,
                        new Object[]{imageUri, view, loadedImage}, new Class[]{String.class, View.class, Bitmap.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.FLImageLoaderUtil$1",
                        "com.quarinex.velbero.util.FLImageLoaderUtil", "onLoadingCancelled", false,
                        new Object[]{imageUri, view}, new Class[]{String.class, View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "loadImage", true, new Object[]{uri, imageView},
                new Class[]{String.class, ImageView.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The public Context entry for bitmap loading. The URL is rewritten before Glide sees it,
     * while the original url is what gets reported to Monitor.
     */
    public static void displayAsBitmap(Context context, String url, ImageView imageView, int width, int height, int defaultres) {
        String newurl;
        // Only width is tested, so width 200 with height 0 still takes the sized branch with
        // quality 60 and sends "h/0".
        if (width > 0) {
            newurl = formatImage(url, width, height, 60);
        } else {
            newurl = formatImage(url);
        }
        // Any exception thrown while building the Glide request is caught and ignored, so callers
        // never see it.
        try {
            // A defaultres above 0 is a drawable id used as both placeholder and error image; -1
            // selects loading_progress_bar for both, and 0 or any other negative value loads with
            // neither.
            if (defaultres > 0) {
                // asBitmap decodes the source as a still image, SOURCE keeps only the original
                // download in Glide's disk cache, and dontAnimate skips the fade-in.
                com.bumptech.glide.Glide.with(context).load(newurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(defaultres).placeholder(defaultres).dontAnimate().into(imageView);
            } else if (defaultres == -1) {
                com.bumptech.glide.Glide.with(context).load(newurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.loading_progress_bar).placeholder(R.drawable.loading_progress_bar).dontAnimate().into(imageView);
            } else {
                com.bumptech.glide.Glide.with(context).load(newurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(imageView);
            }
        } catch (Exception e) {

        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayAsBitmap", true,
                new Object[]{context, url, imageView, new Integer(width), new Integer(height), new Integer(defaultres)},
                new Class[]{Context.class, String.class, ImageView.class, int.class, int.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Private Fragment twin of the method above, with identical URL and placeholder rules; the
     * request follows the fragment's lifecycle.
     */
    private static void displayAsBitmap(Fragment fragment, String url, ImageView imageView, int width, int height, int defaultres) {
        String newurl;
        if (width > 0) {
            newurl = formatImage(url, width, height, 60);
        } else {
            newurl = formatImage(url);
        }
        try {
            if (defaultres > 0) {
                com.bumptech.glide.Glide.with(fragment).load(newurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(defaultres).placeholder(defaultres).dontAnimate().into(imageView);
            } else if (defaultres == -1) {
                com.bumptech.glide.Glide.with(fragment).load(newurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.loading_progress_bar).placeholder(R.drawable.loading_progress_bar).dontAnimate().into(imageView);
            } else {
                com.bumptech.glide.Glide.with(fragment).load(newurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(imageView);
            }
        } catch (Exception e) {

        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayAsBitmap", true,
                new Object[]{fragment, url, imageView, new Integer(width), new Integer(height), new Integer(defaultres)},
                new Class[]{Fragment.class, String.class, ImageView.class, int.class, int.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * The URL is loaded unchanged, with no formatImage suffix, and asGif decodes it as an
     * animation; the defaultres rules match displayAsBitmap.
     */
    private static void displayAsGif(Context context, String url, ImageView imageView, int defaultres) {
        try {
            if (defaultres > 0) {
                com.bumptech.glide.Glide.with(context).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(defaultres).placeholder(defaultres).dontAnimate().into(imageView);
            } else if (defaultres == -1) {
                com.bumptech.glide.Glide.with(context).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.loading_progress_bar).placeholder(R.drawable.loading_progress_bar).dontAnimate().into(imageView);
            } else {
                com.bumptech.glide.Glide.with(context).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(imageView);
            }
        } catch (Exception e) {

        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayAsGif", true,
                new Object[]{context, url, imageView, new Integer(defaultres)},
                new Class[]{Context.class, String.class, ImageView.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fragment twin of the GIF loader above; exceptions are caught and ignored in the same way.
     */
    private static void displayAsGif(Fragment fragment, String url, ImageView imageView, int defaultres) {
        try {
            if (defaultres > 0) {
                com.bumptech.glide.Glide.with(fragment).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(defaultres).placeholder(defaultres).dontAnimate().into(imageView);
            } else if (defaultres == -1) {
                com.bumptech.glide.Glide.with(fragment).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.loading_progress_bar).placeholder(R.drawable.loading_progress_bar).dontAnimate().into(imageView);
            } else {
                com.bumptech.glide.Glide.with(fragment).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(imageView);
            }
        } catch (Exception e) {

        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLImageLoaderUtil",
                "com.quarinex.velbero.util.FLImageLoaderUtil", "displayAsGif", true,
                new Object[]{fragment, url, imageView, new Integer(defaultres)},
                new Class[]{Fragment.class, String.class, ImageView.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }
}

package com.quarinex.velbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.File;
import java.util.Locale;

/**
 * Keeps no instance state; nearly all helpers are static, but displayFormatImage and formatUri are
 * instance methods, so calling them needs an ImageLoaderUtils object.
 */
public class ImageLoaderUtils {

    /**
     * Square edge used by the avatar helpers as both width and height of the sized WebP suffix,
     * giving "w/100/h/100".
     */
    public static final int AVATAR_SIZE = 100;

    /**
     * Square edge for the list helpers, giving "w/200/h/200" in the suffix.
     */
    public static final int LIST_SIZE = 200;

    /**
     * Square edge for the displayImageForMidd helpers, giving "w/400/h/400" in the suffix.
     */
    public static final int MIDDLE_SIZE = 400;

    /**
     * size, quality
     */
    public static final String URL_SIZED = "?imageView2/2/w/%d/h/%d/q/%d";

    /**
     * format
     */
    public static final String URL_FORMAT_WEBP = "?imageMogr2/format/webp/quality/%d";

    /**
     * format, size
     */
    public static final String URL_FORMAT_SIZED_WEBP = "?imageView2/2/w/%d/h/%d/format/webp/q/%d";

    /**
     * for list
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void displayImageForList(ImageView imageView, String url) {
        // Delegates first and reports afterwards, so for one call Monitor sees the innermost
        // overload before this one: the six-argument displayImage, then the five, then the four,
        // and finally displayImageForList.
        displayImage(imageView, url, LIST_SIZE, LIST_SIZE);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImageForList", true,
                new Object[]{imageView, url}, new Class[]{ImageView.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    public static void displayImageForList(ImageView imageView, String url,
            DisplayImageOptions options) {
        // Same 200 by 200 suffix, but the caller's options reach the loader; null options end in
        // the same path as the two-argument form.
        displayImage(imageView, url, LIST_SIZE, LIST_SIZE, options);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImageForList", true,
                new Object[]{imageView, url, options},
                new Class[]{ImageView.class, String.class, DisplayImageOptions.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * for middle list
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void displayImageForMidd(ImageView imageView, String url) {
        // Quality is left at 0 here and becomes 60 in the six-argument overload, so a remote url
        // ends in "w/400/h/400/format/webp/q/60".
        displayImage(imageView, url, MIDDLE_SIZE, MIDDLE_SIZE);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImageForMidd", true,
                new Object[]{imageView, url}, new Class[]{ImageView.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * for middle list
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void displayImageForMidd(ImageView imageView, String url,
            DisplayImageOptions options) {
        displayImage(imageView, url, MIDDLE_SIZE, MIDDLE_SIZE, options);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImageForMidd", true,
                new Object[]{imageView, url, options},
                new Class[]{ImageView.class, String.class, DisplayImageOptions.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * for avatar
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void displayImageForAvatar(ImageView imageView, String url) {
        // Small fixed size for avatars; a remote url ends in "w/100/h/100/format/webp/q/60" after
        // the quality default is applied.
        displayImage(imageView, url, AVATAR_SIZE, AVATAR_SIZE);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImageForAvatar", true,
                new Object[]{imageView, url}, new Class[]{ImageView.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    public static void displayImageForAvatar(ImageView imageView, String url,
            DisplayImageOptions options) {
        displayImage(imageView, url, AVATAR_SIZE, AVATAR_SIZE, options);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImageForAvatar", true,
                new Object[]{imageView, url, options},
                new Class[]{ImageView.class, String.class, DisplayImageOptions.class}, void.class, 0, "", "", "", "",
                "");
    }

    public static void displayImage(ImageView imageView, String url) {
        // Width and height 0 make the six-argument overload pick the unsized WebP template, not a
        // size of zero.
        displayImage(imageView, url, 0, 0);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url}, new Class[]{ImageView.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    public static void displayImage(ImageView imageView, String url, int width,
            int height) {
        // Quality 0 marks "not given"; the six-argument overload replaces it with getImageQuality,
        // which is 60.
        displayImage(imageView, url, width, height, 0);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, width, height},
                new Class[]{ImageView.class, String.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    public static void displayImage(ImageView imageView, String url,
            int quality) {
        // Example: quality 80 on "a.jpg" gives "a.jpg?imageMogr2/format/webp/quality/80", because
        // width and height are both 0.
        displayImage(imageView, url, 0, 0, quality);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, quality}, new Class[]{ImageView.class, String.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    public static void displayImage(ImageView imageView, String url,
            DisplayImageOptions options) {
        // Goes through the quality overload with quality 0, which passes width and height 0, so
        // the result is the unsized suffix at quality 60 shown with these options.
        displayImage(imageView, url, 0, options);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, options},
                new Class[]{ImageView.class, String.class, DisplayImageOptions.class}, void.class, 0, "", "", "", "",
                "");
    }

    public static void displayImage(ImageView imageView, String url, int width,
            int height, DisplayImageOptions options) {
        displayImage(imageView, url, width, height, 0, options);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, width, height, options},
                new Class[]{ImageView.class, String.class, int.class, int.class, DisplayImageOptions.class},
                void.class, 0, "", "", "", "", "");
    }

    public static void displayImage(ImageView imageView, String url,
            int quality, DisplayImageOptions options) {
        displayImage(imageView, url, 0, 0, quality, options);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, quality, options},
                new Class[]{ImageView.class, String.class, int.class, DisplayImageOptions.class}, void.class, 0, "",
                "", "", "", "");
    }

    public static void displayImage(ImageView imageView, String url,
            int width, int height, int quality) {
        // Null options make the six-argument overload use the loader's two-argument displayImage,
        // so the loader's configured default options apply.
        displayImage(imageView, url, width, height, quality, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, width, height, quality},
                new Class[]{ImageView.class, String.class, int.class, int.class, int.class}, void.class, 0, "", "",
                "", "", "");
    }

    public static void displayImage(ImageView imageView, String url,
            int width, int height, int quality, DisplayImageOptions options) {
        // For a null or empty url this stays null; the loader then treats it as an empty URI and,
        // when options are given, shows their showImageForEmptyUri drawable.
        String targetUrl = null;

        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            // Local addresses are used exactly as given, because the resize and format parameters
            // are only read by the remote image server.
            if (!isLocalFile(url)) {
                // Example: "a.jpg" with width 200, height 200 and quality 0 takes quality 60 and
                // becomes "a.jpg?imageView2/2/w/200/h/200/format/webp/q/60".
                quality = quality == 0 ? getImageQuality() : quality;
                // Only both sizes being 0 selects the unsized template; if just one is 0 the sized
                // template still runs with that 0, as in "w/200/h/0". The suffix is appended
                // straight onto the url string.
                sb.append(width == 0 && height == 0 ? String.format(
                        Locale.CHINA, ImageLoaderUtils.URL_FORMAT_WEBP,
                        quality) : String.format(Locale.CHINA,
                        ImageLoaderUtils.URL_FORMAT_SIZED_WEBP, width, height,
                        quality));
            }
            targetUrl = sb.toString();
        }

        // Both branches target the same singleton; they differ only in whether caller options or
        // the loader's defaults govern placeholders, caching and decoding.
        if (options == null) {
            ImageLoader.getInstance().displayImage(targetUrl, imageView);
        } else {
            ImageLoader.getInstance().displayImage(targetUrl, imageView,
                    options);
        }
        // Quality here is the resolved value, so Monitor receives 60 for a remote url even when
        // the caller passed 0; for local or empty urls it stays as passed.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, url, width, height, quality, options},
                new Class[]{ImageView.class, String.class, int.class, int.class, int.class,
                        DisplayImageOptions.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 带ImageLoadingListener的版本，其他功能跟displayImage一样
     *
     * @param imageView imageView
     * @param uri       uri
     * @param options   options
     * @param listener  listener
     */
    public static void displayImage(ImageView imageView, String uri,
            DisplayImageOptions options, ImageLoadingListener listener) {
        // Unlike the other displayImage overloads, the uri goes to the loader unchanged with no
        // suffix, and the listener receives the loader's callbacks; null options fall back to the
        // loader's configured defaults.
        if (options == null) {
            ImageLoader.getInstance().displayImage(uri, imageView, null,
                    listener);
        } else {
            ImageLoader.getInstance().displayImage(uri, imageView, options,
                    listener);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayImage", true,
                new Object[]{imageView, uri, options, listener},
                new Class[]{ImageView.class, String.class, DisplayImageOptions.class, ImageLoadingListener.class},
                void.class, 0, "", "", "", "", "");
    }

    private static boolean isLocalFile(String url) {
        boolean localFile = !TextUtils.isEmpty(url)
                && (url.startsWith("drawable://") || url.startsWith("file://"));
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "isLocalFile", true, new Object[]{url},
                new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        return localFile;
    }

    private static int getImageQuality() {
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "getImageQuality", true, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        // Fixed value; every quality default of 0 in displayImage and the quality used by
        // formatImage(String) resolve to this 60.
        return 60;
    }

    public void displayFormatImage(ImageView imageView, String url) {
        // Despite its name this adds no suffix: the url reaches the loader unchanged, and null
        // options mean the loader's defaults.
        displayFormatImage(imageView, url, null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayFormatImage", false,
                new Object[]{imageView, url}, new Class[]{ImageView.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    public void displayFormatImage(ImageView imageView, String url,
            DisplayImageOptions options) {
        if (options == null) {
            ImageLoader.getInstance().displayImage(url, imageView);
        } else {
            ImageLoader.getInstance().displayImage(url, imageView, options);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayFormatImage", false,
                new Object[]{imageView, url, options},
                new Class[]{ImageView.class, String.class, DisplayImageOptions.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * create PauseOnScrollListener
     *
     * @param scrollListener scrollListener
     * @return PauseOnScrollListener
     */
    public static PauseOnScrollListener createPauseOnScrollListener(
            AbsListView.OnScrollListener scrollListener) {
        // With pauseOnScroll false and pauseOnFling true, loading continues while the user drags
        // the list and pauses only during a fling; each scroll event is also forwarded to
        // scrollListener.
        PauseOnScrollListener pauseOnScrollListener = new PauseOnScrollListener(ImageLoader.getInstance(), false,
                true, scrollListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "createPauseOnScrollListener", true,
                new Object[]{scrollListener}, new Class[]{AbsListView.OnScrollListener.class},
                PauseOnScrollListener.class, 0, "", "", "", "", "");
        return pauseOnScrollListener;
    }

    public static PauseOnRecyclerScrollListener createPauseOnRecyclerScrollListener(){
        // Built from the same loader singleton and the same false/true flag values as the
        // AbsListView version, for RecyclerView; no extra listener is passed in.
        PauseOnRecyclerScrollListener listener = new PauseOnRecyclerScrollListener(ImageLoader.getInstance(),false,true);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "createPauseOnRecyclerScrollListener", true,
                new Object[0], null, PauseOnRecyclerScrollListener.class, 0, "", "", "", "", "");
        return listener;
    }

    /**
     * 拼凑网络地址
     *
     * @param imageUrl imageUrl
     * @param width    具体宽度
     * @return 拼凑后的地址
     */
    public String formatUri(String imageUrl, int width, int height, int quality) {
        // A null or empty imageUrl gives "" rather than null.
        String formattedUri = "";
        if (!TextUtils.isEmpty(imageUrl)) {
            StringBuilder sb = new StringBuilder(imageUrl);
            sb.append(String.format(Locale.CHINA,
                    ImageLoaderUtils.URL_SIZED, width, height, quality));
            formattedUri = sb.toString();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "formatUri", false,
                new Object[]{imageUrl, width, height, quality},
                new Class[]{String.class, int.class, int.class, int.class}, String.class, 0, "", "", "", "", "");
        return formattedUri;
    }

    public static DisplayImageOptions createCircleDisplayImageOptions(int defaultResId) {
        // Same cached options as createDisplayImageOptions, with a CircleBitmapDisplayer drawing
        // the bitmap.
        DisplayImageOptions options = createDisplayImageOptions(defaultResId, new CircleBitmapDisplayer());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "createCircleDisplayImageOptions", true,
                new Object[]{defaultResId}, new Class[]{int.class}, DisplayImageOptions.class, 0, "", "", "", "",
                "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptions(
            int defaultResId, BitmapDisplayer bitmapDisplayer) {
        // One resource is shown while loading, for an empty URI and on failure (0 shows none).
        // Images are cached in memory and on disk, decoded with power-of-two downsampling near the
        // view size, stored as RGB_565 (two bytes per pixel, no alpha) and rotated per EXIF. A
        // null displayer falls back to the library default.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(bitmapDisplayer != null ? bitmapDisplayer : DefaultConfigurationFactory.createBitmapDisplayer())
                .build();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "createDisplayImageOptions", true,
                new Object[]{defaultResId, bitmapDisplayer}, new Class[]{int.class, BitmapDisplayer.class},
                DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptionsNoCahche(int defaultResId) {
        // Like createCircleDisplayImageOptions, the one-argument form always uses a
        // CircleBitmapDisplayer; only the caching differs.
        DisplayImageOptions options = createDisplayImageOptionsNoCahche(defaultResId, new CircleBitmapDisplayer());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "createDisplayImageOptionsNoCahche", true,
                new Object[]{defaultResId}, new Class[]{int.class}, DisplayImageOptions.class, 0, "", "", "", "",
                "");
        return options;
    }

    public static DisplayImageOptions createDisplayImageOptionsNoCahche(
            int defaultResId, BitmapDisplayer bitmapDisplayer) {
        // Same settings as createDisplayImageOptions except that memory and disk caching are both
        // off, so each display decodes the image from its source again.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(bitmapDisplayer != null ? bitmapDisplayer : DefaultConfigurationFactory.createBitmapDisplayer())
                .build();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "createDisplayImageOptionsNoCahche", true,
                new Object[]{defaultResId, bitmapDisplayer}, new Class[]{int.class, BitmapDisplayer.class},
                DisplayImageOptions.class, 0, "", "", "", "", "");
        return options;
    }

    /** createDisplayImageOptionsNoCahche(int) under the name callers use: circle, no cache. */
    public static DisplayImageOptions createCircleDisplayImageOptionsNoCache(int defaultResId) {
        // No Monitor call here; the delegate reports the call itself.
        return createDisplayImageOptionsNoCahche(defaultResId);
    }

    /** createDisplayImageOptionsNoCahche(int, BitmapDisplayer) under the name callers use. */
    public static DisplayImageOptions createDisplayImageOptionsNoCache(
            int defaultResId, BitmapDisplayer bitmapDisplayer) {
        return createDisplayImageOptionsNoCahche(defaultResId, bitmapDisplayer);
    }

    public static Bitmap getImageFromCache(String url) {
        MemoryCache memoryCache = ImageLoader.getInstance().getMemoryCache();

        // Looks up exactly this string as the memory key; returns null when the loader has no
        // memory cache or nothing is stored under that key.
        Bitmap bitmap = memoryCache == null ? null : memoryCache.get(url);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "getImageFromCache", true, new Object[]{url},
                new Class[]{String.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    public static File getImageFromDisk(String url) {
        DiskCache diskCache = ImageLoader.getInstance().getDiskCache();
        // Looks up exactly this string in the disk cache; returns null when the loader has no disk
        // cache, otherwise whatever the cache returns for that key.
        File file = diskCache == null ? null : diskCache.get(url);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "getImageFromDisk", true, new Object[]{url},
                new Class[]{String.class}, File.class, 0, "", "", "", "", "");
        return file;
    }

    /**
     * 通用版本图片加载，判断是bitmap/gif
     *
     * @param context     context
     * @param url         url，支持http url，可以加上#gif强制识别为gif类型
     * @param imageView   imageView
     * @param defaultRes  defaultRes，设置为-1表示使用默认的占位图
     */
    public static void glideDisplayImage(Context context, String url, ImageView imageView, int defaultRes) {
        // A null or empty url loads nothing: the view keeps what it showed and only the Monitor
        // call runs.
        if (!TextUtils.isEmpty(url)) {
            // The "#gif" marker forces the GIF path and is cut off before loading; "x.png#gif"
            // loads "x.png" as an animated GIF.
            if (url.endsWith("#gif")) {
                displayAsGif(context, url.substring(0, url.length() - 4), imageView, defaultRes);
            } else {
                // Width 0 makes displayAsBitmap use formatImage(url), the unsized WebP suffix at
                // quality 60; context is only passed on for GIFs, as displayAsBitmap does not use
                // it.
                displayAsBitmap(context, url, imageView, 0, 0, defaultRes);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "glideDisplayImage", true,
                new Object[]{context, url, imageView, defaultRes},
                new Class[]{Context.class, String.class, ImageView.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * 按gif类型加载
     *
     * @param context     context
     * @param url         url
     * @param imageView   imageView
     * @param defaultRes  defaultRes，设置为-1表示使用默认的占位图
     */
    private static void displayAsGif(Context context, String url, ImageView imageView, int defaultRes) {
        // Any exception from building or starting the Glide request is swallowed, so a failure
        // leaves the view unchanged and only the Monitor call follows.
        try {
            // defaultRes above 0 is used as placeholder and error image; -1 picks
            // album_default_pic; 0 or any other negative sets neither. DiskCacheStrategy.SOURCE
            // keeps the original downloaded data on disk.
            if (defaultRes > 0) {
                Glide.with(context)
                        .load(url)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(defaultRes)
                        .placeholder(defaultRes)
                        .into(imageView);

            } else if (defaultRes == -1) {
                Glide.with(context)
                        .load(url)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.drawable.album_default_pic)
                        .placeholder(R.drawable.album_default_pic)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(url)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageView);
            }
        } catch (Exception e) {
            // ignore
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayAsGif", true,
                new Object[]{context, url, imageView, defaultRes},
                new Class[]{Context.class, String.class, ImageView.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * 按bitmap类型加载
     *
     * @param context       context
     * @param url           url
     * @param imageView     imageView
     * @param width         width，支持自定义宽度
     * @param height        height自定义高度
     * @param defaultRes    defaultRes，设置为-1表示使用默认的占位图
     */
    public static void displayAsBitmap(Context context, String url, ImageView imageView,
                                       int width, int height,
                                       int defaultRes) {

        String targetUrl;
        // Width above 0 selects the sized suffix at fixed quality 60 with height as given (0
        // yields "h/0"); otherwise height is ignored and the unsized suffix is used.
        if (width > 0) {
            targetUrl = formatImage(url, width, height, 60);
        } else {
            targetUrl = formatImage(url);
        }
        try {
            if (defaultRes > 0) {
                // Requests are bound to the application base context from AppContextWrapper rather
                // than the context argument, so Glide ties them to the application lifecycle.
                // Placeholder rules match displayAsGif.
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(targetUrl)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(defaultRes)
                        .placeholder(defaultRes)
                        .into(imageView);

            } else if (defaultRes == -1) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(targetUrl)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.drawable.album_default_pic)
                        .placeholder(R.drawable.album_default_pic)
                        .into(imageView);
            } else {
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(targetUrl)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageView);
            }
        } catch (Exception e) {
            // ignore
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "displayAsBitmap", true,
                new Object[]{context, url, imageView, width, height, defaultRes},
                new Class[]{Context.class, String.class, ImageView.class, int.class, int.class, int.class},
                void.class, 0, "", "", "", "", "");
    }


    public static String formatImage(String url, int width, int height, int quality) {
        String formattedUri = url;
        // Null or empty gives "" rather than null.
        if (TextUtils.isEmpty(url)) {
            formattedUri = "";
        } else if (!url.startsWith("drawable://") && !url.startsWith("file://")) {
            StringBuilder sb = new StringBuilder(url);
            // For addresses with this one host prefix, the last character is replaced by the
            // width, and height and quality are ignored: an address ending in "/0" with width 132
            // ends in "/132".
            if (url.startsWith("http://wx.qlogo.cn/")) {
                sb.replace(sb.length() - 1, sb.length(), String.valueOf(width));
                formattedUri = sb.toString();
            } else {
                // Example: "a.jpg" with 200, 100, 60 gives
                // "a.jpg?imageView2/2/w/200/h/100/format/webp/q/60".
                sb.append(String.format(Locale.CHINA, URL_FORMAT_SIZED_WEBP, width, height, quality));
                formattedUri = sb.toString();
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "formatImage", true,
                new Object[]{url, width, height, quality},
                new Class[]{String.class, int.class, int.class, int.class}, String.class, 0, "", "", "", "", "");
        return formattedUri;
    }

    public static String formatImage(String url) {
        String formattedUri = url;
        if (TextUtils.isEmpty(url)) {
            formattedUri = "";
        } else if (!url.startsWith("drawable://") && !url.startsWith("file://")) {
            StringBuilder sb = new StringBuilder(url);
            // Quality always comes from getImageQuality, so "a.jpg" becomes
            // "a.jpg?imageMogr2/format/webp/quality/60".
            sb.append(String.format(Locale.CHINA, URL_FORMAT_WEBP, getImageQuality()));
            formattedUri = sb.toString();
        }

        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "formatImage", true, new Object[]{url},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return formattedUri;
    }

    public static String formatImage(String url, int width, int height) {
        Context appContext = AppContextWrapper.getInstance().getBaseContext();
        // Quality is 60 when DeviceUtil.is4G or DeviceUtil.isWifi returns true and 30 otherwise;
        // the four-argument formatImage then applies its usual rules, e.g.
        // "w/200/h/200/format/webp/q/30" on other networks.
        int quality = DeviceUtil.is4G(appContext) || DeviceUtil.isWifi(appContext) ? 60 : 30;
        String formattedUri = formatImage(url, width, height, quality);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ImageLoaderUtils",
                "com.quarinex.velbero.util.ImageLoaderUtils", "formatImage", true,
                new Object[]{url, width, height}, new Class[]{String.class, int.class, int.class}, String.class, 0,
                "", "", "", "", "");
        return formattedUri;
    }

}

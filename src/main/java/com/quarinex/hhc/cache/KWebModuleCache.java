package com.quarinex.hhc.cache;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.quarinex.hhc.kit.KWebConfig;
import com.quarinex.hhc.util.KWebLogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The H5 pages kept on the device: a page's file lies under the cache root at its host and path,
 * e.g. <root>/m.shop.example/cart/index.html for http://m.shop.example/cart/index.html.
 */
public class KWebModuleCache {

    private static final KWebModuleCache instance = new KWebModuleCache();

    private final List<String> interceptHistory = new ArrayList<>();

    public static KWebModuleCache getInstance() {
        return instance;
    }

    /**
     * The kept file for the url as a web response, or null when there is none, so the page loads
     * from the network.
     */
    public WebResourceResponse getModuleResource(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(KWebConfig.CONFIG_ROOTPATH)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(uri.getHost()) || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        File file = new File(KWebConfig.CONFIG_ROOTPATH + File.separator + uri.getHost() + uri.getPath());
        if (!file.isFile() || !isUnderRoot(file)) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        try {
            KWebLogUtils.i("使用本地缓存:" + url);
            return new WebResourceResponse(mimeType, "UTF-8", new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private static boolean isUnderRoot(File file) {
        try {
            String root = new File(KWebConfig.CONFIG_ROOTPATH).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }

    /** Notes an event of the offline cache (what happened, and when) in its history. */
    public void addTointerceptHistoryList(String value, String desc) {
        interceptHistory.add(desc + ":" + value);
    }
}

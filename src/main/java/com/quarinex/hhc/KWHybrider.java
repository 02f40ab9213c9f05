/*
 * Gates WebView request interception on the shared KWebConfig.TURN_ON flag. When the flag is false
 * it supplies no response; otherwise the module cache singleton's answer for the URL is returned
 * as the intercepted response.
 */
package com.quarinex.hhc;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.quarinex.hhc.cache.KWebModuleCache;
import com.quarinex.hhc.kit.KWebConfig;
import com.quarinex.hhc.util.KWebLogUtils;

import hybrid.Hybrider;

public class KWHybrider implements Hybrider {

    private KWHybrider(Builder builder) {

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!KWebConfig.TURN_ON) {//开关未开启时直接 return ;
            KWebLogUtils.i("H5缓存应用开关为关闭");
            // Returning null lets WebView load the URL normally.
            return null;
        }else {
            KWebLogUtils.i("H5缓存应用开关为启用");
        }
        return KWebModuleCache.getInstance().getModuleResource(url);
    }

    public static class Builder {
        /**
         * 开启sdk
         */
        public Hybrider build() {
            return new KWHybrider(this);
        }
    }




}

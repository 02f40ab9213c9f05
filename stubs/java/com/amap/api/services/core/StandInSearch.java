// Stand-in helper for the AMap search SDK's network calls (AMap's servers are out of reach): asks the app's stand-in server.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import config.AppConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Runs one GET of the stand-in server's /amap/ paths off the main thread and answers on it. */
public final class StandInSearch {

    /** AMap's result code for success. */
    public static final int SUCCESS = 1000;
    /** AMap's result code for a failed connection. */
    public static final int CONNECTION_ERROR = 1806;

    public interface Answer {
        void onAnswer(JSONObject data, int code);
    }

    private StandInSearch() {
    }

    public static void get(String path, String[] params, Answer answer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject data = null;
            int code;
            try {
                StringBuilder url = new StringBuilder("https://" + AppConfig.getInstance().getApiHost() + "/amap/" + path + "?");
                for (int i = 0; i + 1 < params.length; i += 2) {
                    url.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8")).append('&');
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
                try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    data = JSON.parseObject(s.hasNext() ? s.next() : "{}");
                }
                code = data.getIntValue("infocode");
            } catch (Exception e) {
                code = CONNECTION_ERROR;
            }
            final JSONObject d = data;
            final int cd = code;
            main.post(() -> answer.onAnswer(d, cd));
        }, "amap-stand-in").start();
    }
}

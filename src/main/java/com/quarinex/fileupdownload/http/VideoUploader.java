/*
 * Sends a GET to /vvideo/upload on the given host over plain http, with app and source as query
 * parameters, and passes the reply to the caller's callback through the inherited get method.
 */
package com.quarinex.fileupdownload.http;

import com.quarinex.component.function.net.HttpCallback;

import api.BaseApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * - 视频上传请求
 *
 */
public class VideoUploader extends BaseApiClient {

    public void uploadVideo(String host, String app,String source, final HttpCallback.ResponseCallback uploadCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("app", app);
        params.put("source", source);
        get(String.format("http://%s/vvideo/upload", host), params, uploadCallback);
    }
}

/*
 * An OkHttp interceptor that lets each request go ahead, then passes the response and its body
 * text to a reporter reached through AppHolder, and returns the same response object. intercept
 * calls report2Kibana, which calls bodyEncoded to skip compressed bodies. Each method then passes
 * its name, arguments and return type to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero;

import com.quarinex.monitor.Monitor;

import app.AppHolder;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class KibanaInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The request goes through unchanged, so reporting only ever sees the finished response.
        Response response = chain.proceed(chain.request());
        report2Kibana(response);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.KibanaInterceptor",
                "com.quarinex.velbero.KibanaInterceptor", "intercept", false, new Object[]{chain},
                new Class[]{Interceptor.Chain.class}, Response.class, 0, "", "", "", "", "");
        return response;
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // Any Content-Encoding except identity (case ignored), such as gzip, counts as encoded. A
        // missing header counts as plain.
        boolean encoded = contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.KibanaInterceptor",
                "com.quarinex.velbero.KibanaInterceptor", "bodyEncoded", false, new Object[]{headers},
                new Class[]{Headers.class}, boolean.class, 0, "", "", "", "", "");
        return encoded;
    }

    private void report2Kibana(Response response) throws IOException {
        if (!bodyEncoded(response.headers())) {
            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Loads the whole body into the source's buffer, so all of it is held in memory
                // before it is read.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                MediaType contentType = body.contentType();
                // Reporting happens only when the content type names a charset, as in text/plain;
                // charset=utf-8. A type with no charset parameter is skipped without a report.
                if (contentType != null) {
                    Charset charset = contentType.charset();
                    if (charset != null) {
                        // Reads from a clone, so the original buffer keeps its bytes and whoever
                        // reads the body later still gets all of it.
                        String bodyString = buffer.clone().readString(charset);
                        // Each link of the AppHolder chain is null-checked, so reporting is
                        // skipped until the app has set up the reporter.
                        if (AppHolder.getInstance() != null && AppHolder.getInstance().getCcsManager() != null && AppHolder.getInstance().getCcsManager().getKibanaReporter() != null) {
                            AppHolder.getInstance().getCcsManager().getKibanaReporter().report(response, bodyString);
                        }
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.KibanaInterceptor",
                "com.quarinex.velbero.KibanaInterceptor", "report2Kibana", false, new Object[]{response},
                new Class[]{Response.class}, void.class, 0, "", "", "", "", "");
    }
}

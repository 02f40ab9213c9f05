/*
 * Every public get or post first normalizes its params with copy. The call then goes to send,
 * which reports onStart, fetches the HttpConfig and builds an ApiRequest. That request carries the
 * generated headers and a response type found by walking the callback's generic supertypes. It is
 * queued on the shared VolleyClient singleton, which the first send sets up. The static queueReady
 * flag is shared by all clients, and each request is tagged with its client by default so that
 * cancel can find it.
 */
package api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.RequestInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppHolder;
import http.HttpConfig;
import network.VolleyClient;

/**
 * Base of the app's API services. get sends the params as the query string, post as a form
 * body; both send the headers and cookies that the HttpConfig in AppHolder generates from the
 * params. The JSON response is parsed with fastjson into the callback's type argument (String
 * gets the raw body). All callbacks run on the main thread; a failed request or an unparsable
 * body reaches onFail as a KidException.
 */
public class BaseApiClient {

    /**
     * Set once by ensureQueue and never reset. It is volatile so that cancel can read it without
     * taking the lock.
     */
    private static volatile boolean queueReady;

    public void get(String url, HttpCallback.ResponseCallback callback) {
        get(this, url, null, null, callback);
    }

    public void get(String url, Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(this, url, params, null, callback);
    }

    public void post(String url, Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(this, url, params, null, callback);
    }

    /**
     * The fields are passed on to send even for GET, because the headers are generated from them.
     * Volley only builds a body from getParams for body-carrying methods such as POST.
     */
    public void get(Object tag, String url, Map<String, String> params,
                    RequestInfo reqInfo, final HttpCallback.ResponseCallback callback) {
        Map<String, String> fields = copy(params);
        String fullUrl = url;
        // An empty map leaves the url unchanged. Otherwise each pair is appended and encoded, so a
        // url of h/p?x=1 with {a=b} becomes h/p?x=1&a=b. Because the map is a HashMap, the order
        // of the appended pairs is not fixed.
        if (!fields.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            fullUrl = builder.build().toString();
        }
        send(Request.Method.GET, tag, fullUrl, fields, callback);
    }

    public void post(Object tag, String url, Map<String, String> params,
                     RequestInfo reqInfo, final HttpCallback.ResponseCallback callback) {
        // For POST, ApiRequest.getParams hands this map to Volley, which form-encodes it as the
        // body.
        send(Request.Method.POST, tag, url, copy(params), callback);
    }

    /**
     * Drops this client's pending requests; their callbacks are not called any more.
     */
    public void cancel() {
        if (queueReady) {
            // Only requests whose tag is this client are dropped. Requests sent through the tag
            // overloads with another tag are untouched.
            VolleyClient.getInstance().cancelAll(this);
        }
    }

    private void send(int method, Object tag, String url, Map<String, String> params,
                      final HttpCallback.ResponseCallback callback) {
        // If the caller is already on the main thread, onStart runs before send continues. If not,
        // onStart and any later fail are both posted to the main looper in that order, so onStart
        // still comes first.
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        HttpConfig config = AppHolder.getInstance().getHttpConfig();
        // Without a config no request is queued, and the callback only gets onStart followed by
        // onFail.
        if (config == null) {
            fail(callback, new KidException("HttpConfig is not set"));
            return;
        }
        // The headers are built from the same normalized map that is sent, so they match the
        // actual request values.
        Map<String, String> headers = config.requestHeaders(params);
        ApiRequest request = new ApiRequest(method, url, params, headers, responseType(callback), callback);
        request.setTag(tag);
        // Volley does not store responses in its cache, and parseNetworkResponse passes a null
        // cache entry to match.
        request.setShouldCache(false);
        // No retry: a repeated POST could place an order twice.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
        // Only the first call uses its context. Later contexts are ignored once queueReady is
        // true.
        ensureQueue(config.getContext());
        VolleyClient.getInstance().addRequest(request);
    }

    /**
     * Synchronized together with the volatile flag, so that two threads sending at the same moment
     * cannot both call init.
     */
    private static synchronized void ensureQueue(Context context) {
        if (!queueReady) {
            VolleyClient.getInstance().init(context);
            queueReady = true;
        }
    }

    /**
     * A null map gives an empty map, a null key is dropped and a null value becomes "", so
     * {id=null} becomes {id=}. Because the map is new, later changes to the caller's map do not
     * reach the request.
     */
    private static Map<String, String> copy(Map<String, String> params) {
        Map<String, String> fields = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    fields.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return fields;
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static void fail(final HttpCallback.ResponseCallback callback, final KidException e) {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFail(e);
                }
            }
        });
    }

    /**
     * A ParseError from parseNetworkResponse becomes the parse message. An error that got an HTTP
     * response, such as status 500, gets NET_ERROR_TYPE_TWO with "(500)" appended. Anything with
     * no response at all, such as no connection, gets NET_ERROR_TYPE_ONE.
     */
    private static KidException toKidException(VolleyError error) {
        if (error instanceof ParseError) {
            return new KidException("数据解析失败", error);
        }
        if (error.networkResponse != null) {
            return new KidException("服务器繁忙，请稍后重试(" + error.networkResponse.statusCode + ")",
                    KidException.ErrorType.NET_ERROR_TYPE_TWO);
        }
        return new KidException("请检查您的网络", KidException.ErrorType.NET_ERROR_TYPE_ONE);
    }

    /**
     * The T that the callback's class gives HttpCallback.ResponseCallback, or String when it
     * cannot be told (raw or erased callback).
     */
    private static Type responseType(Object callback) {
        Type type = callback == null ? null : findResponseType(callback.getClass(), new HashMap<TypeVariable<?>, Type>());
        // An unresolved variable ends here as String. For example, class Foo<T> implements
        // ResponseCallback<T> yields T, which falls back to String.
        return type == null || type instanceof TypeVariable ? String.class : type;
    }

    /**
     * Searches depth first, interfaces before the superclass, and carries each class's
     * type-parameter bindings down. For A extends Base<User> where Base<T> implements
     * ResponseCallback<T>, the walk records T to User on Base, then finds T in that map on the
     * interface and returns User.
     */
    private static Type findResponseType(Class<?> cls, Map<TypeVariable<?>, Type> vars) {
        List<Type> supers = new ArrayList<>(Arrays.asList(cls.getGenericInterfaces()));
        if (cls.getGenericSuperclass() != null) {
            supers.add(cls.getGenericSuperclass());
        }
        for (Type s : supers) {
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            Class<?> raw;
            if (s instanceof ParameterizedType) {
                raw = (Class<?>) ((ParameterizedType) s).getRawType();
                TypeVariable<?>[] names = raw.getTypeParameters();
                Type[] args = ((ParameterizedType) s).getActualTypeArguments();
                for (int i = 0; i < names.length && i < args.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && vars.containsKey(arg)) {
                        arg = vars.get(arg);
                    }
                    next.put(names[i], arg);
                }
                if (raw == HttpCallback.ResponseCallback.class) {
                    // ResponseCallback's first type argument, after substitution, is the response
                    // type.
                    return next.get(names[0]);
                }
            } else if (s instanceof Class) {
                raw = (Class<?>) s;
                if (raw == HttpCallback.ResponseCallback.class) {
                    // A raw ResponseCallback has no type argument, so null is returned and
                    // responseType falls back to String.
                    return null;
                }
            } else {
                continue;
            }
            Type found = findResponseType(raw, next);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static class ApiRequest extends Request<Object> {

        private final Map<String, String> params;
        private final Map<String, String> headers;
        private final Type type;
        private final HttpCallback.ResponseCallback callback;

        ApiRequest(int method, String url, Map<String, String> params, Map<String, String> headers,
                   Type type, final HttpCallback.ResponseCallback callback) {
            super(method, url, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every Volley failure ends here, including a ParseError from
                    // parseNetworkResponse, and toKidException translates it.
                    if (callback != null) {
                        callback.onFail(toKidException(error));
                    }
                }
            });
            this.params = params;
            this.headers = headers;
            this.type = type;
            this.callback = callback;
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        protected Map<String, String> getParams() {
            return params;
        }

        @Override
        protected Response<Object> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the Content-Type header and defaults to UTF-8.
                String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                // Any failure in fastjson's parse, such as invalid JSON or a type mismatch, is
                // caught below and reaches onFail as the parse message. A body of JSON null parses
                // to null, and that null is passed to onSuccess.
                Object result = type == String.class || type == Object.class ? body : JSON.parseObject(body, type);
                return Response.success(result, null);
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void deliverResponse(Object response) {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }
    }
}

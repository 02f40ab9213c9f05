/*
 * create builds one Retrofit lazily, on its first call, and every service shares it. Each request
 * goes through an interceptor that adds the current HttpConfig headers. Response bodies are parsed
 * with fastjson into the method's declared type. Each Call is wrapped in a cold Observable that
 * runs the request when subscribed. The host is read only once, when Retrofit is built, so a later
 * change to basicHost does not reach services.
 */
package com.quarinex.component.function.net;

import com.alibaba.fastjson.JSON;
import com.quarinex.velbero.app.AppUrls;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.AppHolder;
import http.HttpConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Builds Retrofit services on the API host (AppUrls.HostUrls.basicHost), with the HttpConfig
 * headers and cookies on every call. Methods return Observable of ResponseBody, or of a type
 * parsed from the JSON body with fastjson; a non-2xx answer is an HttpException.
 */
public final class ServiceFactory {

    /**
     * Set once and never reset, so the host and the client stay fixed for the life of the process.
     */
    private static Retrofit retrofit;

    private ServiceFactory() {
    }

    /**
     * synchronized so that two threads calling create first cannot build two clients.
     */
    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            okhttp3.Request.Builder builder = chain.request().newBuilder();
                            // The config is read on every request, so a new HttpConfig in
                            // AppHolder applies from the next call. When the config is null, the
                            // request is sent unchanged.
                            HttpConfig config = AppHolder.getInstance().getHttpConfig();
                            if (config != null) {
                                for (Map.Entry<String, String> header
                                        : config.requestHeaders(new HashMap<String, String>()).entrySet()) {
                                    // header() replaces any existing value of the same name, so a
                                    // config header overrides one declared on the service method.
                                    builder.header(header.getKey(), header.getValue());
                                }
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppUrls.HostUrls.basicHost + "/")
                    .client(client)
                    .addConverterFactory(new JsonConverterFactory())
                    .addCallAdapterFactory(new ObservableCallAdapterFactory())
                    .build();
        }
        return retrofit.create(service);
    }

    private static class JsonConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    try {
                        // The whole body is read into memory and parsed against the full generic
                        // type, for example List<Foo>. The finally block closes the body even when
                        // parsing throws, and that failure then reaches the Observable as an
                        // error.
                        return JSON.parseObject(body.string(), type);
                    } finally {
                        body.close();
                    }
                }
            };
        }
    }

    /**
     * Each subscription runs the call once, synchronously on the subscribing thread; disposing
     * cancels it.
     */
    private static class ObservableCallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
                // Returning null lets Retrofit try other adapter factories; a raw Observable
                // without a type argument is not handled here.
                return null;
            }
            // The upper bound unwraps wildcards: Observable<? extends Foo> gives Foo, which is the
            // type the converter parses into.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Observable<Object> adapt(final Call<Object> call) {
                    return Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(ObservableEmitter<Object> emitter) {
                            // A Call can run only once, so each subscription clones it;
                            // resubscribing or retrying sends the request again.
                            final Call<Object> running = call.clone();
                            // The cancellable is set before execute, so disposing during the
                            // blocking call cancels the request in flight.
                            emitter.setCancellable(new Cancellable() {
                                @Override
                                public void cancel() {
                                    running.cancel();
                                }
                            });
                            try {
                                Response<Object> response = running.execute();
                                // A 2xx with no body is also an error: a 204 reaches the else
                                // branch as an HttpException with code 204, just as a 404 does.
                                if (response.isSuccessful() && response.body() != null) {
                                    emitter.onNext(response.body());
                                    emitter.onComplete();
                                } else {
                                    // tryOnError drops the error if the subscriber already
                                    // disposed, such as the failure caused by cancelling, instead
                                    // of sending it to the global error handler.
                                    emitter.tryOnError(new HttpException(response));
                                }
                            } catch (Exception e) {
                                emitter.tryOnError(e);
                            }
                        }
                    });
                }
            };
        }
    }
}

package api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import http.FieldMap;
import http.FormUrlEncoded;
import http.GET;
import http.POST;
import http.QueryMap;
import http.Url;

/**
 * Each call takes the full address for that request and yields the raw response body, left
 * unparsed.
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap
    Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap
    Map<String, String> params);
}

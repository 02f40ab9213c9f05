package app.net;

import com.quarinex.kwmoduleshare.model.ApiResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Link shortener. The field "url" carries the long link; the response data is the short one.
 * The path is relative to the ServiceFactory host.
 */
public interface ShortLinkApi {

    @FormUrlEncoded
    @POST("share/shortlink")
    Observable<ApiResponse> shorten(@FieldMap Map<String, String> data);
}

package app.share.service;

import com.quarinex.kwmoduleshare.model.ApiResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Share server calls for posters. Paths are relative to the ServiceFactory host.
 */
public interface PosterApi {

    /**
     * Mini-program code image for a JSON body of page and scene.
     */
    @POST("share/wxacode")
    Observable<ResponseBody> fetchQrCode(@Body RequestBody body);

    /**
     * Poster image drawn by the server for a JSON body of the share fields; type "1" puts a QR code
     * of the link on it, "2" a mini-program code.
     */
    @POST("share/poster")
    Observable<ResponseBody> createPoster(@Body RequestBody body);

    /**
     * Short scene id standing for the given scene, in the response data.
     */
    @FormUrlEncoded
    @POST("share/sceneid")
    Observable<ApiResponse> fetchSceneId(@FieldMap Map<String, String> params);

    /**
     * Mini-program card fields (title, icon, path) for a shared link, as a JSON object in the
     * response data.
     */
    @FormUrlEncoded
    @POST("share/wxshareinfo")
    Observable<ApiResponse> fetchWeChatShareInfo(@FieldMap Map<String, String> params);
}

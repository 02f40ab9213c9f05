package api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's share server calls. Paths are relative to the ServiceFactory host.
 */
public interface FLShareService {

    /**
     * Mini-program code image for a JSON body of page and scene.
     */
    @POST("share/wxacode")
    Observable<ResponseBody> requestMiniCode(@Body RequestBody body);
}

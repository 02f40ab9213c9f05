/*
 * Retrofit interface for store-video feed and comment endpoints, each returning an RxJava
 * Observable of its response model. The GET calls send the map as query parameters, while the PUT
 * and POST calls send it as a form-encoded body; Retrofit requires @FormUrlEncoded for that, which
 * is why each of those carries it.
 */
package video.api;

import com.quarinex.kwmodelvideoandimage.model.DigResponseModel;
import com.quarinex.kwmodelvideoandimage.model.KwStoreVideoResponseModel;
import com.quarinex.kwmodelvideoandimage.model.MessageModel;
import com.quarinex.kwmodelvideoandimage.model.PlayVideoModel;
import com.quarinex.kwmodelvideoandimage.model.PutCommentModel;
import com.quarinex.kwmodelvideoandimage.model.StoreVideoDetailModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface VideoService {

    /**
     * Every endpoint is an absolute URL, which Retrofit uses as is instead of resolving it against
     * the base URL.
     */
    @GET("https://feeds.shop.example/app/v1/feeds/storeVideoList")
    Observable<KwStoreVideoResponseModel> fetchStoreVideoList(@QueryMap Map<String, String> map);

    @GET("https://feeds.shop.example/app/v1/feeds/storeVideoStatistics")
    Observable<StoreVideoDetailModel> fetchStoreVideoStatistics(@QueryMap Map<String, String> map);

    @GET("https://comments.shop.example/v1/dynamic/comment/search/object/time")
    Observable<MessageModel> searchCommentsByTime(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @PUT("https://feeds.shop.example/app/v1/feeds/dig")
    Observable<DigResponseModel> digFeed(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://comments.shop.example/v1/dynamic/comment")
    Observable<PutCommentModel> postComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://feeds.shop.example/app/v1/feeds/storeVideoView")
    Observable<PlayVideoModel> recordStoreVideoView(@FieldMap Map<String, String> map);
}

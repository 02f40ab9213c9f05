package video.api;

import com.quarinex.kwmodelvideoandimage.model.DigResponseModel;
import com.quarinex.kwmodelvideoandimage.model.KwStoreVideoResponseModel;
import com.quarinex.kwmodelvideoandimage.model.MessageModel;
import com.quarinex.kwmodelvideoandimage.model.PlayVideoModel;
import com.quarinex.kwmodelvideoandimage.model.PutCommentModel;
import com.quarinex.kwmodelvideoandimage.model.StoreVideoDetailModel;

import io.reactivex.Observable;

import java.util.Map;

import net.http.FormEncoded;
import net.http.FormFields;
import net.http.HttpGet;
import net.http.HttpPost;
import net.http.HttpPut;
import net.http.QueryParams;

/**
 * Each call returns an Observable of its response model; map entries become query parameters or
 * form fields.
 */
public interface VideoService {

    @HttpGet("https://feeds.shop.example/app/v1/feeds/storeVideoList")
    Observable<KwStoreVideoResponseModel> fetchStoreVideoList(@QueryParams Map<String, String> map);

    @HttpGet("https://feeds.shop.example/app/v1/feeds/storeVideoStatistics")
    Observable<StoreVideoDetailModel> fetchStoreVideoStatistics(@QueryParams Map<String, String> map);

    @HttpGet("https://comments.shop.example/v1/dynamic/comment/search/object/time")
    Observable<MessageModel> searchCommentsByTime(@QueryParams Map<String, String> map);

    /**
     * Sent as PUT with a form-encoded body built from the map.
     */
    @FormEncoded
    @HttpPut("https://feeds.shop.example/app/v1/feeds/dig")
    Observable<DigResponseModel> digFeed(@FormFields Map<String, String> map);

    /**
     * POST with a form-encoded body; the map supplies every field.
     */
    @FormEncoded
    @HttpPost("https://comments.shop.example/v1/dynamic/comment")
    Observable<PutCommentModel> postComment(@FormFields Map<String, String> map);

    @FormEncoded
    @HttpPost("https://feeds.shop.example/app/v1/feeds/storeVideoView")
    Observable<PlayVideoModel> recordStoreVideoView(@FormFields Map<String, String> map);
}

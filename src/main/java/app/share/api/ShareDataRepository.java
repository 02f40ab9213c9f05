package app.share.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.ServiceFactory;
import com.quarinex.kwmoduleshare.model.ApiResponse;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import java.util.HashMap;
import java.util.Map;

import app.net.ShortLinkApi;
import app.share.service.PosterApi;
import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Server side of a share: poster images, scene ids, mini-program card fields and the share key.
 */
public class ShareDataRepository {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public ShareDataRepository(Context context) {
    }

    /**
     * Poster image for the entity. type "1" carries a QR code of the link, "2" the mini-program
     * code of page and scene.
     */
    public Observable<byte[]> createQrCode(String type, ShareEntity entity) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("title", entity.getTitle());
        json.put("icon", TextUtils.isEmpty(entity.getBigIcon()) ? entity.getIcon() : entity.getBigIcon());
        json.put("promotion", entity.getPromotion());
        json.put("subtext", entity.getSubText());
        json.put("link", entity.getLink());
        json.put("page", entity.getPage());
        json.put("scene", entity.getScene());
        return ServiceFactory.create(PosterApi.class)
                .createPoster(RequestBody.create(JSON_TYPE, json.toString()))
                .map(new Function<ResponseBody, byte[]>() {
                    @Override
                    public byte[] apply(ResponseBody body) throws Exception {
                        return body.bytes();
                    }
                });
    }

    /**
     * Short id the server keeps for the entity's scene; empty when it gives none.
     */
    public Observable<String> fetchSceneId(ShareEntity entity) {
        Map<String, String> params = new HashMap<>();
        params.put("page", CommonUtils.nullToEmpty(entity.getPage()));
        params.put("scene", CommonUtils.nullToEmpty(entity.getScene()));
        return ServiceFactory.create(PosterApi.class)
                .fetchSceneId(params)
                .map(new Function<ApiResponse, String>() {
                    @Override
                    public String apply(ApiResponse response) {
                        return CommonUtils.nullToEmpty(response.getData());
                    }
                });
    }

    /**
     * The entity with the server's mini-program card title, icon and path put over its own; fields
     * the server leaves empty keep their value.
     */
    public Observable<ShareEntity> fetchWeChatShareInfo(final ShareEntity entity) {
        Map<String, String> params = new HashMap<>();
        params.put("link", CommonUtils.nullToEmpty(entity.getLink()));
        params.put("path", CommonUtils.nullToEmpty(entity.getPath()));
        params.put("userName", CommonUtils.nullToEmpty(entity.getUserName()));
        return ServiceFactory.create(PosterApi.class)
                .fetchWeChatShareInfo(params)
                .map(new Function<ApiResponse, ShareEntity>() {
                    @Override
                    public ShareEntity apply(ApiResponse response) {
                        JSONObject info = TextUtils.isEmpty(response.getData()) ? null : JSON.parseObject(response.getData());
                        if (info != null) {
                            if (!TextUtils.isEmpty(info.getString("title"))) {
                                entity.setTitle(info.getString("title"));
                            }
                            if (!TextUtils.isEmpty(info.getString("icon"))) {
                                entity.setIcon(info.getString("icon"));
                            }
                            if (!TextUtils.isEmpty(info.getString("path"))) {
                                entity.setPath(info.getString("path"));
                            }
                        }
                        return entity;
                    }
                });
    }

    /**
     * The share key: the short form the server gives for the entity's link; empty when it gives
     * none.
     */
    public Observable<String> createShortLink(ShareEntity entity) {
        Map<String, String> data = new HashMap<>();
        data.put("url", CommonUtils.nullToEmpty(entity.getLink()));
        return ServiceFactory.create(ShortLinkApi.class)
                .shorten(data)
                .map(new Function<ApiResponse, String>() {
                    @Override
                    public String apply(ApiResponse response) {
                        return CommonUtils.nullToEmpty(response.getData());
                    }
                });
    }
}

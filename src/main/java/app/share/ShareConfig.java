package app.share;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builder-style share settings where every setter returns the config, so calls can be chained.
 */
public interface ShareConfig {
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    String CODE_0 = "0";
    String CODE_1 = "1";
    String CODE_2 = "2";
    String CODE_3 = "3";
    String CODE_5 = "5";
    String CODE_6 = "6";
    String CODE_7 = "7";
    String CODE_8 = "8";
    String CODE_9 = "9";
    String CODE_10 = "10";
    String CODE_11 = "11";
    String CODE_12 = "12";
    String CODE_13 = "13";

    String KEY_TITLE = "share_key_title";
    String KEY_LINK = "share_key_link";
    String KEY_LINK_TYPE = "share_key_link_type";
    String KEY_LINK_ID = "share_key_link_id";
    String KEY_SECOND_TYPE = "share_key_second_type";
    String KEY_IM_INFO = "share_key_im_info";

    String KEY_SCENE_ID = "share_key_scene_id";
    String KEY_SKU_ID = "share_key_sku_id";
    String KEY_CATEGORY_ID = "share_key_category_id";
    String KEY_IMAGE_URL = "share_key_image_url";
    String KEY_IMAGE_URL_MULTIPLE = "share_key_image_url_multiple";
    String KEY_PROMOTION_TYPE = "share_key_product_promotion_type";
    String KEY_PRODUCT_NAME = "share_key_product_name";
    String KEY_PRODUCT_PRICE = "share_key_product_price";
    String KEY_VIDEO_URL = "share_video_url";
    String KEY_IS_BACKGROUND = "isBackground";
    String KEY_HIDE_USER = "share_key_hide_user";
    String KEY_POSTER_FIRST_WHEN_WECHAT_CIRCLE = "share_poster_first_when_wechat_circle";


    String KEY_SERVER_PARAMS = "server_params";

    String KEY_H5_OPEN = "h5open";
    String KEY_IS_H5 = "share_is_h5";

    ShareConfig setHideUser();

    ShareConfig setPosterFirst();

    ShareConfig setKeyCode(String keyCode);

    ShareConfig setMultiImage();

    ShareConfig setImageBytes(byte[] bytes);

    /**
     * The Observable emits Integer values for the share.
     */
    Observable<Integer> share(FragmentManager fm);

    /**
     * Same as the plain overload, but the provider lets the share be tied to the activity's
     * lifecycle events.
     */
    Observable<Integer> share(FragmentManager fm, LifecycleProvider<ActivityEvent> provider);

    ShareConfig setType(int type);

    ShareConfig setIsH5();

    ShareConfig clear();

    ShareConfig setTitle(String title);

    ShareConfig setLink(String link);

    ShareConfig setUrl(String url);

    ShareConfig setLinkType(String linkType);

    ShareConfig setLinkId(String linkId);

    ShareConfig setSecondType(String secondType);

    ShareConfig setImInfo(String imInfo);

    ShareConfig setSceneId(String sceneId);

    ShareConfig setSkuId(String skuId);

    ShareConfig setCategoryId(String categoryId);

    ShareConfig setProductName(String productName);

    ShareConfig setImageUrl(String imageUrl);

    ShareConfig setPromotionType(String promotionType);

    ShareConfig setProductPrice(String productPrice);

    ShareConfig setVideoUrl(String videoUrl);

    ShareConfig setParam(String param);

    ShareConfig setServerParams();

    ShareConfig enableBackground();

    ShareConfig setH5Mode();

    ShareConfig setNoRefresh();

    ShareConfig setFragment(Fragment fragment);

    ShareConfig setHostFragment(Fragment fragment);

    ShareConfig setSubFragment(Fragment fragment);

    ShareConfig setExtras(Bundle args);

    ShareConfig setImItem(String savePath);

    ShareConfig setLastFlag();

    ShareConfig setWechatH5();

    ShareConfig setOption(int option);

    ShareConfig setTypeResolver(ShareTypeResolver typeResolver);

    /**
     * Maps the string link type and second type to int values.
     */
    interface ShareTypeResolver {

        int toType(String linkType);

        int toSecondType(String secondType);
    }

    /**
     * Supplies the share image as an Observable of raw bytes.
     */
    interface ShareImageSource {

        Observable<byte[]> fetchImage();
    }

    interface ShareDataSource {

        /**
         * A BehaviorSubject hands its latest value to each new subscriber, so data pushed before
         * subscription is not lost.
         */
        void bindSubject(BehaviorSubject<String> subject);

        Observable<String> fetchData(Map<String, String> options);
    }

    interface ShareUrlSource {

        Observable<String> fetchUrl(Map<String, String> options);
    }

    interface ShareStateCallback {

        /**
         * A PublishSubject only delivers values emitted after subscription, so subscribe before
         * the state changes.
         */
        void onState(PublishSubject<Boolean> subject);
    }

    interface ShareResultCallback{

        /**
         * Receives a JSON object and a Bundle.
         */
        void onResult(JSONObject jsonObject, Bundle data);
    }
}

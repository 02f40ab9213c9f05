/*
 * Fluent contract for setting up and showing a share panel. Callers chain setters for content,
 * target and fragments, pick the channels to offer with the add methods, and finish with show,
 * which returns an Observable of Integer. The constants are int types, string codes and string key
 * names that go with this contract. The nested interfaces describe sources and callbacks that can
 * be plugged in, built on RxJava types.
 */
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

public interface ShareConfig {
    /**
     * TYPE_ values are ints while CODE_ values are strings of digits, so a TYPE_ value never
     * equals a CODE_ value without a conversion.
     */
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

    /**
     * KEY_ constants are literal strings, so a value stored under one must be read back with the
     * same constant; changing a string breaks reading values stored under the old one.
     */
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

    /**
     * Each setter returns a ShareConfig, so calls chain; the interface does not say whether a
     * later call replaces an earlier one.
     */
    ShareConfig setTitle(String title);

    ShareConfig setContent(String desc);

    ShareConfig setLink(String link);

    ShareConfig setIcon(String icon);

    ShareConfig setBigIcon(String bigIcon);

    ShareConfig setImageBytes(byte[] bytes);

    ShareConfig setPromotion(String promotion);

    ShareConfig setSubText(String subText);

    ShareConfig setLabel(String label);

    ShareConfig setUserName(String userName);

    ShareConfig setPath(String path);

    ShareConfig setMiniType(int type);

    ShareConfig setPage(String page);

    ShareConfig setScene(String scene);

    ShareConfig setLinkType(String linkType);

    ShareConfig setLinkId(String linkId);

    ShareConfig setToken(String token);

    ShareConfig setObjectId(String objectId);

    ShareConfig setObjectType(int objectType);

    ShareConfig setSecondType(String secondType);

    ShareConfig setChannelCode(String channelCode);

    ShareConfig setFirstFragment(Fragment fragment);

    ShareConfig setSecondFragment(Fragment fragment);

    ShareConfig setShareFragment(Fragment fragment);

    ShareConfig setExtras(Bundle args);

    ShareConfig setListener(ShareTypeResolver typeResolver);

    /**
     * Each add method takes no arguments and returns a ShareConfig for chaining, like the setters.
     */
    ShareConfig addQrCodeChannel();

    ShareConfig addWeChatChannel();

    ShareConfig addWeChatCircleChannel();

    ShareConfig addWeiboChannel();

    ShareConfig addQqChannel();

    ShareConfig addImChannel();

    ShareConfig addBbsChannel();

    ShareConfig addCopyLinkChannel();

    ShareConfig addLongImageChannel();

    ShareConfig addInvitationChannel();

    ShareConfig addSaveVideoChannel();

    Observable<Integer> show(FragmentManager fm);

    /**
     * This overload also takes a LifecycleProvider of ActivityEvent, the RxLifecycle type used to
     * bind a stream to an activity's lifecycle.
     */
    Observable<Integer> show(FragmentManager fm, LifecycleProvider<ActivityEvent> provider);

    /**
     * Maps a channel code to the channel's title and icon resources; 0 keeps the channel's own.
     */
    interface ShareTypeResolver {

        int getTitleRes(String shareType);

        int getIconRes(String shareType);
    }

    interface ShareImageSource {

        Observable<byte[]> getImageBytes();
    }

    interface ShareDataSource {

        /**
         * A BehaviorSubject gives each new subscriber its latest value, unlike the PublishSubject
         * handed to ShareStateCallback, which delivers only values emitted after subscription.
         */
        void bindKeySubject(BehaviorSubject<String> subject);

        /**
         * The key is asked for with a map of string options and arrives asynchronously as an
         * Observable of String.
         */
        Observable<String> requestShareKey(Map<String, String> options);
    }

    interface ShareUrlSource {

        Observable<String> fetchShareKey(Map<String, String> options);
    }

    interface ShareStateCallback {

        void listen(PublishSubject<Boolean> subject);
    }

    interface ShareResultCallback{

        void setShareData(JSONObject jsonObject, Bundle data);
    }
}

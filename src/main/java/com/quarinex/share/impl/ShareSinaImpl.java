/*
 * Shares a ShareParam to Sina Weibo through a helper activity that drives the Weibo SDK and
 * reports the outcome on the event bus. share shrinks any supplied bitmap to a 150x150 thumbnail,
 * tags the request with the calling activity's id and starts SinaStubActivty. The stub registers
 * the app with credentials from ThirdAccount, builds a text, image and webpage message, and sends
 * it with a stored OAuth token. The SDK's reply arrives through onNewIntent or a launch carrying
 * the SDK request action, and onResponse turns its error code into a status posted with that id.
 * TokenStore keeps the token in shared preferences between shares.
 */
package com.quarinex.share.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.ShareActivityEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.router.ShareParam;
import com.quarinex.share.R;
import com.quarinex.share.ShareDispatcher;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;

import proxy.AppProxyHolder;
import proxy.ThirdAccount;

public class ShareSinaImpl implements ShareDispatcher.ShareHandler {

    private static final int THUMB_SIZE = 150;

    private Context context;

    public ShareSinaImpl(Context context) {
        this.context = context;
    }

    private static final String ACTION_SDK_REQ = "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY";

    @Override
    public void share(ShareParam param, ShareDispatcher.ShareCallback callback) {
        // eventId stays 0 unless the context is a KidBaseActivity; the stub echoes it in each
        // ShareActivityEvent so listeners can match the result to the screen that started the
        // share.
        int eventId = 0;
        if (context instanceof KidBaseActivity) {
            KidBaseActivity activity = (KidBaseActivity) context;
            eventId = activity.provideId();
        }

        Bitmap bitmap = param.getBitmap();
        if (bitmap != null) {
            // The bitmap is shrunk before it travels in the launch intent. The original is
            // recycled only when createScaledBitmap returned a new object, because a source that
            // is already 150x150 can come back unchanged.
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (newBitmap != bitmap) {
                bitmap.recycle();
            }
            param.setBitmap(newBitmap);
        }
        SinaStubActivty.start(context, eventId, param);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isAvailable(Context context, int type) {
        return true;
    }

    /**
     * Sina sdk 接入
     */
    public static class SinaStubActivty extends KidBaseActivity implements IWeiboHandler.Response {

        /**
         * The share parameter travels under KEY_SHARE_OBJ, and KEY_FLAG_ONCE is written back into
         * the stub's own intent once the request has been sent.
         */
        private static final String KEY_SHARE_OBJ = "key_shareobj";
        private static final String KEY_FLAG_ONCE = "key_flag_once";

        private static final int THUMB_SIZE = 150;
        private IWeiboShareAPI weiboApi;

        private String appId, redirectUrl, scope;
        /**
         * eventId is read only on a normal launch, so an instance started with the SDK request
         * action keeps 0.
         */
        private int eventId;

        public static void start(Context context, int eventId, ShareParam param) {
            Intent intent = new Intent(context, SinaStubActivty.class);
            intent.putExtra("key_event_id", eventId);
            intent.putExtra(KEY_SHARE_OBJ, param);
            context.startActivity(intent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initSdk();
        }

        @Override
        protected void onResume() {
            super.onResume();
            Bundle extras = getIntent().getExtras();
            // After initSdk has marked the intent with KEY_FLAG_ONCE, any resume finishes the
            // stub.
            if (extras != null && extras.getBoolean(KEY_FLAG_ONCE)) {
                finish();
            }
        }

        private void initSdk() {
            // Any failure while reading the credentials or while creating and registering the API,
            // including a null account, is rethrown as KidException, so the stub never goes on
            // without weiboApi.
            try {
                ThirdAccount account = AppProxyHolder.getInstance().getAppProxy().getThirdAccount();
                this.appId = account.getSinaAppid();
                this.redirectUrl = account.getSinaRedirectUrl();
                this.scope = account.getSinaScope();
                weiboApi = WeiboShareSDK.createWeiboAPI(this, appId);
                weiboApi.registerApp();
            } catch (Exception e) {
                throw new KidException("sina appid == null");
            }

            Intent intent = getIntent();
            // A launch carrying the SDK request action is a reply from Weibo, so it is passed to
            // onResponse and no new share is started.
            if (TextUtils.equals(intent.getAction(), ACTION_SDK_REQ)) {
                weiboApi.handleWeiboResponse(getIntent(), this);
                return;
            }

            eventId = intent.getIntExtra("key_event_id", 0);
            ShareParam shareObj = getIntent().getParcelableExtra(KEY_SHARE_OBJ);
            // Without a parcelled ShareParam there is nothing to send, and the stub closes at
            // once.
            if (shareObj == null) {
                finish();
                return;
            }

            shareMessage(shareObj);

            // The flag is added only after shareMessage has sent the request.
            Bundle extras = new Bundle();
            extras.putBoolean(KEY_FLAG_ONCE, true);
            intent.putExtras(extras);
        }

        private void shareMessage(ShareParam param) {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            TextObject textObject = new TextObject();
            textObject.text = param.getContent();
            weiboMessage.textObject = textObject;

            WebpageObject mediaObject = new WebpageObject();
            // Each share gets a fresh GUID as the webpage identifier, and the content text serves
            // as both the post text and the page description.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = param.getTitle();
            mediaObject.description = param.getContent();
            mediaObject.actionUrl = param.getLink();
            mediaObject.defaultText = getString(R.string.app_name);

            ImageObject image = new ImageObject();
            if (param.isOnlyImage()) {
                // Sources are tried in the order bitmap, file, drawable resource. For example, a
                // null bitmap with a non-empty file path decodes the file, and if that decode
                // yields null the drawable is used.
                Bitmap imageBitmap = param.getBitmap();
                // Fall back to the file only when there is no usable bitmap
                boolean isCover = !(imageBitmap != null && !imageBitmap.isRecycled()) && !TextUtils.isEmpty(param.getFilepath());
                if (isCover) {
                    imageBitmap = BitmapFactory.decodeFile(param.getFilepath());
                }
                if (imageBitmap == null || imageBitmap.isRecycled()) {
                    imageBitmap = BitmapFactory.decodeResource(getResources(), param.getDrawable());
                }

                // The chosen source is scaled to 150x150 and recycled only when scaling produced a
                // new object; the same thumbnail is used as the posted image and as the page
                // thumbnail.
                Bitmap thumb = Bitmap.createScaledBitmap(imageBitmap, THUMB_SIZE, THUMB_SIZE, true);
                if (thumb != imageBitmap) {
                    imageBitmap.recycle();
                }
                image.setImageObject(thumb);
                mediaObject.setThumbImage(thumb);
            } else if (param.isLocalImage()) {
                // Local images always come from the drawable resource, whatever bitmap or file the
                // parameter holds.
                Bitmap mbitmap = BitmapFactory.decodeResource(getResources(), param.getDrawable());
                Bitmap thumb = Bitmap.createScaledBitmap(mbitmap, THUMB_SIZE, THUMB_SIZE, true);
                if (thumb != mbitmap) {
                    mbitmap.recycle();
                }
                image.setImageObject(thumb);
                mediaObject.setThumbImage(thumb);
            } else {
                // When launched through share this bitmap is already 150x150, so scaling may
                // return it unchanged and nothing is recycled; a missing or recycled bitmap falls
                // back to the drawable.
                Bitmap imageBitmap = param.getBitmap();
                if (imageBitmap == null || imageBitmap.isRecycled()) {
                    imageBitmap = BitmapFactory.decodeResource(getResources(), param.getDrawable());
                }
                Bitmap thumb = Bitmap.createScaledBitmap(imageBitmap, THUMB_SIZE, THUMB_SIZE, true);
                if (thumb != imageBitmap) {
                    imageBitmap.recycle();
                }
                image.setImageObject(thumb);
                mediaObject.setThumbImage(thumb);
            }

            weiboMessage.imageObject = image;
            weiboMessage.mediaObject = mediaObject;

            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as the request's transaction id.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;

            AuthInfo authInfo = new AuthInfo(this, appId, redirectUrl, scope);
            // loadToken returns an object for any non-null context, so token stays empty until an
            // authorization has been saved.
            Oauth2AccessToken accessToken = TokenStore.loadToken(getApplicationContext());
            String token = "";
            if (accessToken != null) {
                token = accessToken.getToken();
            }

            // This listener only stores a token after the SDK completes an authorization; the
            // share result itself comes back through handleWeiboResponse and onResponse.
            weiboApi.sendRequest(this, request, authInfo, token, new WeiboAuthListener() {

                @Override
                public void onWeiboException(WeiboException arg0) {
                }

                @Override
                public void onComplete(Bundle bundle) {
                    // The parsed token replaces the stored one, and saveToken does nothing when it
                    // is null.
                    Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(bundle);
                    TokenStore.saveToken(getApplicationContext(), accessToken);
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Guards against a reply arriving before initSdk has set weiboApi.
            if (weiboApi != null) {
                weiboApi.handleWeiboResponse(intent, this);
            }
        }

        @Override
        public void onResponse(BaseResponse baseResp) {
            if (baseResp == null) {
                return;
            }
            // Posts status 1 for success, 3 for cancel and 2 for failure; any other error code
            // posts nothing. Every non-null response finishes the stub, while a null one returns
            // early and leaves it open.
            switch (baseResp.errCode) {
                case WBConstants.ErrorCode.ERR_OK:
                    EventBusHelper.post(new ShareActivityEvent(eventId, 1));
                    break;
                case WBConstants.ErrorCode.ERR_CANCEL:
                    EventBusHelper.post(new ShareActivityEvent(eventId, 3));
                    break;
                case WBConstants.ErrorCode.ERR_FAIL:
                    EventBusHelper.post(new ShareActivityEvent(eventId, 2));
                    break;
            }
            finish();
        }

    }


    /**
     * Persists the Weibo OAuth token as four preference entries so later shares can send it with
     * the request.
     */
    private static class TokenStore {

        private static final String PREFS_NAME = "com_weibo_sdk_android";
        private static final String KEY_UID = "uid";
        private static final String KEY_ACCESS_TOKEN = "access_token";
        private static final String KEY_EXPIRES_IN = "expires_in";
        private static final String KEY_REFRESH_TOKEN = "refresh_token";

        private static void saveToken(Context context, Oauth2AccessToken accessToken) {
            if (context == null || accessToken == null) {
                return;
            }
            SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(KEY_UID, accessToken.getUid());
            editor.putString(KEY_ACCESS_TOKEN, accessToken.getToken());
            editor.putString(KEY_REFRESH_TOKEN, accessToken.getRefreshToken());
            // The expiry is stored as a long, and loadToken reads 0 when the entry is absent.
            editor.putLong(KEY_EXPIRES_IN, accessToken.getExpiresTime());
            editor.apply();
        }

        private static Oauth2AccessToken loadToken(Context context) {
            if (context == null) {
                return null;
            }
            // Missing entries come back as empty strings and an expiry of 0 rather than null, so
            // callers never see a null field.
            Oauth2AccessToken accessToken = new Oauth2AccessToken();
            SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
            accessToken.setUid(pref.getString(KEY_UID, ""));
            accessToken.setToken(pref.getString(KEY_ACCESS_TOKEN, ""));
            accessToken.setRefreshToken(pref.getString(KEY_REFRESH_TOKEN, ""));
            accessToken.setExpiresTime(pref.getLong(KEY_EXPIRES_IN, 0));
            return accessToken;
        }

    }
}

/*
 * Shares a link card to a QQ friend through the Tencent SDK. share() requires a KidDialogFragment
 * and stores the callback, then sends the share. It then subscribes to the fragment's activity
 * results and forwards each one to Tencent.onActivityResultData with qqListener. That listener
 * turns complete, error and cancel into the matching ShareCallback calls. The Tencent instance is
 * kept so it can be released when the subscription is disposed at the fragment's DESTROY event.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.share.ActivityResult;
import share.ShareContract;
import app.util.CommonUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class QqShareChannel implements ShareChannel {

    private String appId;
    /**
     * Overwritten on every share() call, so the listener always reports to the most recent caller.
     */
    private com.quarinex.kwmoduleshare.ShareCallback callback;
    private Tencent tencent;

    //QQ好友
    private IUiListener qqListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            if (callback != null) callback.onSuccessWithToast();
        }

        @Override
        public void onError(UiError e) {
            if (callback != null) callback.onFailure();
        }

        @Override
        public void onCancel() {
            if (callback != null) callback.onCancel();
        }
    };

    private ShareContract.ShareTypeResolver shareConfig;


    public QqShareChannel(String appId, ShareContract.ShareTypeResolver shareConfig) {
        this.appId = appId;
        this.shareConfig = shareConfig;
    }

    @SuppressLint("CheckResult")
    @Override
    public void share(Fragment fragment, ShareEntity entity, String locator, com.quarinex.kwmoduleshare.ShareCallback callback) {
        // Other fragment types return with no callback, because the result binding below needs
        // KidDialogFragment.
        boolean isValid = fragment instanceof KidDialogFragment;
        if (!isValid) {
            return;
        }
        // Set before shareToQq so that a listener event raised during the SDK call already sees
        // the callback.
        this.callback = callback;
        shareToQq(fragment.getContext(), entity);

        PublishSubject<ActivityResult> subject = PublishSubject.create();
        KidDialogFragment kidDialogFragment = (KidDialogFragment) fragment;
        kidDialogFragment.bindLifeActivityResult(subject)
                .compose(kidDialogFragment.<ActivityResult>bindUntilEvent(FragmentEvent.DESTROY))
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (tencent != null) tencent.releaseResource();
                    }
                })
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        Tencent.onActivityResultData(activityResult.getRequestCode(),
                                activityResult.getResultCode(),
                                activityResult.getData(),
                                qqListener);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void shareToQq(Context context, ShareEntity entity) {
        // A fresh SDK instance is created on each share; the field is assigned only after
        // shareToQQ returns.
        Tencent tencent = Tencent.createInstance(appId, context);
        final Bundle params = new Bundle();

        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, entity.getTitle());// 标题
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, entity.getContent());// 摘要
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, entity.getLink());// html
        // The icon URL is passed through CommonUtils.encryptValue before being handed to the SDK
        // as the image URL.
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, CommonUtils.encryptValue(entity.getIcon()));// 网络图片

        // Requires the fragment's context to be an Activity, since it is cast directly.
        tencent.shareToQQ((Activity) context, params, qqListener);
        this.tencent = tencent;
    }

    @Override
    public int getTitle() {
        // Resolver key "3" selects the QQ title, with share_share_qq as the fallback.
        int titleId = shareConfig != null ? shareConfig.getTitleRes("3") : 0;
        return titleId <= 0 ? R.string.share_share_qq : titleId;
    }

    @Override
    public int getIcon() {
        int iconId = shareConfig != null ? shareConfig.getIconRes("3") : 0;
        return iconId <= 0 ? R.drawable.share_icon_qq : iconId;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Without an app id, the channel reports itself unavailable without touching the SDK.
        if (TextUtils.isEmpty(this.appId)) {
            return false;
        }
        // Each availability check creates its own Tencent instance just to ask whether QQ is
        // installed.
        return Tencent.createInstance(this.appId, context).isQQInstalled(context);
    }
}

/*
 * Builds a poster share sheet: the poster content fragment is wrapped in a
 * KwShareLongBitmapFragment together with its own list of sub-channels. These are WeChat friend
 * and WeChat moments when WeChat is available, plus save-image in every case. Before the poster is
 * built, a QR code and a scene id may be fetched from the server and merged into the entity. This
 * only happens when the app code is "HZWMALL", the app proxy reports the share server as open, and
 * the entity is not an H5 share with h5open off. The content fragment is chosen the same way as in
 * the direct poster channel, and createFragment() is the hook that subclasses override.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.ShareConfig;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterFragment;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterOptionFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.AppHolder;

import share.ShareContract;
import app.share.api.ShareDataRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PosterShareChannel implements ShareChannel {

    /**
     * Host fragment given at construction; if it implements both integration contracts it replaces
     * the generated poster.
     */
    private Fragment hostFragment;
    private String appId;
    private int placeholderResId;
    private ShareContract.ShareTypeResolver shareConfig;

    public PosterShareChannel(String appId, int placeholderResId, ShareContract.ShareTypeResolver shareConfig, Fragment fragment) {
        this.appId = appId;
        this.placeholderResId = placeholderResId;
        this.shareConfig = shareConfig;
        this.hostFragment = fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void share(final Fragment fragment, final ShareEntity entity, String locator, final ShareCallback callback) {
        // This instance serves only to probe WeChat availability; fresh handler instances are
        // added to the list.
        WeChatShareHandler weChatShareHandler = new WeChatShareHandler(appId, placeholderResId, shareConfig);
        final List<ShareChannel> channels = new ArrayList<>();
        if (weChatShareHandler.isAvailable(fragment.getContext())) {
            channels.add(new WeChatShareHandler(appId, placeholderResId, shareConfig));
            channels.add(new WeChatCircleShareChannel(appId, placeholderResId, shareConfig));
        }
        // Save-image is added last and unconditionally, so the sheet always offers at least this
        // one channel.
        channels.add(new SaveImageChannel(shareConfig));
        // The channel list is built before this check, but a fragment that is not a
        // LifecycleProvider or not attached returns with no callback invoked.
        final boolean isValidLifecycle = fragment instanceof LifecycleProvider;
        if (!isValidLifecycle) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        // The product detail's share sets no extras.
        boolean h5open = entity.getExtras() != null && entity.getExtras().getBoolean("h5open", false);
        boolean shareIsH5 = entity.getExtras() != null && entity.getExtras().getBoolean("share_is_h5", false);
        // If AppHolder or its app proxy is null, the server switch counts as closed.
        boolean open = AppHolder.getInstance() != null && AppHolder.getInstance().getAppProxy() != null ? AppHolder.getInstance().getAppProxy().isShareServerOpen() : false;
        boolean notHzwMall = !TextUtils.equals(ShareConfig.getInstance().getAppCode(), "HZWMALL");
        boolean closedH5 = shareIsH5 && !h5open;
        // 只有满足条件时才从服务端获取二维码和场景值
        boolean noServerCode = notHzwMall || closedH5 || !open;
        Observable<ShareEntity> observable;
        if (noServerCode) {
            observable = Observable.just(entity);
        } else {
            if (fragment.getActivity() instanceof KidBaseActivity) {
                KidBaseActivity kidBaseActivity = (KidBaseActivity) fragment.getActivity();
                // Loading is shown only on the server path; both subscriber branches below hide
                // it.
                kidBaseActivity.showLoadingProgress();
            }
            ShareDataRepository shareDataRepository = new ShareDataRepository(fragment.getContext());
            // Requests QR type "2" when ShareUtils.isShareable(entity) is true, otherwise "1".
            Observable<byte[]> qrCodeData = shareDataRepository.createQrCode(ShareUtils.isShareable(entity) ? "2" : "1", entity);
            Observable<String> sceneIdStr = shareDataRepository.fetchSceneId(entity);
            // zip emits once both requests have produced a value; an error from either one goes
            // straight to the error consumer, skipping the poster.
            observable = Observable.zip(qrCodeData, sceneIdStr, new BiFunction<byte[], String, ShareEntity>() {
                @Override
                public ShareEntity apply(byte[] qrCodeBytes, String sceneId) throws Exception {
                    // Non-empty QR bytes replace the entity's image and set "isBackground", so the
                    // map below picks KwSharePosterOptionFragment unless the host integrates. Null
                    // or empty bytes leave the entity untouched.
                    if (qrCodeBytes != null && qrCodeBytes.length > 0) {
                        entity.setImageBytes(qrCodeBytes);
                        if (entity.getExtras() == null) {
                            entity.setExtras(new Bundle());
                        }
                        entity.getExtras().putBoolean("isBackground", true);
                    }
                    // An empty scene id keeps whatever scene the entity already had.
                    if (!TextUtils.isEmpty(sceneId)) {
                        entity.setScene(sceneId);
                    }
                    return entity;
                }
            });
        }
        observable.map(new Function<ShareEntity, Fragment>() {
            @Override
            public Fragment apply(ShareEntity shareEntity) throws Exception {
                // instanceof is false for null, so a null hostFragment takes the else branch.
                if (hostFragment instanceof ShareContract.ShareResultCallback
                        && hostFragment instanceof ShareContract.ShareImageSource) { //　如果是宿主集成
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    String json = gson.toJson(shareEntity);
                    JSONObject param = new JSONObject(json);
                    ((ShareContract.ShareResultCallback) hostFragment).setShareData(param, shareEntity.getExtras());
                    return hostFragment;
                } else {
                    if (shareEntity.getExtras() != null && shareEntity.getExtras().getBoolean("isBackground")) {// 如果是后台图片分享
                        return KwSharePosterOptionFragment.newInstance(shareEntity);
                    } else { // 不带背景图
                        return createFragment(shareEntity);
                    }
                }
            }
        }).compose(((LifecycleProvider) fragment).<Fragment>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Fragment>() {
                    @Override
                    public void accept(Fragment bitmapFragment) throws Exception {
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        // With no FragmentManager (fragment detached), the sheet is not shown, but
                        // loading is still hidden and onFinish still runs.
                        if (fragmentManager != null) {
                            // The sheet receives the same entity that the zip step may have
                            // mutated, along with the sub-channel list built above.
                            KwShareLongBitmapFragment.newInstance(bitmapFragment, channels, entity).show(fragmentManager, null);
                        }
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                        callback.onFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                        callback.onFinish();
                    }
                });
    }

    /**
     * Fallback content fragment when there is no background image; QrCodeShareChannel overrides
     * it.
     */
    protected Fragment createFragment(ShareEntity shareEntity) {
        return KwSharePosterFragment.newInstance(shareEntity);
    }

    @Override
    public int getTitle() {
        // Uses the same resolver key "2" as the direct poster channel, so both share a title and
        // icon unless overridden.
        int titleId = shareConfig != null ? shareConfig.getTitleRes("2") : 0;
        return titleId <= 0 ? R.string.share_share_poster : titleId;
    }

    @Override
    public int getIcon() {
        int iconId = shareConfig != null ? shareConfig.getIconRes("2") : 0;
        return iconId <= 0 ? R.drawable.share_icon_poster : iconId;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}

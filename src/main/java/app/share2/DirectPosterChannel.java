/*
 * Shares a ShareEntity by turning it into a poster fragment and showing that fragment directly,
 * with no wrapping share sheet. share() first checks that the calling fragment is a
 * LifecycleProvider and is attached to an activity. It then maps the entity to a fragment on the
 * io scheduler: the host fragment if it implements both host-integration contracts, a
 * poster-option fragment when the extras carry "isBackground", or else createFragment(). On the
 * main thread it shows the result if it is a DialogFragment, hides the activity's loading progress
 * and calls onFinish. Title and icon come from the resolver under key "2", with default resources
 * as fallback.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterFragment;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterOptionFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import share.ShareContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class DirectPosterChannel implements ShareChannel {

    /**
     * Stored from the constructor but not read anywhere in this class.
     */
    private String appId;
    private int placeholderResId;
    /**
     * Host fragment chosen at construction; the map step checks it against the integration
     * contracts on every share call.
     */
    private Fragment hostFragment;
    private ShareContract.ShareTypeResolver shareConfig;

    public DirectPosterChannel(String appId, int placeholderResId, ShareContract.ShareTypeResolver shareConfig, Fragment fragment) {
        this.appId = appId;
        this.placeholderResId = placeholderResId;
        this.shareConfig = shareConfig;
        this.hostFragment = fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void share(final Fragment fragment, final ShareEntity entity, String locator, final ShareCallback callback) {
        // bindUntilEvent needs a LifecycleProvider, so any other fragment type returns here
        // without calling the callback at all.
        final boolean isValidLifecycle = fragment instanceof LifecycleProvider;
        if (!isValidLifecycle) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        // Because of subscribeOn(io), this map runs on a background thread, including the JSON
        // serialisation and the setShareData call on the host fragment.
        Observable.just(entity).map(new Function<ShareEntity, Fragment>() {
            @Override
            public Fragment apply(ShareEntity shareEntity) throws Exception {
                if (hostFragment != null && hostFragment instanceof ShareContract.ShareResultCallback
                        && hostFragment instanceof ShareContract.ShareImageSource) { //　如果是宿主集成
                    // Only fields marked with Gson's @Expose reach the JSON, which is then
                    // re-parsed into an org.json JSONObject for the host.
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    JSONObject param = new JSONObject(gson.toJson(shareEntity));
                    ((ShareContract.ShareResultCallback) hostFragment).setShareData(param, shareEntity.getExtras());
                    return hostFragment;
                } else {
                    // Bundle.getBoolean returns false for a missing key, so extras without
                    // "isBackground" fall through to createFragment.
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
                        // A result that is not a DialogFragment is not shown here, but loading is
                        // still hidden and onFinish still fires.
                        if (bitmapFragment instanceof DialogFragment) {
                            ((DialogFragment) bitmapFragment).show(fragmentManager, null);
                        }
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                        callback.onFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path mirrors the success path, so the loading indicator is
                        // cleared and the caller is told the share ended even when mapping throws.
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                        callback.onFinish();
                    }
                });
    }

    /**
     * Hook for the fragment used when there is no background image; subclasses can override it to
     * supply a different poster layout.
     */
    protected Fragment createFragment(ShareEntity shareEntity) {
        return KwSharePosterFragment.newInstance(shareEntity);
    }

    @Override
    public int getTitle() {
        // A missing resolver or a non-positive id falls back to the default. For example, a null
        // shareConfig gives 0, and 0 <= 0 selects R.string.share_share_poster.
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

/*
 * Saves the entity's image bytes to device storage. share() asks for the storage permission, and
 * only a grant leads to saveImage(); a denial does nothing and calls no callback. saveImage()
 * needs an added KidDialogFragment. If that fragment is a long-bitmap sheet whose content is a
 * poster-option fragment with empty content text, the image is first trimmed at the bottom. The
 * save runs on the io scheduler, bound to the fragment's lifecycle. On the main thread a success
 * or failure toast is shown, and onFinish is called only after a successful save.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterOptionFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;

import share.ShareContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SaveImageChannel implements ShareChannel {

    private ShareContract.ShareTypeResolver shareConfig;

    public SaveImageChannel(ShareContract.ShareTypeResolver shareConfig) {
        this.shareConfig = shareConfig;
    }

    @Override
    public void share(final Fragment fragment, final ShareEntity entity, String locator, final com.quarinex.kwmoduleshare.ShareCallback callback) {
        PermissionRequest.with(fragment)
                .permissions(PermissionConstants.STORAGE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] permissions, int[] result) {
                        saveImage(fragment, entity, callback);
                    }

                    // Denial leaves the share unfinished: no toast and no callback.
                    @Override
                    public void onDenied(String[] permissions, int[] result) {

                    }
                }).request();
    }

    @SuppressLint("CheckResult")
    private void saveImage(final Fragment fragment, final ShareEntity entity, final com.quarinex.kwmoduleshare.ShareCallback callback) {
        // A detached fragment, or one that is not a KidDialogFragment, returns silently, since
        // bindToLifecycle below needs that type.
        boolean isValid = fragment.isAdded() && fragment instanceof KidDialogFragment;
        if (!isValid) {
            return;
        }
        // Trimming runs on the calling thread before the observable, and it replaces the entity's
        // image bytes in place.
        if (fragment instanceof KwShareLongBitmapFragment) {
            Fragment childFragment = ((KwShareLongBitmapFragment) fragment).getmFragmentExtra();
            if (childFragment instanceof KwSharePosterOptionFragment) {
                if (TextUtils.isEmpty(((KwSharePosterOptionFragment) childFragment).getContent())) {
                    byte[] newImgBytes = ShareUtils.trimBitmapBottom(fragment.getContext(), entity.getImageBytes());
                    entity.setImageBytes(newImgBytes);
                }
            }
        }
        Observable.just(entity).map(new Function<ShareEntity, Boolean>() {
            @Override
            public Boolean apply(ShareEntity shareEntity) throws Exception {
                // ShareUtils.saveImage produces the Boolean that decides both the toast text and
                // whether onFinish is called.
                return ShareUtils.saveImage(fragment.getContext(), shareEntity.getImageBytes());
            }
        }).compose(((KidDialogFragment) fragment).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The fragment may have been removed while the save ran, so the toast
                        // needs it still added to resolve its strings.
                        if (fragment.isAdded()) {
                            ShareUtils.showToast(fragment.getContext(), aBoolean ? fragment.getString(R.string.share_save_success) : fragment.getString(R.string.share_save_fail));
                        }
                        // A failed save shows the failure toast but does not call onFinish; errors
                        // thrown by the save are swallowed by the empty consumer.
                        if (aBoolean) callback.onFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public int getTitle() {
        // Resolver key "9" selects the save title, with share_share_save as the fallback.
        int titleId = shareConfig != null ? shareConfig.getTitleRes("9") : 0;
        return titleId <= 0 ? R.string.share_share_save : titleId;
    }

    @Override
    public int getIcon() {
        int iconId = shareConfig != null ? shareConfig.getIconRes("9") : 0;
        return iconId <= 0 ? R.drawable.share_icon_save : iconId;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}

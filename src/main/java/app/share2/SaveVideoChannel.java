/*
 * Downloads a video named by the "share_video_url" extra into device storage. share() calls
 * onFinish at once and then checks that the activity is alive and a network is available. On a
 * non-WiFi connection it asks for confirmation, unless this instance has already been confirmed.
 * After that it requests the storage permission and, if granted, starts the download. The URL is
 * added to ShareConfig's video list before the download starts and removed again on failure.
 * Toasts use the application context so they can still appear after the activity is gone.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.ShareConfig;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;

import share.ShareContract;
import app.util.DeviceIdUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SaveVideoChannel implements ShareChannel {
    /**
     * Kept per channel instance: once the user confirms, later shares on non-WiFi skip the dialog
     * until a cancel resets it.
     */
    private boolean wifiConfirmed = false;
    private ShareContract.ShareTypeResolver shareConfig;

    public SaveVideoChannel(ShareContract.ShareTypeResolver shareConfig) {
        this.shareConfig = shareConfig;
    }

    @Override
    public void share(Fragment fragment, final ShareEntity entity, String locator, com.quarinex.kwmoduleshare.ShareCallback callback) {
        final Activity activity = fragment.getActivity();
        // onFinish fires before any check, so the caller is finished even when nothing is
        // downloaded.
        callback.onFinish();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (!DeviceIdUtil.isNetworkAvailable(activity)) {
            // No network ends the flow after this toast, with no dialog or permission request.
            Toast.makeText(activity, "请检查您的网络", Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog appears only when the device is off WiFi and the user has not yet confirmed.
        if (!DeviceIdUtil.isWifiConnected(activity) && !wifiConfirmed) {
            ConfirmDialog confirmDialog = ConfirmDialog.createWithPosAndNegTexts(activity.getString(R.string.share_no_wifi_tip),
                    activity.getString(R.string.share_ok_tip),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming sets the flag and continues into the permission and
                            // download path.
                            wifiConfirmed = true;
                            checkPermissionAndDownload(activity, entity);
                        }
                    },
                    activity.getString(R.string.share_cancel_tip), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            wifiConfirmed = false;
                        }
                    });
            // Not cancelable, so the user must pick one of the two buttons.
            confirmDialog.setCancelable(false);
            // Requires the host activity to be a KidBaseActivity to obtain the support fragment
            // manager.
            confirmDialog.show(((KidBaseActivity) activity).getSupportFragmentManager(), null);
        } else {
            checkPermissionAndDownload(activity, entity);
        }
    }

    @SuppressLint("CheckResult")
    private void downloadVideo(final Activity activity, ShareEntity entity) {
        // Checked again because this runs later, from the dialog or permission callback, when the
        // activity may already be destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Needs non-null extras on the entity.
        final String videoUrl = entity.getExtras().getString("share_video_url");
        final Context appContext = activity.getApplicationContext();
        // The URL stays in the list after a successful download; only failures remove it.
        ShareConfig.getInstance().getVideoList().add(videoUrl);
        ShareUtils.showToast(appContext, appContext.getString(R.string.share_start_download));
        ShareUtils.downloadVideo(videoUrl, appContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // A null or empty result string counts as a failed download, just like a
                        // thrown error.
                        if (!TextUtils.isEmpty(result)) {
                            ShareUtils.showToast(appContext, appContext.getString(R.string.share_download_success));
                        }else{
                            ShareUtils.showToast(appContext, appContext.getString(R.string.share_download_failure));
                            ShareConfig.getInstance().getVideoList().remove(videoUrl);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ShareUtils.showToast(appContext, appContext.getString(R.string.share_download_failure));
                        ShareConfig.getInstance().getVideoList().remove(videoUrl);
                    }
                });
    }

    private void checkPermissionAndDownload(final Activity activity, final ShareEntity entity) {
        PermissionRequest.with(activity)
                .permissions(PermissionConstants.STORAGE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] permissions, int[] result) {
                        downloadVideo(activity, entity);
                    }

                    @Override
                    public void onDenied(String[] permissions, int[] result) {

                    }
                }).request();
    }

    @Override
    public int getTitle() {
        // Resolver key "13" selects the video-save title; the fallback icon is the same
        // share_icon_save that image saving uses.
        int titleId = shareConfig != null ? shareConfig.getTitleRes("13") : 0;
        return titleId <= 0 ? R.string.share_share_save_video : titleId;
    }

    @Override
    public int getIcon() {
        int iconId = shareConfig != null ? shareConfig.getIconRes("13") : 0;
        return iconId <= 0 ? R.drawable.share_icon_save : iconId;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}

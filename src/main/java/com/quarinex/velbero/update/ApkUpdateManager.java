/*
 * Checks whether a newer app build exists and, if so, asks the user whether to download it.
 * checkUpdate either reuses the server response stored in preferences under key_version_info or
 * fetches it through getVersion and stores it. It then calls showUpdateInfo, which always re-reads
 * the stored text rather than taking a response directly. showUpdateInfo compares the installed
 * version code with the parsed UpdateInfo and shows a DialogForUpdate tagged UpdateDialogFragment.
 * That dialog's two buttons hand the UpdateInfo to DownloadService with either a start action or a
 * notification action. The dialog, the spinner and both service calls are skipped unless the
 * context is a BaseActivity that is not finishing.
 */
package com.quarinex.velbero.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.StringCallback;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.velbero.update.dialog.DialogForUpdate;
import com.quarinex.velbero.update.model.UpdateInfo;
import com.quarinex.velbero.update.model.UpdateModel;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

public class ApkUpdateManager {


    /**
     * Nothing visible happens when the stored text is missing or unparsable, or lacks data or
     * androidupdateinfo. showTip only decides whether an up-to-date toast appears when the
     * installed version code is already at or above versioncode.
     */
    private static void showUpdateInfo(final Context context, boolean showTip) {

        UpdateModel model;
        // A stored value that fails to parse is removed, so the next check with skipCache false
        // finds nothing stored and queries the server again.
        try {
            model = JSON.parseObject(PreferenceUtils.getString("key_version_info"), UpdateModel.class);
        }catch (Exception e) {
            PreferenceUtils.remove("key_version_info");
            model = null;
        }

        if(model != null && model.getData() != null && model.getData().getAndroidupdateinfo() != null) {
            final UpdateInfo info = model.getData().getAndroidupdateinfo();

            int appVersionCode = AppUtils.getAppVersionCode(context);

            // Example: with versioncode 12, an installed version code of 10 shows the dialog,
            // while 12 or 13 falls to the toast branch.
            if(appVersionCode < info.getVersioncode()) {
                // With forceupdate 0 and vcforce 11, an installed 10 is forced and an installed 11
                // is not; forceupdate 1 forces regardless of vcforce. The flag is what makes the
                // dialog hide its cancel button.
                final boolean forceUpdate = info.getForceupdate() == 1 ? true : appVersionCode < info.getVcforce(); //强制更新：versioncode < vcforce

                // The first listener serves the ok button and the second the cancel button. Each
                // checks the activity again at click time, since it may be finishing by then.
                DialogForUpdate dialog = DialogForUpdate.getInstance(info.getDesc(), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if(context != null && context instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) context;

                            if(!activity.isFinishing()) {
                                startDownload(context, info, forceUpdate);
                            }
                        }

                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.ApkUpdateManager$1",
                                "com.quarinex.velbero.update.ApkUpdateManager", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }

                }, forceUpdate, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if(context != null && context instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) context;
                            if(!activity.isFinishing()) {
                                // Declining still sends the UpdateInfo to DownloadService, only
                                // with the notification action instead of the start action.
                                enableNotify(context, info);
                            }
                        }

                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.ApkUpdateManager$2",
                                "com.quarinex.velbero.update.ApkUpdateManager", "onClick", false,
                                new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                });

                // Back presses and outside touches do not close the dialog, so only its buttons
                // end it.
                dialog.setCancelable(false);

                if(context != null && context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;

                    if(!activity.isFinishing()) {
                        // This tag has to match the one getCurrentDialogFragment looks up.
                        dialog.show(activity.getSupportFragmentManager(), "UpdateDialogFragment");
                    }
                }

            }else if(showTip){
                // Reached only with showTip true and an installed version code at or above the
                // server's; a missing or unparsable response gives no toast at all.
                ToastUtils.showToast("当前已是最新版本");
            }

        }

        // Each method in these files ends by passing its receiver, class name, method name,
        // arguments and their types to Monitor.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "showUpdateInfo", true,
                new Object[]{context, new Boolean(showTip)}, new Class[]{Context.class, boolean.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Returns the update dialog attached under the UpdateDialogFragment tag. It returns null when
     * the activity is null, is not a BaseActivity, is finishing, or holds no such fragment.
     */
    public static DialogFragment getCurrentDialogFragment(Activity activity) {

        DialogFragment dialogFragment = null;
        if(activity != null && activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if(!baseActivity.isFinishing()) {
                Fragment fragment = baseActivity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
                // The instanceof check keeps any other fragment that happens to use the same tag
                // from being returned.
                if(fragment != null && fragment instanceof DialogForUpdate) {
                    dialogFragment = (DialogFragment) fragment;
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "getCurrentDialogFragment", true,
                new Object[]{activity}, new Class[]{Activity.class}, DialogFragment.class, 0, "", "", "", "", "");
        return dialogFragment;
    }


    /**
     * The UpdateInfo travels as an intent extra, so putExtra accepts it only because UpdateInfo is
     * Serializable or Parcelable. The action string is all that sets this call apart from
     * enableNotify.
     */
    private static void startDownload(Context context, UpdateInfo info, boolean forceUpdate) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("key_download_info", info);
        intent.setAction("com.quarinex.velbero.DWONLOAD_START");
        context.startService(intent);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "startDownload", true,
                new Object[]{context, info, new Boolean(forceUpdate)},
                new Class[]{Context.class, UpdateInfo.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds the same intent as startDownload, differing only in the action string.
     */
    private static void enableNotify(Context context, UpdateInfo info) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("key_download_info", info);
        intent.setAction("com.quarinex.velbero.DWONLOAD_NOTIFICATION");
        context.startService(intent);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "enableNotify", true, new Object[]{context, info},
                new Class[]{Context.class, UpdateInfo.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Silent check: no spinner and no toast, and a stored response is reused when present.
     */
    public static void checkUpdate(final LoadingView loadingView) {
        checkUpdate(loadingView, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "checkUpdate", true, new Object[]{loadingView},
                new Class[]{LoadingView.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Passes skipCache false, so a stored response is reused when present. showHint drives both the
     * spinner and the toast.
     */
    public static void checkUpdate(final LoadingView loadingView, boolean showHint) {
        checkUpdate(loadingView, false, showHint);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "checkUpdate", true,
                new Object[]{loadingView, new Boolean(showHint)},
                new Class[]{LoadingView.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A null loadingView does nothing. With skipCache false, a non-empty stored response is shown
     * without a request. With skipCache true, the server is always queried. showLoading doubles as
     * showUpdateInfo's showTip.
     */
    public static void checkUpdate(final LoadingView loadingView, boolean skipCache, final boolean showLoading) {

        if(loadingView != null) {
            String version = null;
            // With skipCache true, version stays null, which TextUtils.isEmpty treats as empty, so
            // the request below is always made.
            if(!skipCache) {
                version = PreferenceUtils.getString("key_version_info");
            }

            // A stored empty string counts as absent, the same as null.
            if(!TextUtils.isEmpty(version)) {

                showUpdateInfo(loadingView.provideContext(), showLoading);

            }else {

                // Only the callback drives the result; the request itself goes through a new
                // FLUpdateService.
                getVersion(loadingView, new StringCallback<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The spinner is shown here and hidden in onSuccess and onFail under the
                        // same condition, so every show has a matching hide.
                        if (showLoading && loadingView.provideContext() != null && loadingView.provideContext() instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) loadingView.provideContext();

                            if (!activity.isFinishing()) {

                                loadingView.showLoadingProgress();
                            }
                        }

                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.ApkUpdateManager$3",
                                "com.quarinex.velbero.update.ApkUpdateManager", "onStart", false, new Object[0],
                                null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(String response) {

                        if (showLoading && loadingView.provideContext() != null && loadingView.provideContext() instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) loadingView.provideContext();

                            if (!activity.isFinishing()) {

                                loadingView.hideLoadingProgress();

                            }
                        }

                        // An empty body is neither stored nor shown. It is stored first because
                        // showUpdateInfo reads it back from preferences rather than taking response.
                        if(!TextUtils.isEmpty(response) && loadingView.provideContext() != null && loadingView.provideContext() instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) loadingView.provideContext();

                            if(!baseActivity.isFinishing()) {
                                // Overwrites any earlier response, so a skipCache call also
                                // refreshes what later cached checks will show.
                                PreferenceUtils.putString("key_version_info", response);
                                showUpdateInfo(loadingView.provideContext(), showLoading);
                            }
                        }

                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.ApkUpdateManager$3",
                                "com.quarinex.velbero.update.ApkUpdateManager", "onSuccess", false, new Object[]{response},
                                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException e) {
                        // A failure leaves the stored response untouched and shows no message;
                        // only the spinner is hidden.
                        super.onFail(e);
                        if (showLoading && loadingView.provideContext() != null && loadingView.provideContext() instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) loadingView.provideContext();

                            if (!activity.isFinishing()) {

                                loadingView.hideLoadingProgress();

                            }
                        }

                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.ApkUpdateManager$3",
                                "com.quarinex.velbero.update.ApkUpdateManager", "onFail", false, new Object[]{e},
                                new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
            }
        }

        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "checkUpdate", true,
                new Object[]{loadingView, new Boolean(skipCache), new Boolean(showLoading)},
                new Class[]{LoadingView.class, boolean.class, boolean.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Creates a new FLUpdateService for every request; the result reaches the caller only through
     * callback.
     */
    public static void getVersion(final LoadingView loadingView, StringCallback<String> callback) {
        new FLUpdateService().getVersionUpdate(callback);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.ApkUpdateManager",
                "com.quarinex.velbero.update.ApkUpdateManager", "getVersion", true,
                new Object[]{loadingView, callback},
                new Class[]{LoadingView.class, StringCallback.class}, void.class, 0, "", "", "", "", "");
    }

}

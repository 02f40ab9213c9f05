/*
 * Runs a runtime permission request for a caller and reports the outcome as a
 * PermissionResultEvent on EventBus, tagged with the caller's event id. A caller goes through
 * start, which packs the id and permission names into the Intent. onCreate reads them back and
 * passes the array to checkPermissions, which either posts a granted result at once, shows a
 * rationale dialog, or makes the system request whose answer arrives in
 * onRequestPermissionsResult. eventId and the two dialog fields are shared across these steps.
 * finish is called right after several of the posts, and PermissionDialog finishes this activity
 * when it is dismissed. Each method also reports itself to Monitor, the lifecycle callbacks as
 * exit or enter.
 */
package com.quarinex.velbero.permission;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.SimpleArrayMap;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.monitor.Monitor;

public class PermissionActivity extends BaseActivity {

    /**
     * Request code given to every ActivityCompat.requestPermissions call here;
     * onRequestPermissionsResult acts only on callbacks carrying 1000.
     */
    private final int requestCode = 1000;
    /**
     * Copied into every PermissionResultEvent so subscribers can tell which request a result
     * answers.
     */
    private int eventId;
    private String[] permissions;
    private PermissionDialog settingsDialog;
    private PermissionDialog rationaleDialog;
    /**
     * Permission name to user-facing label, used only to build dialog text; onCreate adds six
     * entries, so the map grows past its initial capacity of 4.
     */
    private SimpleArrayMap<String, String> permissionLabels=new SimpleArrayMap<>(4);

    /**
     * The extra keys must match the ones onCreate reads, and the varargs array travels as a
     * String[] extra.
     */
    public static void start(Context context, int eventId, String... permissions) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("event_id",eventId);
        intent.putExtra("permissions",permissions);
        context.startActivity(intent);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "startActivity", true,
                new Object[]{context, new Integer(eventId), permissions}, new Class[]{Context.class, int.class, String[].class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filled in onCreate rather than in the field initializer because getString needs the
        // activity's resources; a permission missing from this map gets no label in either dialog.
        permissionLabels.put(Manifest.permission.CAMERA, getString(R.string.permission_camera));
        permissionLabels.put(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.permission_external_storage));
        // Shares the storage label with the read permission, so a request for both puts the same
        // label into the dialog text twice, joined by " | ".
        permissionLabels.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_external_storage));
        permissionLabels.put(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.permission_location));
        permissionLabels.put(Manifest.permission.CALL_PHONE, getString(R.string.permission_call));
        permissionLabels.put(Manifest.permission.READ_PHONE_STATE, getString(R.string.permission_phone_state));

        Intent intent=getIntent();
        if(intent!=null){
            // A missing extra gives -1. If the Intent itself is null, eventId keeps its default 0
            // and permissions stays null, so the check below still skips the request.
            eventId=intent.getIntExtra("event_id",-1);
            permissions=intent.getStringArrayExtra("permissions");
        }
        // Only an id other than -1 and a non-empty array start the flow; otherwise nothing is
        // posted and nothing here finishes the activity.
        if(eventId!=-1&&permissions!=null&&permissions.length>0){
            checkPermissions(permissions);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    private void checkPermissions(String[] permissions){
        if (PermissionChecker.checkGranted(this, permissions)) {
            EventBus.post(new PermissionResultEvent(eventId,true));
            finish();
        } else if (PermissionChecker.shouldShowRationale(this, permissions)) {
            showRationaleDialog(permissions);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "checkPermissions", false, new Object[]{permissions},
                new Class[]{String[].class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull
    String[] permissions, @NonNull
    int[] grantResults) {
        if (requestCode == this.requestCode) {
            // Below Android M a failed checkGranted posts a denial without looking at
            // grantResults; if checkGranted passes there, control falls through to verifyGranted
            // like on newer versions.
            if (PermissionChecker.getSdkVersion(this) < android.os.Build.VERSION_CODES.M&&!PermissionChecker.checkGranted(this, permissions)) {
                EventBus.post(new PermissionResultEvent(eventId,false));
                finish();
            } else if (PermissionChecker.verifyGranted(grantResults)) {
                EventBus.post(new PermissionResultEvent(eventId,true));
                finish();
            } else {
                // A denial when shouldShowRationale is false leads to the settings dialog rather
                // than an immediate result: its cancel button posts false, and its settings button
                // posts nothing. A denial when a rationale is still due ends with false at once.
                if (!PermissionChecker.shouldShowRationale(this, permissions)) {
                    showPermissionDialog(permissions);
                } else {
                    EventBus.post(new PermissionResultEvent(eventId,false));
                    finish();
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "onRequestPermissionsResult", false,
                new Object[]{new Integer(requestCode), permissions, grantResults}, new Class[]{int.class, String[].class, int[].class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Builds a message from the labels of the requested permissions. Allow repeats the system
     * request with the same array, and deny posts a false result.
     */
    private void showRationaleDialog(final String[] permissions){
        // Skips when this dialog is already attached, so repeated calls do not stack copies, and
        // when the activity is finishing, so no fragment is shown on it.
        if ((rationaleDialog == null || !rationaleDialog.isAdded()) && !isFinishing()) {
            StringBuilder builder = new StringBuilder();
            // Unlabelled permissions are left out; for CAMERA then ACCESS_FINE_LOCATION the text
            // is the camera label, " | ", then the location label, and with no match the
            // placeholder receives an empty string.
            for (String permission : permissions) {
                if (permissionLabels.get(permission) != null) {
                    if (builder.length() > 0) {
                        builder.append(" | ");
                    }
                    builder.append(permissionLabels.get(permission));
                }
            }
            rationaleDialog=PermissionDialog.createFromMessageText(String.format(getString(R.string.permission_rationale),builder.toString()), getString(R.string.permission_allow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Same requestCode, so the answer is handled by onRequestPermissionsResult
                    // exactly like the first request.
                    ActivityCompat.requestPermissions(PermissionActivity.this, permissions, requestCode);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity$1",
                            "com.quarinex.velbero.permission.PermissionActivity", "onClick", false,
                            new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class,
                            0, "", "", "", "", "");
                }
            }, getString(R.string.permission_deny), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // No finish here; PermissionDialog.onDismiss finishes this activity once the
                    // dialog is dismissed.
                    EventBus.post(new PermissionResultEvent(eventId,false));
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity$2",
                            "com.quarinex.velbero.permission.PermissionActivity", "onClick", false,
                            new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class,
                            0, "", "", "", "", "");
                }
            });
            rationaleDialog.show(getSupportFragmentManager(), null);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "showRationaleDialog", false, new Object[]{permissions},
                new Class[]{String[].class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Its message uses the same label list as the rationale dialog; its buttons open the app's
     * details screen or post a false result.
     */
    private void showPermissionDialog(String[] permissions) {
        if ((settingsDialog == null || !settingsDialog.isAdded()) && !isFinishing()) {
            StringBuilder builder = new StringBuilder();
            for (String permission : permissions) {
                if (permissionLabels.get(permission) != null) {
                    if (builder.length() > 0) {
                        builder.append(" | ");
                    }
                    builder.append(permissionLabels.get(permission));
                }
            }
            settingsDialog = PermissionDialog.createFromText(getString(R.string.permission_apply), String.format(getString(R.string.permission_msg), builder.toString()), getString(R.string.permission_set), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Nothing is posted on this path, so whatever the user changes in Settings is
                    // not reported by this activity.
                    startAppSettings();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity$3",
                            "com.quarinex.velbero.permission.PermissionActivity", "onClick", false,
                            new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class,
                            0, "", "", "", "", "");
                }
            }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EventBus.post(new PermissionResultEvent(eventId,false));
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity$4",
                            "com.quarinex.velbero.permission.PermissionActivity", "onClick", false,
                            new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class,
                            0, "", "", "", "", "");
                }
            });
            settingsDialog.show(getSupportFragmentManager(), null);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "showPermissionDialog", false,
                new Object[]{permissions}, new Class[]{String[].class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds a package: URI from this app's package name, the data form
     * ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app.
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "startAppSettings", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The overrides from here down add nothing beyond a superclass call or a constant return,
     * apart from the Monitor report.
     */
    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_permission;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "onCreateView", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void hideLoadingProgress() {
        super.hideLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "hideLoadingProgress", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void showLoadingProgress() {
        super.showLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "showLoadingProgress", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public Context provideContext() {
        Context context = this;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "provideContext", false, new Object[0], null,
                Context.class, 0, "", "", "", "", "");
        return context;
    }

    @Override
    public int provideId() {
        int id = super.provideId();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "provideId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return id;
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.permission.PermissionActivity",
                "com.quarinex.velbero.permission.PermissionActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}

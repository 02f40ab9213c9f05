/*
 * Checks a set of Android runtime permissions for an activity, asks the system for the missing
 * ones, and reports the outcome through one callback. checkPermissions is the entry point: it
 * filters out granted permissions and passes the rest to requestPermissions. That either shows the
 * system prompt or, once a request has been made and a permission no longer warrants a rationale,
 * shows a dialog leading to the app's settings screen. The hosting activity must forward its
 * onRequestPermissionsResult here so grant results reach the callback. The flags allGranted,
 * checked and requested persist across calls and shape later outcomes.
 */
package com.quarinex.velbero.permission;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.ConfirmDialog;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
	private final String PACKAGE_PREFIX = "package:";
	private final int REQUEST_CODE=12;
	private BaseActivity activity;
	private PermissionCallback callback;
	/**
	 * With alwaysRequest false, any check after the first reports failure at once instead of
	 * prompting again. With alwaysNotify false, repeated success callbacks are suppressed while
	 * everything stays granted.
	 */
	private boolean alwaysRequest = true;
	private boolean alwaysNotify = true;
	/**
	 * allGranted holds the last known outcome; checked turns true after the first checkPermissions
	 * call.
	 */
	private boolean allGranted, checked;
	/**
	 * Set once the system prompt has been shown; only after that is a missing rationale read as
	 * the user having declined further prompts.
	 */
	private boolean requested;

	/**
	 * Maps a permission name to its text in the settings dialog; a permission without an entry
	 * adds nothing to that text.
	 */
	private Map<String, String> permissionMessages;
	private ConfirmDialog confirmDialog;

	/**
	 * Both arguments are required; a null one throws IllegalArgumentException.
	 */
	public PermissionHelper(BaseActivity activity, PermissionCallback callback) {
		if(activity==null||callback==null){
			throw new IllegalArgumentException();
		}
		this.activity=activity;
		this.callback=callback;
		permissionMessages = new HashMap<>();
		permissionMessages.put(Manifest.permission.CAMERA, activity.getString(R.string.permission_camera));
		permissionMessages.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.permission_external_storage));
		permissionMessages.put(Manifest.permission.ACCESS_FINE_LOCATION, activity.getString(R.string.permission_location));
		permissionMessages.put(Manifest.permission.CALL_PHONE, activity.getString(R.string.permission_call));
		alwaysRequest = true;
	}
	public void setAlwaysProperty(boolean alwaysRequest,boolean alwaysNotify){
		this.alwaysRequest=alwaysRequest;
		this.alwaysNotify=alwaysNotify;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "setAlwaysProperty", false,
				new Object[]{new Boolean(alwaysRequest), new Boolean(alwaysNotify)}, new Class[]{boolean.class, boolean.class}, void.class, 0,
				"", "", "", "", "");
	}
	/**
	 * With no arguments nothing is missing, so the all-granted branch runs. Example: CAMERA
	 * granted and CALL_PHONE not, on the first call: only CALL_PHONE is requested. On a later call
	 * with alwaysRequest false, the callback gets false with no prompt.
	 */
	public void checkPermissions(String... permissions){
		List<String>unfinishedPermissions=new ArrayList<>();
		for(String permission:permissions){
			if(!checkPermission(permission)){
				unfinishedPermissions.add(permission);
			}
		}
		if(unfinishedPermissions.size()>0){
			if(!alwaysRequest&&checked){
				if(callback!=null){
					callback.onPermissionResult(false);
				}
			}else{
				allGranted=false;
				requestPermissions(unfinishedPermissions,REQUEST_CODE);
			}
		}else{
			// With alwaysNotify false, success is reported only on a change from not-granted, so
			// repeated checks after a grant stay silent.
			if((alwaysNotify||!allGranted)&&callback!=null){
				callback.onPermissionResult(true);
			}
			allGranted=true;
		}
		// Set after the first pass whatever the outcome, so the alwaysRequest shortcut can apply
		// only from the second call on.
		checked=true;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "checkPermissions", false, new Object[]{permissions},
				new Class[]{String[].class}, void.class, 0, "", "", "", "", "");
	}
	public boolean checkPermission(String permission){
		boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "checkPermission", false, new Object[]{permission},
				new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
		return granted;
	}
	/**
	 * A null or empty list requests nothing.
	 */
	public void requestPermissions(List<String> unfinishedPermissions, final int requestCode){
		if (unfinishedPermissions != null && !unfinishedPermissions.isEmpty()) {

			// 用户已拒绝要显示应用权限设置弹窗的权限列表
			List<String> neverAskPermissions = new ArrayList<>();
			for (String permission : unfinishedPermissions){
				// Once a request has been made, if no rationale is due for even one permission, the
				// whole list goes to the settings dialog and the system prompt is not shown for any of them.
				if(requested&&!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)){
					neverAskPermissions.add(permission);
				}
			}
			if (neverAskPermissions.size() > 0) {
				// Only the permissions lacking a rationale are listed in the dialog, and requested
				// stays true.
				showMissingPermissionDialog(neverAskPermissions);
			} else {
				requested = true;
				ActivityCompat.requestPermissions(activity,unfinishedPermissions.toArray(new String[unfinishedPermissions.size()]), requestCode);
			}
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "requestPermissions", false,
				new Object[]{unfinishedPermissions, new Integer(requestCode)}, new Class[]{List.class, int.class}, void.class, 0, "", "", "", "",
				"");
	}

	/**
	 * Only results tagged with this helper's request code are handled; any other code is ignored
	 * here.
	 */
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
		switch (requestCode) {
			case REQUEST_CODE:
				// 如果请求被取消,那么结果数组是空的
				boolean isAllGranted = permissions.length > 0 && grantResults.length >0;
				if (isAllGranted) {
					// Stops at the first denied entry, so isAllGranted ends true only when every
					// result is PERMISSION_GRANTED.
					for (int i = 0; i < grantResults.length; i++) {
						isAllGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
						if (!isAllGranted) {
							break;
						}
					}
				}

				allGranted = isAllGranted;
				boolean handled = false;
				if (callback != null) {
					// The callback's return value says whether it dealt with a denial itself; if
					// it returns false after a denial, the app's settings screen opens.
					handled = callback.onPermissionResult(allGranted);
				}
				if (!isAllGranted&&!handled) {
					// 跳转到设置界面
					startAppSettings();
				}
				break;
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "onRequestPermissionsResult", false,
				new Object[]{new Integer(requestCode), permissions, grantResults}, new Class[]{int.class, String[].class, int[].class}, void.class,
				0, "", "", "", "", "");
	}

	public void showMissingPermissionDialog(List<String> neverAskPermissions) {
		// A dialog that is still added is not shown a second time, and nothing is shown while the
		// activity is finishing.
		if (confirmDialog == null || !confirmDialog.isAdded()) {
			if (!activity.isFinishing()) {
				StringBuilder sb = new StringBuilder();
				if(neverAskPermissions!=null){
					for (String permission : neverAskPermissions) {
						String message = permissionMessages.get(permission);
						if (!TextUtils.isEmpty(message)) {
							// Messages are joined with "|": two messages A and B become "A|B"
							// before being placed into the permission_msg text.
							if (sb.length() > 0) {
								sb.append("|");
							}
							sb.append(message);
						}
					}
				}

				// Confirming opens the settings screen without calling the callback; cancelling
				// reports false to the callback.
				confirmDialog = ConfirmDialog.createWithAllText(activity.getString(R.string.permission_apply), String.format(activity.getString(R.string.permission_msg),sb.toString()), activity.getString(R.string.permission_set), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startAppSettings();
						Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper$1",
								"com.quarinex.velbero.permission.PermissionHelper", "onClick", false,
								new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class,
								0, "", "", "", "", "");
					}
				}, activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (callback != null) {
							callback.onPermissionResult(false);
						}
						Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper$2",
								"com.quarinex.velbero.permission.PermissionHelper", "onClick", false,
								new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class,
								0, "", "", "", "", "");
					}
				});
				confirmDialog.show(activity.getSupportFragmentManager(),null);
			}
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "showMissingPermissionDialog", false,
				new Object[]{neverAskPermissions}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * 启动应用的设置
	 */
	public void startAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The "package:" prefix plus the package name forms the URI that makes the settings action
		// open this app's detail page.
		intent.setData(Uri.parse(PACKAGE_PREFIX + activity.getPackageName()));
		activity.startActivity(intent);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionHelper",
				"com.quarinex.velbero.permission.PermissionHelper", "startAppSettings", false, new Object[0], null,
				void.class, 0, "", "", "", "", "");
	}

	/**
	 * 回调
	 */
	public interface PermissionCallback {
		/**
		 * Receives the combined result; the returned boolean is read only in
		 * onRequestPermissionsResult, and other callers ignore it.
		 */
		boolean onPermissionResult(boolean allGranted);
	}
}

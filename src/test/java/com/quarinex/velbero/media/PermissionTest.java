/*
 * Checks runtime permission requests and answers through Robolectric shadows. On the scan screen,
 * creating the camera surface must request CAMERA and leave the camera closed; once the test
 * grants the permissions, delivers the result and cycles pause and resume, the camera must be
 * open. A fresh screen with no rationale flags must still request CAMERA. The store list must
 * start PermissionActivity, which finishes when every permission is denied and leaves the failure
 * text in the list's title. The last test compares PermissionActivity.provideId with hashCode.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceView;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreListActivity;
import com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** L11: runtime permissions asked by their callers, and the answers reaching them. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theScanScreenAsksForTheCameraAndOpensItOnceGranted() throws Exception {
        TestSupport.startServer();
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("sxscancode").navigate(from);
        // Robolectric only records started activities, so the routed intent is turned into a real
        // activity by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<QrAndBarcodeActivity> scan = Robolectric.buildActivity(QrAndBarcodeActivity.class, next).setup();
        // Both rationale flags are set as after an earlier refusal, before the surface exists; the
        // request must still name CAMERA.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Calling surfaceCreated by hand starts the camera path, which here must ask for
        // permission first.
        scan.get().surfaceCreated(((SurfaceView) scan.get().findViewById(R.id.capture_preview)).getHolder());
        ShadowActivity.PermissionsRequest asked = shadowOf(scan.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // The camera must still be closed while the request is unanswered.
        assertFalse(scan.get().getCameraManager().isOpen());

        // Granted in the shadow application first, so any later check of the permission state
        // agrees with the result delivered next.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so this
        // reports every requested permission granted.
        scan.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The camera is checked only after pause and resume, as it is reopened on that cycle
        // rather than by the result callback.
        scan.pause().resume();
        assertTrue(scan.get().getCameraManager().isOpen());
    }

    @Test
    public void onAFreshInstallTheScanScreenShowsTheSystemPrompt() throws Exception {
        TestSupport.startServer();
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("sxscancode").navigate(from);
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<QrAndBarcodeActivity> scan = Robolectric.buildActivity(QrAndBarcodeActivity.class, next).setup();
        // never asked before, so no rationale is due for any permission
        scan.get().surfaceCreated(((SurfaceView) scan.get().findViewById(R.id.capture_preview)).getHolder());
        ShadowActivity.PermissionsRequest asked = shadowOf(scan.get()).getLastRequestedPermission();
        // The null check sits in the same assertion, so a missing request fails it instead of
        // throwing.
        assertTrue(asked != null && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void aRefusedLocationReachesTheStoreList() throws Exception {
        TestSupport.startServer();
        FLStoreListActivity stores = Robolectric.buildActivity(FLStoreListActivity.class).setup().get();
        // Setting up the store list must itself start PermissionActivity; that intent is taken
        // from the shadow application.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // Only created; the request read next is made by then.
        PermissionActivity perm = Robolectric.buildActivity(PermissionActivity.class, ask).create().get();
        String[] asked = shadowOf(perm).getLastRequestedPermission().requestedPermissions;
        for (String p : asked) { // after a refusal the system wants a rationale next time
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        // PERMISSION_DENIED is -1, so every requested permission is answered as refused.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The request code comes from the same request, so the answer matches what the activity
        // asked.
        perm.onRequestPermissionsResult(shadowOf(perm).getLastRequestedPermission().requestCode, asked, denied);
        assertTrue(perm.isFinishing());
        // The condition never holds, so this is only a 50 ms pause before the title is read.
        waitFor(() -> false, 50);
        assertEquals("获取位置信息失败", ((android.widget.TextView) stores.findViewById(R.id.tv_title_name)).getText().toString());
    }

    @Test
    public void thePermissionScreenGivesItsIdLikeEveryScreen() {
        PermissionActivity perm = Robolectric.buildActivity(PermissionActivity.class).create().get();
        // Built with no intent; provideId must return the same value as the activity's hashCode.
        assertEquals(perm.hashCode(), perm.provideId());
    }
}

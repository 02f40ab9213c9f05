/*
 * Runs the app's update check under Robolectric against the server that TestSupport starts. The
 * first test makes the installed build look older, waits for the update dialog, accepts it, runs
 * the DownloadService it starts by hand, and then waits for the install screen intent. The second
 * test keeps the real version and expects only the up-to-date toast, with no dialog. Each test
 * starts from a fresh GuideActivity, and the update check reports to that page.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.update.ApkUpdateManager;
import com.quarinex.velbero.update.DownloadService;
import com.quarinex.velbero.update.dialog.DialogForUpdate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** L7: the update check against the stand-in's version, the download of the package and the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anOlderInstallDownloadsTheOfferedPackageAndOpensTheInstaller() throws Exception {
        TestSupport.startServer();
        // A versionCode of 0 makes the installed build older than the offered package, so the
        // check takes the branch that offers an update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        GuideActivity page = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ApkUpdateManager.checkUpdate(page, true, true);
        // The one-element array lets the lambda store the dialog it finds, because captured locals
        // must be effectively final.
        DialogForUpdate[] dialog = new DialogForUpdate[1];
        // The wait needs both the fragment and its inflated view, since the next lines read
        // widgets from that view.
        assertTrue(waitFor(() -> (dialog[0] = (DialogForUpdate) ApkUpdateManager.getCurrentDialogFragment(page)) != null
                && dialog[0].getView() != null, 10000));
        View v = dialog[0].getView();
        assertEquals("1.0.0：门店列表与购物车体验优化", ((TextView) v.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.cancel_btn).getVisibility());

        v.findViewById(R.id.ok_btn).performClick();
        Intent start; // (past the IM service that the app start asked for)
        // Started services sit in a queue, so this loop drops every one that is not
        // DownloadService; it ends with null if the queue runs out first.
        do {
            start = shadowOf(app).getNextStartedService();
        } while (start != null && !DownloadService.class.getName().equals(start.getComponent().getClassName()));
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services on its own, so the service is built from the
        // captured intent, and onStartCommand runs with flags 0 and startId 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // Each poll drains every started activity and keeps the last ACTION_VIEW one, so other
        // screens opened along the way do not end the wait.
        assertTrue(waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) {
                    install[0] = i;
                }
            }
            return install[0] != null;
        }, 15000));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        // The package is handed over through a content URI whose authority is built from the
        // package name, not through a file path.
        assertEquals(app.getPackageName() + ".provider", install[0].getData().getAuthority());
    }

    @Test
    public void theCurrentVersionGetsNoDialog() throws Exception {
        TestSupport.startServer();
        GuideActivity page = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ApkUpdateManager.checkUpdate(page, true, true);
        assertTrue(waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // A null current dialog confirms the up-to-date path only shows a toast.
        assertNull(ApkUpdateManager.getCurrentDialogFragment(page));
    }
}

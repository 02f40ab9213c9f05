import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.velbero.stubs.StandInServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the stand-in server, then the app the way a launcher would (the Application
 * from the manifest, the MAIN/LAUNCHER activity), follows the activities it starts until
 * MainActivity or a deadline, and prints the activity reached and the texts on screen. Where a
 * screen waits for the user (nothing started within launch.quietMs), it acts as a new user would on
 * the first-run guide, the permission request and the store list (see actAsNewUser); on any other
 * screen the run ends.
 * Its name matches none of surefire's default patterns, so plain `mvn test` skips it; run it with
 *   mvn -q test -Dtest=LaunchApp
 *   [-Dlaunch.timeoutMs=60000 -Dlaunch.quietMs=4000 -Dlaunch.settleMs=3000 -Dstub.log=1]
 *
 * The main looper is paused under Robolectric: the loop sleeps and then runs the main looper for
 * the same span of its clock, so timers (the splash countdown) and network answers posted from
 * background threads come in at their real pace.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    private static final String MAIN = "com.quarinex.velbero.main.ui.MainActivity";
    private static final long STEP_MS = 50;

    @Test
    public void launch() throws Exception {
        System.out.println("stand-in server: " + StandInServer.start());

        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo ri = pm.resolveActivity(intent, 0);
        if (ri == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        intent.setClassName(app, ri.activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("application: " + app.getClass().getName());

        long timeout = Long.getLong("launch.timeoutMs", 60000);
        long settle = Long.getLong("launch.settleMs", 3000);
        long quiet = Long.getLong("launch.quietMs", 4000);
        long deadline = System.currentTimeMillis() + timeout;
        ActivityController<? extends Activity> current = start(intent);
        java.util.ArrayDeque<ActivityController<? extends Activity>> back = new java.util.ArrayDeque<>();
        long mainSince = -1;
        long startedAt = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            long t0 = System.currentTimeMillis();
            Thread.sleep(STEP_MS);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - t0));

            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && activityOf(next) == null) {
                System.out.println("-> outside the app: " + next); // e.g. the system's permission request
            } else if (next != null) {
                ActivityController<? extends Activity> left = current;
                left.pause(); // as Android does: pause the old one, start the new one, stop the old one
                current = start(next);
                left.stop();
                if (left.get().isFinishing()) {
                    left.destroy();
                } else {
                    back.push(left);
                }
                mainSince = -1;
                startedAt = System.currentTimeMillis();
            } else if (current.get().isFinishing() && !back.isEmpty()) {
                current.pause().stop().destroy(); // back to the screen below, as Android does
                current = back.pop().restart().resume();
                startedAt = System.currentTimeMillis();
            }
            if (MAIN.equals(current.get().getClass().getName())) {
                if (mainSince < 0) {
                    mainSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - mainSince >= settle) {
                    break; // MainActivity reached and its network answers had time to come in
                }
            } else if (System.currentTimeMillis() - startedAt >= quiet) {
                if (!actAsNewUser(current.get())) {
                    break; // this screen waits for the user
                }
                startedAt = System.currentTimeMillis();
            }
        }

        Activity shown = current.get();
        System.out.println("activity reached: " + shown.getClass().getName()
                + (MAIN.equals(shown.getClass().getName()) ? ""
                : System.currentTimeMillis() < deadline ? "  (waits for the user; MainActivity not reached)"
                : "  (deadline; MainActivity not reached)"));
        System.out.println("visible texts:");
        dump(shown.getWindow().getDecorView(), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog " + dialog.getClass().getName() + ":");
            dump(dialog.getWindow().getDecorView(), 1);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The class name of the app's activity that the intent starts, or null. */
    private static String activityOf(Intent intent) {
        if (intent.getComponent() != null) {
            boolean ours = intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
            return ours ? intent.getComponent().getClassName() : null;
        }
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return ri == null ? null : ri.activityInfo.name;
    }

    /**
     * What a new user does on the screens of a first start that wait for a tap: swipe to the last
     * guide page and tap its start button; allow the permissions asked; tap the first store of the
     * list. False elsewhere.
     */
    private static boolean actAsNewUser(Activity screen) {
        View root = screen.getWindow().getDecorView();
        if (screen.getClass().getName().endsWith(".GuideActivity")) {
            android.support.v4.view.ViewPager pager = screen.findViewById(com.quarinex.velbero.R.id.vp_image);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            shadowOf(getMainLooper()).idle();
            View start = find(root, com.quarinex.velbero.R.id.tv_start);
            System.out.println("   (taps the guide's start button)");
            return start != null && start.performClick();
        }
        if (screen.getClass().getName().endsWith(".PermissionActivity")
                && shadowOf(screen).getLastRequestedPermission() != null) {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            System.out.println("   (allows the permissions)");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            return true;
        }
        if (screen.getClass().getName().endsWith(".FLStoreListActivity")) {
            android.support.v7.widget.RecyclerView list = find(root, android.support.v7.widget.RecyclerView.class);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.hasOnClickListeners()) {
                    System.out.println("   (taps the store " + firstText(row) + ")");
                    return row.performClick();
                }
            }
        }
        return false;
    }

    private static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CharSequence firstText(View v) {
        TextView t = find(v, TextView.class);
        return t == null ? "" : t.getText();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        String name = activityOf(intent);
        System.out.println("-> " + name + (intent.getExtras() != null ? "  extras " + intent.getExtras() : ""));
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void dump(View v, int depth) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                StringBuilder indent = new StringBuilder();
                for (int i = 0; i < depth; i++) {
                    indent.append("  ");
                }
                System.out.println(indent + v.getClass().getSimpleName() + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}

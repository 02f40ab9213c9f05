package com.quarinex.velbero.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.util.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the mine tests share: finding texts on screen, routing, the saved store, signing in. */
final class MineTestSupport {

    /** uid and kept session of the seed user (data.json users, mine.sessions). */
    static final String UID = "100001";
    static final String SKEY = "mine-session-100001";

    private MineTestSupport() {
    }

    /** The first visible TextView whose text contains text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView waitText(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        TestSupport.waitFor(() -> findText(root, text) != null, 20000);
        return findText(root, text);
    }

    /** Opens a link through the Router, as the app's links do, and shows the activity it starts. */
    static <T extends Activity> T open(String link) throws Exception {
        Router.getInstance().build(link).navigate(RuntimeEnvironment.getApplication());
        return TestSupport.startNext();
    }

    static <T extends Activity> T open(String link, android.os.Bundle extras) throws Exception {
        Router.getInstance().build(link).with(extras).navigate(RuntimeEnvironment.getApplication());
        return TestSupport.startNext();
    }

    /**
     * ButterKnife ignores clicks until the looper runs the re-enable it posted after the last
     * click; a test that ended right after a click leaves clicks off for the next test.
     */
    static void enableButterKnifeClicks() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the app showed a toast with this text (the app's one reused Toast included). */
    static boolean toastShown(String text) {
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    /** Shows the activity the app started last, or null when it started none. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T show(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Saves the chosen store the way the store list does (prefs fl_store_model). */
    static void saveStore(String storeCode, String name) {
        JSONObject store = new JSONObject();
        store.put("store_code", storeCode);
        store.put("store_name", name);
        store.put("city", "310100");
        PreferenceUtils.putString("fl_store_model", JSON.toJSONString(store));
    }

    /**
     * Caches the main tabs as MainActivity does after loading them (prefs home_tab), so the main
     * screen starts with the stand-in's tabs instead of its built-in defaults.
     */
    static void cacheMainTabs() throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1/cms/publish/998/tab2019.json").openConnection();
        c.setRequestProperty("Host", "api.shop.example");
        String text;
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            text = in.next();
        }
        PreferenceUtils.putString("home_tab", JSON.toJSONString(
                JSON.parseObject(text, com.quarinex.velbero.ui.home.model.HomeTabModel.class)));
    }

    /** Signs out through the login code's AccountManager, when the login part is in the build. */
    static void signOut() {
        try {
            Class<?> manager = Class.forName("app.account.AccountManager");
            manager.getMethod("logout").invoke(manager.getMethod("getInstance").invoke(null));
        } catch (ClassNotFoundException e) {
            // no login part: nobody is signed in
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs the seed user in the way the login code stores an account (app.account.AccountManager
     * with its Account). Returns false when the login part is not in the build.
     */
    static boolean signIn() {
        try {
            Class<?> manager = Class.forName("app.account.AccountManager");
            Object instance = manager.getMethod("getInstance").invoke(null);
            JSONObject user = new JSONObject();
            user.put("uid", UID);
            user.put("skey", SKEY);
            user.put("mobile", "13800138000");
            user.put("nickname", "果蔬小白");
            manager.getMethod("updateFromJson", int.class, String.class).invoke(instance, 0, user.toJSONString());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

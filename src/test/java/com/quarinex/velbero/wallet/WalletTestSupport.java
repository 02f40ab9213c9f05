package com.quarinex.velbero.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.router.Router;
import java.lang.reflect.Method;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the wallet tests share: signing in, opening a route, finding shown text. */
final class WalletTestSupport {

    private WalletTestSupport() {
    }

    /**
     * Signs the user in the way the login code stores a login (app.account.AccountManager
     * updateFromJson with the login answer). False while the login part is not in the build.
     */
    static boolean signIn(String uid) {
        String json = "{\"uid\":\"" + uid + "\",\"skey\":\"sk-" + uid + "\",\"mobile\":\"13800138000\","
                + "\"nickname\":\"果蔬小白\",\"sex\":\"2\",\"membercard\":\"88" + uid + "\"}";
        try {
            Class<?> manager = Class.forName("app.account.AccountManager");
            Object instance = manager.getMethod("getInstance").invoke(null);
            Method update = manager.getMethod("updateFromJson", int.class, String.class);
            update.invoke(instance, 1, json);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens route through the Router from a plain page; returns the intent it started, or null. */
    static Intent open(String route, android.os.Bundle extras) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (extras == null) {
            Router.getInstance().navigate(from, route);
        } else {
            Router.getInstance().navigate(from, route, extras);
        }
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The first TextView under root whose text contains text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first RecyclerView under root, or null. */
    static android.support.v7.widget.RecyclerView recycler(View root) {
        if (root instanceof android.support.v7.widget.RecyclerView) {
            return (android.support.v7.widget.RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView found = recycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Runs what the main looper holds, e.g. ButterKnife's re-enabling of clicks after a click
     * (shared by all pages, so a click left pending would swallow the next test's clicks).
     */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The class name of the activity the app asked to start last, or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}

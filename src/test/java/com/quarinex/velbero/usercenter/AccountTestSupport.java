package com.quarinex.velbero.usercenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.velbero.TestSupport;

import app.account.AccountManager;

/** What the account tests share: typing, tapping, reading the stand-in's SMS code, catching events. */
public final class AccountTestSupport {

    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "Velbero2024";

    private AccountTestSupport() {
    }

    /** Catches the login events the screens post. */
    public static class Catcher {
        public volatile LoginEvent login;
        public volatile CancelLoginEvent cancel;

        public void onEvent(LoginEvent e) {
            login = e;
        }

        public void onEvent(CancelLoginEvent e) {
            cancel = e;
        }
    }

    public static Catcher catcher() {
        Catcher c = new Catcher();
        EventBus.register(c);
        return c;
    }

    /** No account stored (the store is kept in memory across tests of one sandbox). */
    public static void signedOut() {
        AccountManager.getInstance().logout();
    }

    /** The visible fragment of the given class in the activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void tap(View root, int id) throws InterruptedException {
        root.findViewById(id).performClick();
        TestSupport.waitFor(() -> true, 50); // lets ButterKnife's click debouncer reset
    }

    public static void tap(Activity a, int id) throws InterruptedException {
        tap(a.getWindow().getDecorView(), id);
    }

    /** The SMS code the stand-in last sent to phone (as the user reads it off the phone), waiting for it. */
    public static String smsCode(String phone) throws InterruptedException {
        TestSupport.waitFor(() -> System.getProperty("stub.sms." + phone) != null, 20000);
        String code = System.getProperty("stub.sms." + phone);
        if (code == null) {
            throw new AssertionError("no SMS code was sent to " + phone);
        }
        return code;
    }

    public static boolean signedIn() {
        return AccountManager.getInstance().isLogin();
    }
}

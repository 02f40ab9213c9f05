/*
 * Robolectric tests drive the user-centre screens against the local test server. They cover
 * logging out from settings, editing the profile (nickname, gender, birthday, residence and
 * avatar) and real-name authentication. Before each test the account is signed out and then signed
 * in through UserPresenter's password login, and the test waits until the sign-in completes. Pages
 * are opened by route through the Router, built from the intent the router started, and recorded
 * so that closePages can tear them down. Asynchronous results are polled with TestSupport.waitFor,
 * and several tests save the profile and then reopen the page to check that the server kept the
 * change.
 */
package com.quarinex.velbero.usercenter;

import static com.quarinex.velbero.usercenter.AccountTestSupport.PASSWORD;
import static com.quarinex.velbero.usercenter.AccountTestSupport.PHONE;
import static com.quarinex.velbero.usercenter.AccountTestSupport.fragment;
import static com.quarinex.velbero.usercenter.AccountTestSupport.signedIn;
import static com.quarinex.velbero.usercenter.AccountTestSupport.signedOut;
import static com.quarinex.velbero.usercenter.AccountTestSupport.tap;
import static com.quarinex.velbero.usercenter.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.component.bitmap.ImageClipActivity;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.usercenter.user.fragment.AuthFragment;
import com.quarinex.velbero.usercenter.user.fragment.ItemListFragment;
import com.quarinex.velbero.view.wheelview.WheelView;

import auth.adapter.BaseItemAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.account.Account;
import app.account.AccountManager;
import login.UserPresenter;

/** G5 log out from the settings, G6 the profile (nickname, gender, birthday), G7 real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The Robolectric application, used for routing, for the presenter and as the cache directory
     * for generated photos.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started first, so that the sign-out and login below have a server to answer them.
        TestSupport.startServer();
        // Clears any account an earlier test left, so every test logs in from the same signed-out
        // state.
        signedOut();
        // signs in the way the password page does
        new UserPresenter(app).loginWithPassword(PHONE, PASSWORD, null, null);
        // The login answers asynchronously; waitFor polls signedIn for up to 20000 ms, and a false
        // result fails setUp.
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
    }

    /** The pages open() showed; a page left alive would still reload the account on the auth events of later tests. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void closePages() {
        for (ActivityController<? extends Activity> page : opened) {
            // Takes each page down through pause and stop before destroy, the order the activity
            // lifecycle expects.
            page.pause().stop().destroy();
        }
    }

    /**
     * The cast to T is unchecked, so a caller expecting the wrong activity type fails only where
     * the result is used.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(String route) throws Exception {
        Router.getInstance().navigate(app, route);
        // getNextStartedActivity consumes the intent the router just started; if the route started
        // nothing, next is null and the build line throws.
        Intent next = shadowOf((android.app.Application) app).getNextStartedActivity();
        // setup() runs the activity through create, start and resume with the router's own intent,
        // so its extras reach the page.
        ActivityController<T> page = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        opened.add(page);
        return page.get();
    }

    /** The profile page, once the signed-in user's details have loaded. */
    private FragmentActivity openProfile() throws Exception {
        FragmentActivity profile = open("kwusercenter");
        TextView nickname = profile.findViewById(R.id.et_nickname);
        // The nickname field is filled only once the user details arrive, so a non-empty nickname
        // marks the page as loaded.
        assertTrue(TestSupport.waitFor(() -> nickname.getText().length() > 0, 20000));
        return profile;
    }

    /**
     * Returns the first added DialogFragment, or null when none is showing; tests use the null
     * case to wait for a dialog to appear or go away.
     */
    private static DialogFragment dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The rest of the app reads the account through the provider "IUserProvider" (account.AccountManager). */
    @Test
    public void theAppReadsTheAccountThroughTheUserProvider() {
        // Reset so that any toast raised by the provider lookups below is the latest one; the
        // final check expects none.
        ShadowToast.reset();
        // This account.AccountManager is a different class from the imported
        // app.account.AccountManager, yet it must report the account setUp signed in.
        assertTrue(account.AccountManager.getInstance().isLogin());
        assertEquals("100001", account.AccountManager.getInstance().getUid());
        assertEquals(PHONE, account.AccountManager.getInstance().getPhone());
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // no "implementation class is not found"
        // Logging out through the provider must also clear the state that signedIn reads.
        account.AccountManager.getInstance().logout();
        assertFalse(signedIn());
    }

    /** A refresh that the server refuses (the session has expired) reaches the caller as a failure. */
    @Test
    public void refreshingUserInfoOnAnExpiredSessionFails() throws Exception {
        // Overwriting the session key on the local account makes the next request carry a key the
        // server refuses.
        AccountManager.getInstance().getAccount().setSkey("expired");
        java.util.concurrent.atomic.AtomicReference<String> failed = new java.util.concurrent.atomic.AtomicReference<>();
        // The provider arrives through a callback, so the failure message is handed back through
        // an AtomicReference that the polling below can read.
        route.RouteProvider.invokeProvider("IUserProvider", new route.RouteProvider.ProviderCallback<user.UserService>() {
            @Override
            public void onFound(user.UserService provider) {
                provider.fetchUserInfo(new com.quarinex.component.function.net.NetCallback<user.UserInfo>() {
                    @Override
                    public void onFail(com.quarinex.component.function.net.KidException e) {
                        failed.set(e.getMessage());
                    }
                }, true);
            }
        });
        assertTrue(TestSupport.waitFor(() -> failed.get() != null, 20000));
        // The caller must receive the server's expired-session message unchanged.
        assertEquals("登录已失效，请重新登录", failed.get());
    }

    @Test
    public void logoutFromSettingsClearsTheAccount() throws Exception {
        FragmentActivity settings = open("setting");
        // The quit button only asks; the logout happens after the confirm dialog's ok button.
        tap(settings, R.id.tv_quit);
        DialogFragment confirm = dialog(settings);
        assertNotNull(confirm);
        tap(confirm.getView(), R.id.ok_btn);

        assertTrue(TestSupport.waitFor(() -> !signedIn(), 20000));
        assertTrue(TestSupport.waitFor(settings::isFinishing, 20000));
        // getUid may return null or an empty value after logout. String.valueOf(null) gives
        // "null", which the replace strips, so both cases compare equal to "".
        assertEquals("", String.valueOf(AccountManager.getInstance().getAccount().getUid()).replace("null", ""));
    }

    @Test
    public void editProfileNicknameAndGender() throws Exception {
        FragmentActivity profile = openProfile();
        TextView nickname = profile.findViewById(R.id.et_nickname);
        assertEquals(PHONE, ((TextView) profile.findViewById(R.id.et_phone)).getText().toString());

        tap(profile, R.id.rl_nickname);
        nickname.setText("小青菜");
        tap(profile, R.id.rl_gender);
        // The gender row opens a separate activity; startNext builds whatever was started last.
        FragmentActivity gender = TestSupport.startNext();
        tap(gender, R.id.rl_female);
        // Choosing a row closes the picker at once, and the profile label must already show the
        // choice.
        assertTrue(gender.isFinishing());
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
        tap(profile, R.id.rl_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the label should read
        // 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthday = profile.findViewById(R.id.tv_birthday);
        // The short timeout fits because the date is set locally, without a server call.
        assertTrue(TestSupport.waitFor(() -> "1990-05-20".equals(birthday.getText().toString()), 2000));
        tap(profile, R.id.tv_save);
        assertTrue(TestSupport.waitFor(profile::isFinishing, 20000));

        // the server kept it: a new visit shows it
        FragmentActivity again = open("kwusercenter");
        // The new page loads the details again, so the test waits on its nickname before checking
        // the other fields.
        TextView shown = again.findViewById(R.id.et_nickname);
        assertTrue(TestSupport.waitFor(() -> "小青菜".equals(shown.getText().toString()), 20000));
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("1990-05-20", ((TextView) again.findViewById(R.id.tv_birthday)).getText().toString());
    }

    /** 居住地 picked on the region wheels (the bundled province, city and district list) and 详细地址 are saved
     *  with the profile: a new visit shows them and finds nothing changed. */
    @Test
    public void residenceIsSavedWithTheProfile() throws Exception {
        FragmentActivity profile = openProfile();
        tap(profile, R.id.rl_residence);
        DialogFragment wheels = dialog(profile);
        // A condition that is never true makes waitFor simply let 300 ms pass; its false result is
        // deliberately not asserted.
        TestSupport.waitFor(() -> false, 300); // the dialog is laid out and loads the list
        ((WheelView) wheels.getView().findViewById(R.id.wv_province)).setCurrentItem(1);
        tap(wheels.getView(), R.id.tv_confirm);
        assertEquals("浙江省 杭州市 上城区", ((TextView) profile.findViewById(R.id.tv_residence)).getText().toString());
        tap(profile, R.id.rl_residence_detail);
        type(profile.getWindow().getDecorView(), R.id.et_residence_detail, "文三路100号");
        tap(profile, R.id.tv_save);
        assertTrue(TestSupport.waitFor(profile::isFinishing, 20000));

        FragmentActivity again = open("kwusercenter");
        TextView detail = again.findViewById(R.id.et_residence_detail);
        // The detail field is written on the server's reply, so the test waits on it before
        // reading the region label.
        assertTrue(TestSupport.waitFor(() -> "文三路100号".equals(detail.getText().toString()), 20000));
        assertEquals("浙江省 杭州市 上城区", ((TextView) again.findViewById(R.id.tv_residence)).getText().toString());
        again.onBackPressed(); // the region id came back too: nothing to save, the page just closes
        assertTrue(again.isFinishing());
    }

    /** The region wheels open again on the 居住地 chosen before, district included: confirming keeps it. */
    @Test
    public void theResidenceWheelsReopenOnTheChosenDistrict() throws Exception {
        FragmentActivity profile = openProfile();
        tap(profile, R.id.rl_residence);
        DialogFragment wheels = dialog(profile);
        TestSupport.waitFor(() -> false, 300); // the dialog is laid out and loads the list
        ((WheelView) wheels.getView().findViewById(R.id.wv_province)).setCurrentItem(1);
        ((WheelView) wheels.getView().findViewById(R.id.wv_area)).setCurrentItem(2);
        tap(wheels.getView(), R.id.tv_confirm);
        TextView residence = profile.findViewById(R.id.tv_residence);
        assertEquals("浙江省 杭州市 西湖区", residence.getText().toString());

        // Waits until the first dialog is gone, so that dialog() below finds the new one and not
        // the one still closing.
        TestSupport.waitFor(() -> dialog(profile) == null, 2000);
        tap(profile, R.id.rl_residence);
        DialogFragment again = dialog(profile);
        TestSupport.waitFor(() -> false, 1000); // loads the list and turns the wheels to the chosen rows
        // Confirming without touching any wheel must give back the same district, which shows the
        // wheels reopened on it.
        tap(again.getView(), R.id.tv_confirm);
        assertEquals("浙江省 杭州市 西湖区", residence.getText().toString());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() throws Exception {
        FragmentActivity profile = openProfile();
        TextView nickname = profile.findViewById(R.id.et_nickname);
        String before = nickname.getText().toString();
        tap(profile, R.id.rl_nickname);
        // Appending to the loaded value guarantees a change, whatever nickname the server had.
        nickname.setText(before + "X");
        profile.onBackPressed();
        // The question appears as a dialog fragment rather than the page finishing.
        assertTrue(TestSupport.waitFor(() -> dialog(profile) != null, 20000));
        DialogFragment ask = dialog(profile);
        assertNotNull(ask);
        assertFalse(profile.isFinishing());
        tap(ask.getView(), R.id.cacel_btn); // leave without saving
        assertTrue(profile.isFinishing());

        FragmentActivity again = open("kwusercenter");
        TextView shown = again.findViewById(R.id.et_nickname);
        assertTrue(TestSupport.waitFor(() -> shown.getText().length() > 0, 20000));
        // The discarded edit must not have reached the server.
        assertEquals(before, shown.getText().toString());
    }

    // L10: one photo picked from the album for the avatar goes to the crop screen
    @Test
    public void onePickedPhotoGoesToTheAvatarCrop() throws Exception {
        // No wait for the details, since only the intent sent to the crop screen is checked.
        FragmentActivity profile = open("kwusercenter");
        // With both permissions granted ahead of time, the permission page lets the album open
        // without asking.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, R.id.rl_avatar);
        TestSupport.startNext(); // the permission page, all granted: the album opens
        Intent toAlbum = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The album is built from the very intent the profile started, so that its result can be
        // relayed back as the answer to that request.
        AlbumGalleryActivity album = Robolectric.buildActivity(AlbumGalleryActivity.class, toAlbum).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        Uri picked = photo("avatar").getParcelableExtra(Intent.EXTRA_STREAM);
        // The album's own picker is answered with the file URI of a generated PNG.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The album's result code and intent are passed to the profile unchanged, as the reply to
        // its album request.
        shadowOf(profile).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageClipActivity.class.getName(), crop.getComponent().getClassName());
    }

    /** Only the birthday changed: leaving asks first, as it does for the other fields. */
    @Test
    public void leavingWithOnlyANewBirthdayAsksFirst() throws Exception {
        FragmentActivity profile = openProfile();
        tap(profile, R.id.rl_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 counts from zero and is March, so the label should read 1985-03-15.
        picker.updateDate(1985, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthday = profile.findViewById(R.id.tv_birthday);
        assertTrue(TestSupport.waitFor(() -> "1985-03-15".equals(birthday.getText().toString()), 2000));
        profile.onBackPressed();
        // A dialog on back, with the page still open, shows the birthday alone counts as a change.
        assertTrue(TestSupport.waitFor(() -> dialog(profile) != null, 2000));
        assertFalse(profile.isFinishing());
    }

    /** The crop of a picked photo is cancelled: the avatar is as it was, nothing is left to save. */
    @Test
    public void aCancelledAvatarCropLeavesNothingToSave() throws Exception {
        FragmentActivity profile = openProfile();
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, R.id.rl_avatar);
        TestSupport.startNext();
        Intent toAlbum = shadowOf(profile).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(photo("avatar").getParcelableExtra(Intent.EXTRA_STREAM));
        // The album step is skipped here: the profile receives directly a result that carries a
        // list of picked URIs under EXTRA_STREAM.
        shadowOf(profile).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, picked));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // A cancelled crop comes back with no data intent at all.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_CANCELED, null);
        profile.onBackPressed();
        // Back closes the page at once, with no dialog, because nothing changed.
        assertTrue(profile.isFinishing());
    }

    /** A picked photo, as the album hands it back. */
    private Intent photo(String name) throws Exception {
        // The file is named after the argument and replaced when the same name is used again, as
        // "avatar" is across tests.
        File file = new File(app.getCacheDir(), name + ".png");
        // A small 40 by 30 bitmap is enough, since only the handling of the picked file is tested.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
    }

    private AuthFragment openAuth() throws Exception {
        FragmentActivity page = open("sxauthenticate");
        AuthFragment auth = fragment(page, AuthFragment.class);
        assertTrue(TestSupport.waitFor(() -> {
            // The adapter only has items once the form rows exist; until then there are no fields
            // to type into.
            BaseItemAdapter<?> adapter = (BaseItemAdapter<?>) call(auth, "getAdapter");
            return adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty();
        }, 10000));
        return auth;
    }

    private void typeInList(AuthFragment auth, int id, String text) {
        RecyclerView list = (RecyclerView) call(auth, "getRecyclerView");
        // A RecyclerView creates its row views only during layout, so measuring and laying it out
        // at 1080 by 1920 by hand makes the rows exist for type to find.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        type(list, id, text);
    }

    /** The list page's own accessors (protected in ItemListFragment). */
    private static Object call(AuthFragment auth, String name) {
        try {
            // Looked up on ItemListFragment, where the methods are declared; getDeclaredMethod on
            // AuthFragment would not find inherited methods.
            Method m = ItemListFragment.class.getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(auth);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails with its cause
            // instead of needing a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void realNameAddChangeDelete() throws Exception {
        final AuthFragment auth = openAuth();
        typeInList(auth, R.id.et_name, "张三");
        typeInList(auth, R.id.et_idcard, "310104199001011234");
        // The front and back photo results are delivered straight to the fragment under its own
        // request codes, as a camera or album would return them.
        auth.onActivityResult(AuthFragment.FRONT_SIDE, Activity.RESULT_OK, photo("front"));
        auth.onActivityResult(AuthFragment.BACK_SIDE, Activity.RESULT_OK, photo("back"));
        FragmentActivity page = auth.getActivity();
        // saving before the uploads are back is refused by the page; wait until both are in
        assertTrue(TestSupport.waitFor(() -> {
            // Toasts are reset on every poll so that an earlier refusal is not mistaken for the
            // latest answer; a poll succeeds once the page finishes or no toast is raised.
            ShadowToast.reset();
            auth.onSaveClick();
            return page.isFinishing() || ShadowToast.getTextOfLatestToast() == null;
        }, 15000));
        assertTrue(TestSupport.waitFor(page::isFinishing, 20000));
        Account account = AccountManager.getInstance().getAccount();
        // Saving must also update the user on the local account, not only on the server.
        assertEquals("张三", account.getUser().getRealname());
        assertEquals("310104199001011234", account.getUser().getIdentitycard());

        // change the name
        AuthFragment change = openAuth();
        typeInList(change, R.id.et_name, "张三丰");
        // The change goes through the save button rather than onSaveClick, since no uploads are
        // pending this time.
        tap(change.getActivity(), R.id.tv_save);
        FragmentActivity changed = change.getActivity();
        assertTrue(TestSupport.waitFor(changed::isFinishing, 20000));
        assertEquals("张三丰", AccountManager.getInstance().getAccount().getUser().getRealname());

        // delete
        AuthFragment delete = openAuth();
        delete.onDeleteClick();
        FragmentActivity deleted = delete.getActivity();
        assertTrue(TestSupport.waitFor(deleted::isFinishing, 20000));
        // After the delete the local user has no real name left.
        assertEquals(null, AccountManager.getInstance().getAccount().getUser().getRealname());
    }

    @Test
    public void realNameNeedsAValidIdNumber() throws Exception {
        AuthFragment auth = openAuth();
        typeInList(auth, R.id.et_name, "李四");
        typeInList(auth, R.id.et_idcard, "12345");
        tap(auth.getActivity(), R.id.tv_save);
        // The check runs without waiting, since the ID number is rejected on the spot and no
        // request is sent.
        assertEquals(app.getString(R.string.user_auth_error_idcard), ShadowToast.getTextOfLatestToast());
        assertFalse(auth.getActivity().isFinishing());
    }
}

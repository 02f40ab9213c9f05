package com.quarinex.velbero.mine;

import static com.quarinex.velbero.mine.MineTestSupport.findText;
import static com.quarinex.velbero.mine.MineTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.ui.setting.FLSettingActivity;
import com.quarinex.velbero.view.tab.NetBottomTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountManager;
import login.UserPresenter;

/** H1 the mine tab and H2 the settings page, reached from the main screen's 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        MineTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MineTestSupport.enableButterKnifeClicks();
    }

    /** Opens the main screen and taps the 我的 tab. */
    private Activity openMineTab() throws Exception {
        MineTestSupport.cacheMainTabs();
        Activity main = MineTestSupport.open("kwhome");
        waitText(main, "我的");
        tapTab(main, "我的");
        return main;
    }

    /** Taps the tab bar's tab titled title (the pages may hold that word too). */
    private static void tapTab(Activity main, String title) {
        View tab = MineTestSupport.findText(main.findViewById(com.quarinex.velbero.R.id.tab), title);
        while (!(tab instanceof NetBottomTabView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }

    @Test
    public void loggedOutMineTabShowsTheCmsPageAndTheHeaderOpensLogin() throws Exception {
        MineTestSupport.signOut();
        Activity main = openMineTab();
        View header = waitText(main, "登录/注册");
        assertNotNull("logged-out header", header);
        assertNotNull("grid from the CMS header module", findText(main.getWindow().getDecorView(), "收货地址"));

        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(1);
        assertNotNull("order grid", waitText(main, "待付款"));

        header.performClick();
        Intent next = MineTestSupport.nextStarted();
        if (loginInBuild()) { // the login part brings the route's screen
            assertEquals("com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", next.getComponent().getClassName());
        }
    }

    @Test
    public void signedInHeaderShowsTheUser() throws Exception {
        assumeTrue("login part in the build", MineTestSupport.signIn());
        Activity main = openMineTab();
        assertNotNull(waitText(main, "果蔬小白"));
    }

    /** G6: a nickname saved on the profile shows in the header when the tab is shown again. */
    @Test
    public void headerShowsTheNicknameSavedOnTheProfile() throws Exception {
        MineTestSupport.signOut(); // signs in as the password page does: the profile takes only such a session
        new UserPresenter(RuntimeEnvironment.getApplication()).loginWithPassword("13800138000", "Velbero2024", null, null);
        assertTrue(TestSupport.waitFor(() -> AccountManager.getInstance().isLogin(), 20000));
        Activity main = openMineTab();
        assertNotNull(waitText(main, "果蔬小白"));
        saveNickname(main, "果蔬大白");
        tapTab(main, "到店");
        tapTab(main, "我的");
        assertNotNull(waitText(main, "果蔬大白"));
        saveNickname(main, "果蔬小白"); // as the other tests find the user
    }

    /** Opens the profile from the header's avatar and saves the nickname there. */
    private static void saveNickname(Activity main, String nickname) throws Exception {
        main.findViewById(R.id.iv_mine_avatar).performClick();
        Activity profile = TestSupport.startNext();
        TextView field = profile.findViewById(R.id.et_nickname);
        assertTrue(TestSupport.waitFor(() -> field.getText().length() > 0, 20000));
        profile.findViewById(R.id.rl_nickname).performClick();
        field.setText(nickname);
        TestSupport.waitFor(() -> true, 0); // lets ButterKnife take clicks again
        profile.findViewById(R.id.tv_save).performClick();
        assertTrue(TestSupport.waitFor(profile::isFinishing, 20000));
    }

    /** The count badge of the order grid's cell titled title, "" while it is hidden. */
    private static String badge(Activity main, String title) {
        android.view.ViewGroup cell = (android.view.ViewGroup) findText(main.getWindow().getDecorView(), title).getParent();
        android.widget.TextView count = cell.findViewById(R.id.tv_count);
        return count.isShown() ? count.getText().toString() : "";
    }

    @Test
    public void orderGridCountsTheOrdersAndOpensTheirTab() throws Exception {
        assumeTrue("login part in the build", MineTestSupport.signIn());
        Activity main = openMineTab();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(1);
        assertNotNull("order grid", waitText(main, "待评价"));
        // the user's seeded orders: two to pay, two to evaluate
        assertTrue(TestSupport.waitFor(() -> "2".equals(badge(main, "待评价")) && "2".equals(badge(main, "待付款")), 20000));

        ((View) findText(main.getWindow().getDecorView(), "待评价").getParent()).findViewById(R.id.ll_rootview).performClick();
        Intent next = MineTestSupport.nextStarted();
        assertEquals("com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("orderType"));
    }

    @Test
    public void settingsClearTheCacheAndRateInTheMarket() throws Exception {
        Activity main = openMineTab();
        View settingIcon = waitText(main, "设置");
        ((View) settingIcon.getParent()).performClick();
        FLSettingActivity setting = TestSupport.startNext();
        TestSupport.waitFor(() -> true, 0); // lets ButterKnife take clicks again (it debounces them until the looper runs)

        setting.findViewById(R.id.tv_clean_cache).performClick();
        assertTrue(MineTestSupport.toastShown("已经成功清理缓存"));

        TestSupport.waitFor(() -> true, 0);
        setting.findViewById(R.id.tv_evalute).performClick();
        Intent market = MineTestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=" + setting.getPackageName(), market.getDataString());
    }

    @Test
    public void aHeaderColourWithoutItsHashShowsTheDefaultColour() {
        com.quarinex.velbero.mine.view.BackFrameLayout back =
                new com.quarinex.velbero.mine.view.BackFrameLayout(RuntimeEnvironment.getApplication());
        back.setDropdownDisplay("", "00baf7");
        View image = back.findViewById(com.quarinex.velbero.mine.R.id.iv_back_bg);
        assertEquals(0xff00baf7, ((android.graphics.drawable.ColorDrawable) image.getBackground()).getColor());
    }

    private static boolean loginInBuild() {
        try {
            Class.forName("com.quarinex.velbero.usercenter.login.activity.FLLoginActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

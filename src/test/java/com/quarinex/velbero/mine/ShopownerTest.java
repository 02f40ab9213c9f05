/*
 * Robolectric tests that drive a store manager's detail page for store 1001 and the review,
 * question, rating and asking pages it opens. Before each test the server is started, store 1001
 * is saved as the current store and ButterKnife clicks are let through; each test then opens the
 * detail page by route and waits for the manager's name before acting. Pages opened from the
 * detail are picked up with TestSupport.startNext, and the two tests that write reopen the detail
 * afterwards to find the new entry. Those two need a login and are skipped when
 * MineTestSupport.signIn reports false.
 */
package com.quarinex.velbero.mine;

import static com.quarinex.velbero.mine.MineTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.EditText;

import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity;
import com.quarinex.velbero.view.CustomRatingbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J4: a store manager's profile, reviews, rating the manager, questions. */
@RunWith(RobolectricTestRunner.class)
public class ShopownerTest {

    /**
     * Runs before every test, so each detail page finds the server up and store 1001 already
     * chosen.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        MineTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MineTestSupport.enableButterKnifeClicks();
    }

    private FLShopownerDetailActivity openDetail() throws Exception {
        // The route carries storecode=1001, the same code setUp saved as the current store.
        FLShopownerDetailActivity detail = MineTestSupport.open("sxshopkeeperdetail?storecode=1001");
        // Waiting for the name makes sure the profile answer has arrived before a test taps
        // anything on the page.
        assertNotNull(waitText(detail, "王店长"));
        return detail;
    }

    @Test
    public void profileShowsTheManagerHisLatestReviewsAndQuestions() throws Exception {
        FLShopownerDetailActivity detail = openDetail();
        assertNotNull(waitText(detail, "十年果蔬挑选经验"));
        // each in its shown block, inside the page's scroll view
        assertTrue(inside(waitText(detail, "店长推荐的芒果很甜。"), detail.findViewById(R.id.rl_evalute_root_one)));
        assertTrue(inside(waitText(detail, "榴莲什么时候到货？"), detail.findViewById(R.id.rl_consult_root_one)));
        assertTrue(inside(detail.findViewById(R.id.rl_consult_root_one), detail.findViewById(R.id.scroll_view)));
    }

    @Test
    public void reviewsListOpensFromTheProfile() throws Exception {
        FLShopownerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_member_evalutes).performClick();
        Activity reviews = TestSupport.startNext();
        // Takes the first RecyclerView found in the reviews page's view tree.
        android.support.v7.widget.RecyclerView list = find(reviews.getWindow().getDecorView());
        // At least two reviews must be loaded, so the last position is a different entry from the
        // first.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 20000));
        // A RecyclerView binds only rows near the visible ones, so the list is scrolled to its
        // last position before its text is searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull("the oldest review, at the end", waitText(reviews, "送货很快。"));
    }

    // a reviews screen recreated (as on rotation) keeps its one list
    @Test
    public void reviewsListShowsOnceAfterTheScreenIsRecreated() throws Exception {
        FLShopownerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_member_evalutes).performClick();
        // The started intent is taken instead of the activity, so the screen can be built with its
        // own controller.
        android.content.Intent next = MineTestSupport.nextStarted();
        // setup() takes the screen through its start-up and recreate() tears it down and builds it
        // again, as a configuration change does.
        Activity reviews = org.robolectric.Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().recreate().get();
        assertNotNull(waitText(reviews, "店长推荐的芒果很甜。"));
        // Exactly one child in fl_content shows the recreated screen did not add its list a second
        // time over the restored one.
        assertEquals(1, ((android.view.ViewGroup) reviews.findViewById(R.id.fl_content)).getChildCount());
    }

    @Test
    public void questionsListOpensFromTheProfile() throws Exception {
        FLShopownerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_member_consult).performClick();
        Activity consults = TestSupport.startNext();
        assertNotNull(waitText(consults, "榴莲什么时候到货？"));
    }

    // a tag no question has leaves none
    @Test
    public void questionsSearchedByATagShowOnlyThatTag() throws Exception {
        FLShopownerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_member_consult).performClick();
        // Typed as a support FragmentActivity so its fragment manager can reach the questions
        // fragment held in fl_content_consult.
        android.support.v4.app.FragmentActivity consults = TestSupport.startNext();
        assertNotNull(waitText(consults, "榴莲什么时候到货？"));
        ((com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment) consults.getSupportFragmentManager()
                .findFragmentById(R.id.fl_content_consult)).searchWithTag("11");
        // The count line reads zero once the search by the unused tag has finished.
        assertNotNull(waitText(consults, "0条咨询"));
    }

    @Test
    public void ratingTheManagerAddsAReviewAndAnEmptyReviewIsRefused() throws Exception {
        // assumeTrue marks the test skipped, not failed, when signing in is not possible.
        assumeTrue("login part in the build", MineTestSupport.signIn());
        FLShopownerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_evalute).performClick();
        Activity rate = TestSupport.startNext();

        // Submitting before any text is typed must be refused with the empty-content toast.
        rate.findViewById(R.id.tv_elavute).performClick();
        assertTrue(MineTestSupport.toastShown("评价内容不能为空"));

        // a tap on the fourth star gives four stars (a score of 8)
        CustomRatingbar stars = rate.findViewById(R.id.ratingbar_Indicator);
        // Stars repeat every 15 dp, so 3.5 pitches is 52.5 dp, inside the fourth star that spans
        // 45 to 57 dp; at density 2 the tap lands at x = 105 px.
        float x = 3.5f * 15 * rate.getResources().getDisplayMetrics().density; // a star is 12 dp, its gap 3 dp
        // A down and then an up at the same point form one tap for the rating bar's touch
        // handling.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        ((EditText) rate.findViewById(R.id.et_content)).setText("店长很耐心");
        rate.findViewById(R.id.tv_elavute).performClick();
        assertTrue("the page closes after the review is stored", TestSupport.waitFor(rate::isFinishing, 20000));
        // Reopening the detail fetches the profile again, so the new review is read back from the
        // server, not from the closed page.
        FLShopownerDetailActivity again = openDetail();
        assertNotNull(waitText(again, "店长很耐心"));
        // evalute_score_one belongs to the first review block, so this also expects the new review
        // to be shown first.
        assertEquals(4, ((CustomRatingbar) again.findViewById(R.id.evalute_score_one)).getCount());
    }

    @Test
    public void askingTheManagerAddsAQuestion() throws Exception {
        assumeTrue("login part in the build", MineTestSupport.signIn());
        FLShopownerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_consult).performClick();
        Activity ask = TestSupport.startNext();

        ((EditText) ask.findViewById(R.id.et_content)).setText("有没有车厘子？");
        TestSupport.waitFor(() -> true, 0); // ButterKnife takes clicks again once the looper ran
        ask.findViewById(R.id.tv_consult_apply).performClick();
        assertTrue(TestSupport.waitFor(ask::isFinishing, 20000));
        // A fresh detail page must list the question just sent.
        assertNotNull(waitText(openDetail(), "有没有车厘子？"));
    }

    /**
     * True when parent is v itself or one of its ancestors; the walk ends at a parent that is not
     * a View, such as the view root, and then gives false. A null v also gives false.
     */
    private static boolean inside(android.view.View v, android.view.View parent) {
        while (v != null && v != parent) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        return v != null;
    }

    /**
     * Depth-first search that returns the first RecyclerView met, the given view included, or null
     * when the tree has none.
     */
    private static android.support.v7.widget.RecyclerView find(android.view.View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            return (android.support.v7.widget.RecyclerView) v;
        }
        // The loop condition also ends the search at once for a view that is not a ViewGroup.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.support.v7.widget.RecyclerView found = find(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

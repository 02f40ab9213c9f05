/*
 * Drives a new user's first start against the server that TestSupport starts. The path runs
 * SplashActivity, its countdown, GuideActivity, the store list, a saved store choice, and finally
 * MainActivity, whose tabs come from the server's tab config. TestSupport.startNext turns the next
 * intent recorded by the application shadow into a running activity, so each screen is built in
 * the order the previous one started it. Two further tests cover a splash destroyed during its
 * countdown and a cached tab config holding an entry with no link.
 */
package com.quarinex.velbero.main;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.MainActivity;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.main.ui.splash.SplashActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreListActivity;
import com.quarinex.velbero.util.PreferenceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1-A3: a new user's first start, from the launcher to the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartGoesThroughGuideAndStoreChoiceToTheServersTabs() throws Exception {
        TestSupport.startServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // the splash ends after its countdown and opens the first-run guide
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
        Activity guide = startNext();
        assertTrue(guide instanceof GuideActivity);

        ViewPager pager = guide.findViewById(R.id.vp_image);
        // The pager jumps to the last guide page, where the start button lives; the 200 ms wait
        // (its condition never holds) lets the pager settle before the search.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        waitFor(() -> false, 200);
        View start = visibleWithId(pager, R.id.tv_start);
        start.performClick();

        // no store saved yet: the store list, filled from the stand-in
        Activity stores = startNext();
        assertTrue(stores instanceof FLStoreListActivity);
        assertTrue(waitFor(() -> firstRecyclerWithRows(stores.getWindow().getDecorView()) != null, 30000));
        RecyclerView list = firstRecyclerWithRows(stores.getWindow().getDecorView());
        // Rows are clicked in order until one click saves fl_store_model; the loop stops at the
        // first row that stores a choice, or after the last row.
        for (int i = 0; i < list.getChildCount() && PreferenceUtils.getString("fl_store_model") == null; i++) {
            list.getChildAt(i).performClick();
        }
        assertTrue(PreferenceUtils.getString("fl_store_model").contains("store_name"));

        MainActivity main = (MainActivity) startNext();
        LinearLayout tabs = main.findViewById(R.id.tab);
        // the tab config comes from the stand-in (tab2019.json): 到店, 购物车, 我的, 精选
        assertTrue(waitFor(() -> tabs.getChildCount() == 4, 30000));
        assertEquals("购物车", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());

        // Clicking the third tab must move the content pager to index 2, so tab views and pages
        // keep the same order.
        tabs.getChildAt(2).performClick();
        waitFor(() -> false, 200);
        ViewPager content = main.findViewById(R.id.content);
        assertEquals(2, content.getCurrentItem());
        // the pages take all the room above the tab bar
        assertEquals(tabs.getTop(), content.getBottom());
    }

    @Test
    public void aSplashDestroyedDuringItsCountdownOpensNothing() throws Exception {
        TestSupport.startServer();
        // e.g. the screen is turned: the old splash goes, its queued tick must not route
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        waitFor(() -> false, 3000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aCachedTabWithoutALinkGetsNeitherAPageNorATab() throws Exception {
        TestSupport.startServer();
        // The shared tail of each tab entry: the two image links and the closing brace.
        String img = ",\"img\":\"https://api.shop.example/img/tab.png\",\"img_on\":\"https://api.shop.example/img/tab-on.png\"}";
        // Four entries are cached under home_tab, the second with an empty link. MainActivity,
        // built with create only, reads this cache. The entry without a link must be dropped from
        // both pages and tabs, which leaves 3 of each and moves 购物车 from index 2 to 1.
        PreferenceUtils.putString("home_tab", "{\"data\":{\"tab_set\":["
                + "{\"title\":\"到店\",\"link\":\"cmd=reachstore\"" + img + ",{\"title\":\"活动\",\"link\":\"\"" + img + ","
                + "{\"title\":\"购物车\",\"link\":\"cmd=sxcart\"" + img + ",{\"title\":\"我的\",\"link\":\"cmd=mine\"" + img + "]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        LinearLayout tabs = main.findViewById(R.id.tab);
        ViewPager content = main.findViewById(R.id.content);
        assertEquals(3, content.getAdapter().getCount());
        assertEquals(3, tabs.getChildCount());
        assertEquals("购物车", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());
    }

    /**
     * Searches depth-first for the first view that has the id and is itself VISIBLE; a match that
     * is not visible is passed over and its children are still searched, and null means none was
     * found.
     */
    private static View visibleWithId(View v, int id) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visibleWithId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches depth-first for the first RecyclerView that already has child rows; an empty one is
     * passed over, so the wait above holds until rows are laid out.
     */
    private static RecyclerView firstRecyclerWithRows(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstRecyclerWithRows(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Robolectric tests of the search page opened by the kwsearch route with different extras: a hot
 * keyword, store-type search, price sort, and store, composite and article results. Each test
 * navigates, takes the started activity and polls its decor view with TestSupport.waitFor. Three
 * recursive helpers walk the view tree depth first: find gives the first shown TextView with
 * exactly the text, count gives how many shown ones contain it, and firstTitle gives which of
 * several names comes first. setUp starts the server and chooses store 1001, as ProductDetailTest
 * does, and find is also used by the product and share tests.
 */
package com.quarinex.velbero.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.product.ProductDetailTest;
import com.quarinex.velbero.util.PreferenceUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B4, B6: search by a hot keyword, product results sorted by price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1001\",\"store_name\":\"优选果蔬 徐汇店\"}");
    }

    /**
     * Unlike ProductDetailTest.shows, the text must match exactly and the view must be shown. The
     * result is the first such TextView in child order, or null.
     */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void hotKeySearchShowsProducts() throws Exception {
        Router.getInstance().build("kwsearch").navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> find(root, "鸡蛋") != null, 20000));
        // the product tab, then the hot key
        a.findViewById(com.quarinex.velbero.R.id.tv_prod).performClick();
        find(root, "鸡蛋").performClick();
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "散养土鸡蛋"), 20000));
        // the keyword went into the history
        assertTrue(PreferenceUtils.getString("search_his1", "").contains("鸡蛋"));
    }

    // a link straight to store search sets the store type on the search box, not the mixed search
    @Test
    public void straightStoreSearchAsksForAStore() throws Exception {
        Router.getInstance().build("kwsearch").withString("search_straight", "2")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        TestSupport.waitFor(() -> false, 300);
        // String.valueOf turns a null hint into "null", so the equality fails instead of throwing.
        assertEquals("请输入门店信息", String.valueOf(((TextView) a.findViewById(com.quarinex.velbero.R.id.et_search)).getHint()));
    }

    /** How many shown TextViews hold text. */
    static int count(View v, String text) {
        // Every shown TextView that contains the text counts once, at any depth. Two shown rows
        // with the name plus one hidden row give 2.
        int n = v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown() ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += count(((ViewGroup) v).getChildAt(i), text);
            }
        }
        return n;
    }

    /** The first shown product title in the result list, or null. */
    static String firstTitle(View v, String[] names) {
        // The names are tried in array order for each TextView, and the first TextView in tree
        // order decides the result, so the answer follows the list's order.
        if (v instanceof TextView && v.isShown()) {
            for (String n : names) {
                if (((TextView) v).getText().toString().contains(n)) {
                    return n;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = firstTitle(((ViewGroup) v).getChildAt(i), names);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    @Test
    public void priceSortPutsDearestFirst() throws Exception {
        Router.getInstance().build("kwsearch").withString("searchpath", "10")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        String[] fruit = {"海南香蕉", "烟台红富士苹果", "阳光玫瑰葡萄"};
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "阳光玫瑰葡萄"), 20000));
        // Before any sort, the banana is the first of the three fruits shown.
        assertEquals("海南香蕉", firstTitle(root, fruit));
        // the first tap on price sorts from the dearest
        a.findViewById(com.quarinex.velbero.R.id.rl_price).performClick();
        // After one tap on price, the grapes come first.
        assertTrue(TestSupport.waitFor(() -> "阳光玫瑰葡萄".equals(firstTitle(root, fruit)), 20000));
    }

    @Test
    public void storeResultSwitchesTheStore() throws Exception {
        Router.getInstance().build("kwsearch").withString("keyword", "静安").withString("asesearchtype", "2")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> find(root, "优选果蔬 静安店") != null, 20000));
        // the last row shows, so the next page (start 10) is asked for; its empty answer ends the list
        assertTrue(TestSupport.waitFor(() -> find(root, "没有更多了") != null, 20000));
        // Exactly one row is allowed, so the empty second page added no duplicate.
        assertEquals(1, count(root, "优选果蔬 静安店"));
        View row = find(root, "优选果蔬 静安店");
        // Climbs from the label to the nearest ancestor with a click listener, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        TestSupport.waitFor(() -> false, 300);
        // Tapping the row replaces the chosen store with store 1002.
        assertTrue(PreferenceUtils.getString("fl_store_model", "").contains("\"store_code\":\"1002\""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // After the switch, the next activity started is the main activity.
        assertEquals("com.quarinex.velbero.main.ui.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void compositeShowsProductsAndStores() throws Exception {
        Router.getInstance().build("kwsearch").withString("keyword", "徐汇").withString("asesearchtype", "0")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        // The composite search for the keyword must show a store among its results.
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "优选果蔬 徐汇店"), 20000));
    }

    @Test
    public void articleOpensItsPage() throws Exception {
        Router.getInstance().build("kwsearch").withString("keyword", "香蕉").withString("asesearchtype", "3")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "香蕉怎么挑才甜"), 20000));
        // as for stores: the second page is empty, so the article shows once and the list ends
        assertTrue(TestSupport.waitFor(() -> find(root, "没有更多了") != null, 20000));
        // The article must be listed only once after the list has ended.
        assertEquals(1, count(root, "香蕉怎么挑才甜"));
        View row = find(root, "香蕉怎么挑才甜");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        TestSupport.waitFor(() -> false, 300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extras become the failure message. The started intent must carry the article's path.
        assertTrue(String.valueOf(next == null ? null : next.getExtras()), next != null && String.valueOf(next.getExtras()).contains("article/detail/a1"));
    }
}

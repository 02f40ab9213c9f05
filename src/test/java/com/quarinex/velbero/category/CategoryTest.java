package com.quarinex.velbero.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.product.ProductDetailTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B1: the category screen (route sxcategorydetail) shows the tabs and the chosen category's products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CategoryTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Saves the store in fl_store_model as a JSON object with store_code and store_name, the
        // same form HomeTestSupport.saveStore writes.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1001\",\"store_name\":\"优选果蔬 徐汇店\"}");
    }

    @Test
    public void categoryShowsItsProducts() throws Exception {
        Router.getInstance().build("sxcategorydetail").withString("navid", "20")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        // the pager's neighbouring page shows its own category's rows: look in this category's list
        assertTrue(TestSupport.waitFor(() -> find(root, "本地小青菜") != null
                && !ProductDetailTest.shows(listOf(find(root, "本地小青菜")), "海南香蕉"), 20000));
        // Checked only after the wait above, so the page's data has already come in.
        assertTrue(ProductDetailTest.shows(root, "时令蔬菜"));
    }

    /**
     * Depth-first search for the first TextView whose text contains the given text, as a
     * substring. isShown also needs every ancestor to be visible and attached. Returns null when
     * nothing matches, so callers wait until the title is shown before they use the result.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The list that holds the row view v. */
    private static View listOf(View v) {
        // Climbs parents until it reaches a RecyclerView. With no RecyclerView above, it stops at
        // the topmost View and returns that, so the later check then searches the whole window.
        while (!(v instanceof android.support.v7.widget.RecyclerView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The + button of the shown list row whose title contains title. */
    private static View plusOf(View root, String title) {
        return buttonOf(root, title, com.quarinex.velbero.module_category.R.id.jia);
    }

    /** The button with this id in the shown list row whose title contains title. */
    private static View buttonOf(View root, String title, int id) {
        View row = find(root, title);
        // Climbs from the title's TextView to the nearest ancestor that holds a view with this id,
        // which is the title's own row. The title must be shown: if find returns null, the loop
        // fails at once.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    // B3: + on a list row asks a signed-out user to log in, and adds one to a signed-in user's cart
    @Test
    public void plusOnARowAddsToTheCart() throws Exception {
        // Signed out, the first + must open the login screen instead of adding to the cart.
        app.account.AccountManager.getInstance().logout();
        Router.getInstance().build("sxcategorydetail").withString("navid", "20")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> find(root, "本地小青菜") != null, 20000));
        plusOf(root, "本地小青菜").performClick();
        // getNextStartedActivity takes the intent off the queue, so a later check sees only what
        // comes after it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", next.getComponent().getClassName());

        ProductDetailTest.signIn();
        // Baseline taken after sign-in, so the check compares against the signed-in cart.
        int before = ProductDetailTest.cartCount();
        plusOf(root, "本地小青菜").performClick();
        // The lambda of waitFor cannot throw a checked exception, so the failure is rethrown as an
        // AssertionError.
        assertTrue(TestSupport.waitFor(() -> {
            try {
                return ProductDetailTest.cartCount() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 20000));
    }

    // the picture that flies in on an add leaves the screen when its animation ends
    @Test
    public void addAnimationLeavesNoPictureBehind() throws Exception {
        ProductDetailTest.signIn();
        Router.getInstance().build("sxcategorydetail").withString("navid", "20")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> find(root, "本地小青菜") != null, 20000));
        ViewGroup content = a.findViewById(android.R.id.content);
        // Number of children of the content frame before the add. After the animation it must be
        // the same again.
        int views = content.getChildCount();
        int before = count();
        plusOf(root, "本地小青菜").performClick();
        assertTrue(TestSupport.waitFor(() -> count() == before + 1, 20000));
        // The condition is never true, so this only runs the main looper for 1.5 s of real time,
        // giving the animation time to end.
        TestSupport.waitFor(() -> false, 1500);
        assertEquals(views, content.getChildCount());
    }

    /** The − button of the shown list row whose title contains title. */
    private static View minusOf(View root, String title) {
        return buttonOf(root, title, com.quarinex.velbero.module_category.R.id.jian);
    }

    // B3: − on a row whose count is 2 takes one from the cart
    @Test
    public void minusOnARowTakesOneFromTheCart() throws Exception {
        ProductDetailTest.signIn();
        Router.getInstance().build("sxcategorydetail").withString("navid", "20")
                .navigate(RuntimeEnvironment.getApplication());
        View root = TestSupport.startNext().getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> find(root, "本地小青菜") != null, 20000));
        int before = ProductDetailTest.cartCount();
        // Two adds, each awaited before the next, so the count is before + 2 before the − click.
        // want is a new local in each pass, so the lambda can capture it.
        for (int i = 1; i <= 2; i++) {
            int want = before + i;
            plusOf(root, "本地小青菜").performClick();
            assertTrue(TestSupport.waitFor(() -> count() == want, 20000));
        }
        // Waits for the − button to become visible after the count rises, before clicking it.
        assertTrue(TestSupport.waitFor(() -> minusOf(root, "本地小青菜").isShown(), 20000));
        minusOf(root, "本地小青菜").performClick();
        assertTrue(TestSupport.waitFor(() -> count() == before + 1, 20000));
    }

    /**
     * Wraps the checked exception of cartCount so it can be called inside waitFor conditions.
     */
    private static int count() {
        try {
            return ProductDetailTest.cartCount();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void olderScreenShowsSubCategoryProducts() throws Exception {
        // The older screen's route takes navid and a sqtitle. The asserts expect one product of
        // this category and a header, and no product from another one.
        Router.getInstance().build("sxcategoryactivity").withString("navid", "10").withString("sqtitle", "新鲜水果")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "海南香蕉"), 20000));
        assertTrue(ProductDetailTest.shows(root, "热带水果"));
        assertFalse(ProductDetailTest.shows(root, "烟台红富士苹果"));
    }
}

package com.quarinex.velbero.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1001\",\"store_name\":\"优选果蔬 徐汇店\"}");
    }

    @Test
    public void categoryShowsItsProducts() throws Exception {
        Router.getInstance().build("sxcategorydetail").withString("navid", "20")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "本地小青菜"), 10000));
        assertTrue(ProductDetailTest.shows(root, "时令蔬菜"));
        assertFalse(ProductDetailTest.shows(root, "海南香蕉"));
    }

    @Test
    public void olderScreenShowsSubCategoryProducts() throws Exception {
        Router.getInstance().build("sxcategoryactivity").withString("navid", "10").withString("sqtitle", "新鲜水果")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "海南香蕉"), 10000));
        assertTrue(ProductDetailTest.shows(root, "热带水果"));
        assertFalse(ProductDetailTest.shows(root, "烟台红富士苹果"));
    }
}

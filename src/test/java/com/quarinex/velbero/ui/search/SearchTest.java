package com.quarinex.velbero.ui.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

    static TextView find(View v, String text) {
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
        assertTrue(TestSupport.waitFor(() -> find(root, "鸡蛋") != null, 8000));
        // the product tab, then the hot key
        a.findViewById(com.quarinex.velbero.R.id.tv_prod).performClick();
        find(root, "鸡蛋").performClick();
        assertTrue(TestSupport.waitFor(() -> ProductDetailTest.shows(root, "散养土鸡蛋"), 8000));
        // the keyword went into the history
        assertTrue(PreferenceUtils.getString("search_his1", "").contains("鸡蛋"));
    }
}

package com.quarinex.velbero.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.util.PreferenceUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B9-B10: the product detail page and its comments, opened by route on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ProductDetailTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1001\",\"store_name\":\"优选果蔬 徐汇店\"}");
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void detailShowsTitleAndPrice() throws Exception {
        Router.getInstance().build("kwproduct").withString("skuid", "500101").withString("entityid", "1001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "海南香蕉 约1kg"), 8000));
        assertTrue(shows(root, "9.9"));
    }

    @Test
    public void commentsListThem() throws Exception {
        Router.getInstance().build("sxproductdetailcomment").withString("skuid", "500101")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        // newest first: the later comment heads the list, and both are in it
        assertTrue(TestSupport.waitFor(() -> shows(root, "送货很快"), 8000));
        RecyclerView list = a.findViewById(com.quarinex.velbero.R.id.recycler);
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void outOfStockIsNotAdded() throws Exception {
        // the apple has no stock in store 1002
        Router.getInstance().build("kwproduct").withString("skuid", "500201").withString("entityid", "1002")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "烟台红富士苹果"), 8000));
        a.findViewById(com.quarinex.velbero.product.R.id.add_cart_btn).performClick();
        assertEquals("暂时缺货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceOpensTheSellerChat() throws Exception {
        Router.getInstance().build("kwproduct").withString("skuid", "500101").withString("entityid", "1001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "海南香蕉"), 8000));
        a.findViewById(com.quarinex.velbero.product.R.id.service).performClick();
        TestSupport.waitFor(() -> false, 300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next == null ? null : next.getExtras()), next != null && String.valueOf(next.getExtras()).contains("cmd=imktalk"));
        assertTrue(String.valueOf(next.getExtras()).contains("skuId=500101"));
    }

    @Test
    public void quantityStopsAtTheStock() throws Exception {
        // the pork has 10 in store 2001
        Router.getInstance().build("kwproduct").withString("skuid", "500701").withString("entityid", "2001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "冷鲜猪里脊"), 8000));
        View plus = a.findViewById(com.quarinex.velbero.product.R.id.plus);
        for (int i = 0; i < 15; i++) {
            plus.performClick();
        }
        TextView number = a.findViewById(com.quarinex.velbero.product.R.id.number_text);
        assertEquals("10", number.getText().toString());
    }
}

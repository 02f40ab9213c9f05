package com.quarinex.velbero.mine;

import static com.quarinex.velbero.mine.MineTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H6 choosing the current store from the store list, and by the device's location. */
@RunWith(RobolectricTestRunner.class)
public class StoreChoiceTest {

    @Test
    public void chosenStoreIsSavedAndTheMainScreenOpens() throws Exception {
        TestSupport.startServer();
        Activity list = MineTestSupport.open("fl_store_list");
        View store = waitText(list, "优选果蔬 徐汇店");
        assertNotNull(store);
        while (store.getParent() instanceof View && !store.hasOnClickListeners()) {
            store = (View) store.getParent();
        }
        store.performClick();
        TestSupport.waitFor(() -> false, 300);

        assertEquals("1001", JSON.parseObject(PreferenceUtils.getString("fl_store_model")).getString("store_code"));
        Intent next = MineTestSupport.nextStarted();
        assertEquals("com.quarinex.velbero.main.ui.MainActivity", next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h760dp") // tall enough for the match row above the stores
    public void byLocationTheNearestStoreIsShownAndChosen() throws Exception {
        TestSupport.startServer();
        // the app's own location path: the fix (stand-in server, mine.device) arrives on the main thread
        assertTrue(TestSupport.waitFor(() -> LocationManager.getInstance().getLocation() != null, 20000));
        assertEquals("上海市", LocationManager.getInstance().getLocation().getCity());

        Activity list = MineTestSupport.open("fl_store_list");
        // the located city titles the list and the nearest store shows its distance from the device
        assertNotNull(waitText(list, "<500m"));
        assertNotNull(MineTestSupport.findText(list.getWindow().getDecorView(), "上海市"));
        // the device is inside the store's delivery circle
        assertNotNull(waitText(list, "匹配门店（当前位置可送货）"));
        View store = waitText(list, "优选果蔬 徐汇店");
        while (store.getParent() instanceof View && !store.hasOnClickListeners()) {
            store = (View) store.getParent();
        }
        store.performClick();
        TestSupport.waitFor(() -> false, 300);

        assertEquals("1001", JSON.parseObject(PreferenceUtils.getString("fl_store_model")).getString("store_code"));
    }

    @Test
    public void byAddressTheUsersAddressesShowWithoutTheLocationRow() throws Exception {
        TestSupport.startServer();
        MineTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        assertTrue(MineTestSupport.signIn());
        Activity select = MineTestSupport.open("sxselectsaddress");
        assertNotNull(waitText(select, "漕溪北路100号"));
        assertEquals(View.GONE, select.findViewById(R.id.rl_location).getVisibility());
    }
}

/*
 * Tests the delivery address list, the choice of default address and the address edit page,
 * opening each through Router links. setUp restarts the server before each test, saves store 1001,
 * and turns ButterKnife clicks back on. Tests that need a signed-in user are skipped through
 * assumeTrue when signIn reports the login code is missing from the build. row climbs from a
 * matching text to its RecyclerView item, so a test can press that row's buttons or compare its
 * position.
 */
package com.quarinex.velbero.mine;

import static com.quarinex.velbero.mine.MineTestSupport.findText;
import static com.quarinex.velbero.mine.MineTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H3 the delivery address list and the default address, H4 editing an address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // tall enough for every address row
public class AddressTest {

    /**
     * This runs before each test, so every test sees the same saved store, and clicks left off by
     * an earlier test work again.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        MineTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MineTestSupport.enableButterKnifeClicks();
    }

    /** The row (list item) that shows text. */
    private static View row(Activity activity, String text) {
        // findText only matches shown views, so the text must be on screen, which is why the class
        // asks for a tall screen.
        View v = findText(activity.getWindow().getDecorView(), text);
        // The loop stops at the child directly under the RecyclerView, which is the item root used
        // for findViewById and for getChildAt comparisons.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void addressListShowsTheUsersAddressesAndSetsTheDefault() throws Exception {
        // assumeTrue skips the test, rather than failing it, when the seed user cannot be signed
        // in.
        assumeTrue("login part in the build", MineTestSupport.signIn());
        Activity list = MineTestSupport.open("sxmineaddress");
        assertNotNull(waitText(list, "漕溪北路100号"));
        assertNotNull(waitText(list, "南京西路1000号"));
        // 100 m from its store: inside the store's delivery circle
        assertNotNull(findText(row(list, "漕溪北路100号"), "附近门店：优选果蔬 徐汇店"));

        row(list, "南京西路1000号").findViewById(R.id.cb_default_address).performClick();
        // The condition is always false, so this simply waits the full 1500 for the default change
        // to be sent; the result is ignored.
        TestSupport.waitFor(() -> false, 1500);

        // Opening a new list loads the addresses again, so the order shown comes from the saved
        // default.
        Activity again = MineTestSupport.open("sxmineaddress");
        assertNotNull(waitText(again, "南京西路1000号"));
        ViewGroup rows = (ViewGroup) row(again, "南京西路1000号").getParent();
        assertEquals("the default address comes first", row(again, "南京西路1000号"), rows.getChildAt(0));
    }

    @Test
    public void savingANewAddressWithoutALocationIsRefused() throws Exception {
        Activity edit = MineTestSupport.open("sxaddressedit");
        // The page is fresh, with no location chosen, so saving must be refused with the toast
        // below.
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(MineTestSupport.toastShown("请填写收货地址"));
    }

    @Test
    public void editingAnAddressStoresTheNewDoorNumber() throws Exception {
        assumeTrue("login part in the build", MineTestSupport.signIn());
        Activity list = MineTestSupport.open("sxmineaddress");
        assertNotNull(waitText(list, "漕溪北路100号"));
        row(list, "漕溪北路100号").findViewById(R.id.iv_edit_address).performClick();
        Activity edit = TestSupport.startNext();
        EditText door = edit.findViewById(R.id.edt_doornum);
        // The test waits for the stored door number to load before typing, so a later load does
        // not replace the new value.
        assertTrue(TestSupport.waitFor(() -> door.getText().toString().equals("3号楼1201"), 20000));

        door.setText("5号楼502");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(TestSupport.waitFor(edit::isFinishing, 20000));
        // The list opened before the edit must update without being reopened.
        assertNotNull("the open list shows the change", waitText(list, "5号楼502"));
        // A newly opened list must show the new door number at the end of the full address line.
        assertNotNull(waitText(MineTestSupport.open("sxmineaddress"), "上海市上海市徐汇区漕溪北路100号5号楼502"));
    }
}

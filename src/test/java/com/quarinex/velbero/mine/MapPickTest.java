package com.quarinex.velbero.mine;

import static android.os.Looper.getMainLooper;
import static com.quarinex.velbero.mine.MineTestSupport.waitText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H5 picking a delivery location on the map: the reverse geocode and the nearby places come from
 * the AMap search stand-ins (stubs/java com.amap.api.services), which ask the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // tall enough for the map and the place rows
public class MapPickTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        MineTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MineTestSupport.enableButterKnifeClicks();
    }

    private static void tap(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * The map stops moving at lat/lng: the map SDK then calls the page's camera listener. As a user
     * would, this first lets the page's own searches answer: the list's first search, for no point
     * yet, finds no places and would empty the list if it answered last.
     */
    private static void mapStopsAt(Activity map, double lat, double lng) throws Exception {
        assertTrue(TestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("amap-stand-in")), 20000));
        shadowOf(getMainLooper()).idle();
        AMap.OnCameraChangeListener camera = StoreMapTest.find(
                StoreMapTest.field(map, "aMap"), AMap.OnCameraChangeListener.class, 4);
        assertNotNull("the page listens for the map's camera", camera);
        camera.onCameraChangeFinish(new CameraPosition(new LatLng(lat, lng), 15, 30, 0));
    }

    @Test
    public void aNearbyPlacePickedOnTheMapBecomesANewAddress() throws Exception {
        assumeTrue("login part in the build", MineTestSupport.signIn());
        Activity edit = MineTestSupport.open("sxaddressedit");
        ((EditText) edit.findViewById(R.id.edt_receiver)).setText("李四");
        ((EditText) edit.findViewById(R.id.edt_phone)).setText("13900139000");
        ((EditText) edit.findViewById(R.id.edt_doornum)).setText("2号楼301");
        // no location on this machine: the app's default city has no stores, so the city comes first
        edit.findViewById(R.id.tv_city).performClick();
        Activity cities = TestSupport.startNext();
        RecyclerView list = cities.findViewById(R.id.recycler);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 3, 20000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tap(waitText(cities, "上海"));
        assertTrue(TestSupport.waitFor(() -> edit.findViewById(R.id.tv_rec_addr).isEnabled(), 20000));

        edit.findViewById(R.id.tv_rec_addr).performClick();
        Activity map = TestSupport.startNext();
        mapStopsAt(map, 31.1950, 121.4380);
        tap(waitText(map, "徐家汇公园"));
        assertTrue(TestSupport.waitFor(map::isFinishing, 20000));
        assertNotNull(waitText(edit, "肇嘉浜路889号"));

        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(TestSupport.waitFor(edit::isFinishing, 20000));
        Activity addresses = MineTestSupport.open("sxmineaddress");
        RecyclerView rows = addresses.findViewById(R.id.recycler);
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 20000));
        rows.scrollToPosition(2);
        // the stand-in keeps the names of the region the app sends as ids
        View row = waitText(addresses, "上海市上海市徐汇区肇嘉浜路889号2号楼301");
        assertNotNull(row);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_edit_address).performClick();
        Activity again = TestSupport.startNext();
        TextView city = again.findViewById(R.id.tv_city);
        assertTrue(city.getText().toString(), TestSupport.waitFor(() -> city.getText().toString().equals("上海市"), 20000));
    }

    @Test
    public void aPlaceOutsideTheStoresCityIsNotPicked() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("lat", "31.2870");
        extras.putString("lng", "121.1640");
        extras.putString("city", "上海市");
        extras.putString("cityCode", "310100");
        extras.putBoolean("show_go_store", false);
        Activity map = MineTestSupport.open("sxmapsiteselect", extras);
        mapStopsAt(map, 31.2870, 121.1640);
        // 安亭新镇 (Shanghai) and 花桥国际商务城 (Kunshan, a city without stores), after the point itself when its
        // reverse geocode answered before the place search
        RecyclerView places = map.findViewById(R.id.recycler);
        assertTrue(TestSupport.waitFor(() -> places.getAdapter().getItemCount() >= 2, 20000));
        places.scrollToPosition(places.getAdapter().getItemCount() - 1);
        tap(waitText(map, "花桥国际商务城"));
        assertTrue(MineTestSupport.toastShown("当前地址不在配送范围"));
        assertFalse(map.isFinishing());
    }
}

/*
 * A Robolectric test that opens the store map page with a store's coordinates and title, taps the
 * store's info window and checks the navigation intent sent to the AMap app. The page's
 * AMap.OnInfoWindowClickListener has no id to reach it by, so field reads the page's aMap field
 * and find searches that object's fields, up to four levels deep, for the listener, which the test
 * then calls directly. After the gaode entry of the dialog that follows is clicked, the next
 * started intent must carry an androidamap route URI naming the store.
 */
package com.quarinex.velbero.mine;

import static com.quarinex.velbero.mine.MineTestSupport.waitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H7 a store on the map and navigation by the AMap app (a host app: the intent is the result). */
@RunWith(RobolectricTestRunner.class)
public class StoreMapTest {

    @Test
    public void tappingTheStoreOpensNavigationInTheAmapApp() throws Exception {
        TestSupport.startServer();
        // Registering a package under AMap's package name makes the package manager report that
        // app as installed.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);

        Bundle extras = new Bundle();
        extras.putDouble("lat", 31.188);
        extras.putDouble("lng", 121.4365);
        extras.putString("title", "优选果蔬 徐汇店");
        Activity map = MineTestSupport.open("sxstoremap", extras);
        assertNotNull(waitText(map, "优选果蔬 徐汇店"));

        // The map SDK calls its info-window listener when the store's marker bubble is tapped.
        com.amap.api.maps2d.AMap.OnInfoWindowClickListener tap = find(
                field(map, "aMap"), com.amap.api.maps2d.AMap.OnInfoWindowClickListener.class, 4);
        assertNotNull("the page listens for taps on the store's bubble", tap);
        tap.onInfoWindowClick(null);
        // The choice of navigation apps arrives as a dialog; waitFor gives it up to 20 seconds to
        // appear.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000);
        ShadowDialog.getLatestDialog().findViewById(R.id.gaode).performClick();

        Intent navigation = MineTestSupport.nextStarted();
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith("androidamap://route"));
        assertTrue(navigation.getDataString().contains("dname=优选果蔬 徐汇店"));
    }

    /**
     * Reads a field declared on o's own class only; getDeclaredField throws NoSuchFieldException
     * for one inherited from a superclass.
     */
    static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The first object of the type reachable from o through at most depth fields. */
    static <T> T find(Object o, Class<T> type, int depth) throws IllegalAccessException {
        // Tested before the depth check, so at depth 0 the object itself can still match.
        if (type.isInstance(o)) {
            return type.cast(o);
        }
        // JDK and platform classes are not entered, which keeps the walk to app and SDK objects.
        if (o == null || depth == 0 || o.getClass().getName().startsWith("java.") || o.getClass().getName().startsWith("android.")) {
            return null;
        }
        // Inherited fields are covered by walking up the class chain until Object.
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                // A field whose accessibility cannot be changed is skipped instead of ending the
                // whole search.
                try {
                    f.setAccessible(true);
                } catch (RuntimeException e) {
                    continue;
                }
                // Each hop uses one level of depth; from aMap with depth 4, objects up to four
                // fields away are tested.
                T found = find(f.get(o), type, depth - 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Helpers for the home tests. They save a store, open MainActivity, find the StoreFragment of a
 * page type in the nested fragment tree, and read its list. Call saveStore before openMain, and
 * waitForPage before reading modules. Call showAll before texts, so that every module's row is
 * laid out and bound. The view walks here do not check visibility.
 */
package com.quarinex.velbero.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.home.fragment.StoreFragment;
import com.quarinex.velbero.main.ui.MainActivity;
import com.quarinex.velbero.util.PreferenceUtils;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the home tests share: a saved store, MainActivity, and the store pages it shows. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Saves the store the way the store list does (fl_store_model, an FLStoreInfo). */
    static void saveStore(String code, String name) {
        // The code and name go into the JSON unescaped, so they must hold no quote or backslash.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"" + code + "\",\"store_name\":\"" + name + "\"}");
    }

    /** Opens the main screen (kwhome) with its tab config from the stand-in. */
    static MainActivity openMain(String toTag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (toTag != null) {
            intent.putExtra("to_tag", toTag);
        }
        // setup() takes the activity through create, start and resume, with the intent's optional
        // to_tag extra.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The StoreFragment of the page type (4 = reachstore tab, 5 = inside the nrmall tab), or null. */
    static StoreFragment storeFragment(FragmentActivity activity, int type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Looks at the fragments of each manager in order, then goes into the child manager of each
     * added fragment. A StoreFragment matches only once its view exists: either its type argument
     * equals type (a missing key counts as 4), or it has no arguments and type is 4.
     */
    private static StoreFragment find(FragmentManager fm, int type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof StoreFragment && f.getView() != null
                    && f.getArguments() != null && f.getArguments().getInt("type", 4) == type) {
                return (StoreFragment) f;
            }
            if (f instanceof StoreFragment && f.getView() != null && f.getArguments() == null && type == 4) {
                return (StoreFragment) f;
            }
            if (f.isAdded()) {
                StoreFragment child = find(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    static RecyclerView list(Fragment fragment) {
        return first(fragment.getView(), RecyclerView.class);
    }

    /** The view types (module codes) the page's CMS adapter holds. */
    static List<Integer> moduleTypes(Fragment fragment) {
        // Empty when the list is missing or its adapter is not a Cms4Adapter. waitForPage treats
        // empty as not yet loaded.
        List<Integer> types = new ArrayList<>();
        RecyclerView list = list(fragment);
        if (list != null && list.getAdapter() instanceof Cms4Adapter) {
            Cms4Adapter adapter = (Cms4Adapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                types.add(adapter.getItem(i).getViewType());
            }
        }
        return types;
    }

    /** Waits until the fragment of the type is up and its page shows modules. */
    static StoreFragment waitForPage(FragmentActivity activity, int type) throws InterruptedException {
        // A one-element array, so the lambda can hand out the fragment it found.
        StoreFragment[] found = new StoreFragment[1];
        TestSupport.waitFor(() -> {
            found[0] = storeFragment(activity, type);
            return found[0] != null && !moduleTypes(found[0]).isEmpty();
        }, 20000);
        // The result of waitFor is ignored. After the 20 s timeout this is null, or a fragment
        // that still shows no modules, so callers assert on it.
        return found[0];
    }

    /** Lays the list out tall enough for all its modules, so each is bound and shown. */
    static void showAll(RecyclerView list) {
        // An exact size of 1080 by 20000 px makes the RecyclerView bind and lay out every module
        // at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each TextView's text followed by '|', in depth-first order, hidden views included.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Removes the intent it returns from the queue. Tests also call it to throw away earlier
     * starts.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

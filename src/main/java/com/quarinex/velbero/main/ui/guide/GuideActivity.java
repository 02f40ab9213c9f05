/*
 * Shows a swipeable series of full-screen guide images, reachable under the route path "guide".
 * onCreateView reads every resource id from the guide_images array into imageResIds, makes the
 * status bar translucent, puts a PagerAdapter on the ViewPager and hands that pager to the
 * CircleIndicator. The inner adapter reads the same imageResIds array for its page count and
 * builds one GuideFragment per page. Each fragment gets its index, its image id and the total
 * count, so it can tell whether it is the last page. Every method reports its call to Monitor
 * after doing its own work.
 */
package com.quarinex.velbero.main.ui.guide;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.velbero.main.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.monitor.Monitor;

import qiu.niorgai.StatusBarCompat;
import route.Route;

@Route(path = "guide")
public class GuideActivity extends BaseActivity {


    ViewPager viewPager;
    CircleIndicator indicator;
    /**
     * Filled in onCreateView and read by the adapter; it stays null until then, so the adapter
     * must not be attached earlier.
     */
    int[] imageResIds;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_guide;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideActivity",
                "com.quarinex.velbero.main.ui.guide.GuideActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // getResourceId returns the default 0 for an entry that is not a resource reference, so
        // such a page gets image id 0.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.guide_images);
        int length = typedArray.length();
        imageResIds = new int[length];
        for (int i = 0; i < length; i++) {
            imageResIds[i] = typedArray.getResourceId(i, 0);
        }
        // The values have already been copied into imageResIds, because a TypedArray must not be
        // read after recycle.
        typedArray.recycle();
        viewPager = (ViewPager) findViewById(R.id.vp_image);
        // 状态栏变为透明
        StatusBarCompat.translucentStatusBar(this, true);
        indicator = (CircleIndicator) findViewById(R.id.circle_indicator);
        // Built only after imageResIds is filled, since getCount reads that array.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideActivity",
                "com.quarinex.velbero.main.ui.guide.GuideActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideActivity",
                "com.quarinex.velbero.main.ui.guide.GuideActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause reports an exit and onResume reports an enter, so Monitor sees the foreground
        // span of this screen.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.GuideActivity",
                "com.quarinex.velbero.main.ui.guide.GuideActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.GuideActivity",
                "com.quarinex.velbero.main.ui.guide.GuideActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * A non-static inner class, so it reads the enclosing activity's imageResIds.
     * FragmentStatePagerAdapter can drop off-screen fragments and rebuild them later through
     * getItem.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One page per guide_images entry; for example, 3 entries give pages 0 to 2.
            int length = imageResIds.length;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideActivity$PagerAdapter",
                    "com.quarinex.velbero.main.ui.guide.GuideActivity", "getCount", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return length;
        }

        @Override
        public Fragment getItem(int index) {
            // getCount is passed as size. With 3 pages, the fragment at index 2 finds index + 1 ==
            // size and shows its start button.
            GuideFragment fragment = GuideFragment.getInstance(index, imageResIds[index], getCount());
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideActivity$PagerAdapter",
                    "com.quarinex.velbero.main.ui.guide.GuideActivity", "getItem", false,
                    new Object[]{new Integer(index)}, new Class[]{int.class}, Fragment.class, 0, "", "", "", "", "");
            return fragment;
        }

    }
}

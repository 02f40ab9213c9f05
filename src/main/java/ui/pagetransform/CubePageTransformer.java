/*
 * Rotates ViewPager pages around the vertical axis so neighbouring pages look like faces of a
 * turning cube. Pages at or left of centre pivot on their right edge, and pages in (0,1] pivot on
 * their left edge, so the two pages stay joined along the edge they share. Pages beyond 1 are left
 * as they are, and each call is reported to Monitor.
 */
package ui.pagetransform;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.quarinex.monitor.Monitor;

import android.support.v4.view.ViewCompat;

/**
 * ViewPager幻灯片转场效果：CubeTransformer立方体效果
 */
public class CubePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position <= 0f)// [-Infinity,0]
        {
            // 设置旋转中心
            ViewCompat.setPivotX(view, view.getMeasuredWidth());
            // The pivot is half the measured height, so the page turns about its vertical middle
            // line.
            ViewCompat.setPivotY(view, view.getMeasuredHeight() * 0.5f);
            // Angle is 90 times position, so a page at -0.5 turns -45 degrees and one fully off to
            // the left at -1 turns -90.
            ViewCompat.setRotationY(view, 90 * position);
        } else if (position <= 1f)// (0,1]
        {
            // The page coming in from the right pivots on its left edge; at 0.5 it turns 45
            // degrees, matching the -45 of its left neighbour.
            ViewCompat.setPivotX(view, 0);
            ViewCompat.setPivotY(view, view.getMeasuredHeight() * 0.5f);
            ViewCompat.setRotationY(view, 90 * position);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.view.CubeTransformer",
                "com.quarinex.velbero.home.view.CubeTransformer", "transformPage", false,
                new Object[]{view, new Float(position)}, new Class[]{View.class, float.class}, void.class, 0, "", "",
                "", "", "");
    }
}

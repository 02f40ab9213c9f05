/*
 * Converts between dp, sp and pixel units using the display metrics of one application context
 * captured when the class loads, and applies sizes and colors given as strings to text and image
 * views. The four rounding converters read density or scaledDensity from that shared context.
 * applyDimension takes metrics from the caller instead, and setImageViewSize routes its values
 * through px2sp. Every method passes its name, arguments, parameter types and return type to
 * Monitor.onMonitorMethod just before returning.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;

public class DisplayUtils {

    /**
     * Read once when the class first loads; each converter call takes density or scaledDensity
     * from this context's resources at that moment.
     */
    public static Context appContext = AppContextWrapper.getInstance().getBaseContext();

    /**
     * dp转px工具
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. For negative input the cast truncates toward zero,
        // so -10 dp gives -27.
        final float scale = appContext.getResources().getDisplayMetrics().density;
        int pxValue=(int) (dpValue * scale + 0.5f);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "dp2px", true, new Object[]{new Float(dpValue)}, new Class[]{float.class}, Integer.TYPE, 0, "", "", "", "", "");
        return pxValue;
    }

    /**
     * px转成dp工具
     */
    public static int px2dp(float pxValue) {
        final float scale = appContext.getResources().getDisplayMetrics().density;
        // The same rounding works in the other direction: 100 px at density 2.75 is 36.36, which
        // becomes 36.
        int dpValue = (int) (pxValue / scale + 0.5f);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "px2dp", true, new Object[]{new Float(pxValue)}, new Class[]{float.class}, Integer.TYPE, 0, "", "", "", "", "");
        return dpValue;
    }

    /**
     * sp转px工具
     */
    public static int sp2px(float spValue) {

        // scaledDensity includes the user's font scale, so sp results follow the system text-size
        // setting as well as screen density.
        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        int pxValue = (int) (spValue * fontScale + 0.5f);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "sp2px", true, new Object[]{new Float(spValue)}, new Class[]{float.class}, Integer.TYPE, 0, "", "", "", "", "");
        return pxValue;
    }

    /**
     * px转成sp工具
     */
    public static int px2sp(float pxValue) {

        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        int spValue = (int) (pxValue / fontScale + 0.5f);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "px2sp", true, new Object[]{new Float(pxValue)}, new Class[]{float.class}, Integer.TYPE, 0, "", "", "", "", "");
        return spValue;
    }

    /**
     * Converts a value in the given TypedValue unit to unrounded pixels using the caller's
     * metrics; any unit not listed leaves the result at 0. metrics is read for every unit except
     * PX, so it must be non-null for those units.
     */
    public static float applyDimension(int unit, float value, DisplayMetrics metrics)
    {
        float result=0;
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_PX:
                result = value;
                break;
            case TypedValue.COMPLEX_UNIT_DIP:
                result = value * metrics.density;
                break;
            case TypedValue.COMPLEX_UNIT_SP:
                result = value * metrics.scaledDensity;
                break;
            case TypedValue.COMPLEX_UNIT_PT:
                // A point is 1/72 inch, so 72 pt at xdpi 320 gives 320 px; inches and millimetres
                // (25.4 per inch) scale xdpi the same way.
                result = value * metrics.xdpi * (1.0f/72);
                break;
            case TypedValue.COMPLEX_UNIT_IN:
                result = value * metrics.xdpi;
                break;
            case TypedValue.COMPLEX_UNIT_MM:
                result = value * metrics.xdpi * (1.0f/25.4f);
            default:
                break;
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "applyDimension", true, new Object[]{new Integer(unit), new Float(value), metrics}, new Class[]{Integer.TYPE, float.class, DisplayMetrics.class}, Float.TYPE, 0, "", "", "", "", "");
        return result;
    }

    public static void setSizeAndColor(TextView view,String size, String color){
        if (view != null) {
            if (!TextUtils.isEmpty(size) && !"0".equals(size)) {
                try {
                    // size is parsed as a whole number and halved with integer division before
                    // being applied as sp, so "30" and "31" both give 15 sp. A non-integer such as
                    // "14.5" throws inside the try and leaves the text size unchanged; "0" and
                    // empty are skipped.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(size) / 2);
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(color)) {
                try {
                    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; an unparsable
                    // string is ignored and the old color is kept.
                    view.setTextColor(Color.parseColor(color));
                } catch (Exception e) {
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "setSizeAndColor", true, new Object[]{view, size, color}, new Class[]{TextView.class, String.class, String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public static void setImageViewSize(ImageView view,String width, String height){
       // Both sizes must be non-empty and not "0", or the view is left unchanged. Values are
       // parsed as integers outside any try, so non-numeric text throws NumberFormatException out
       // of this method, and the view must already have layout params.
       if(view != null && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && !"0".equals(width) && !"0".equals(height)){
           ViewGroup.LayoutParams params = view.getLayoutParams();
           // Each value goes through px2sp, which divides by scaledDensity and rounds: "300" at
           // scaledDensity 3 becomes 100.
           params.height = px2sp(Integer.parseInt(height)) ;
           params.width = px2sp(Integer.parseInt(width)) ;
       }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DisplayUtils", "com.quarinex.velbero.util.DisplayUtils", "setImageViewSize", true, new Object[]{view, width, height}, new Class[]{ImageView.class, String.class, String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}

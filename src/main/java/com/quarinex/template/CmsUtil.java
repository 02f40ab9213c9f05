package com.quarinex.template;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the CMS templates. Sizes in the CMS JSON are design pixels of a 750 px wide screen.
 */
public class CmsUtil {

    private static final float DESIGN_WIDTH = 750f;

    private static final Pattern SIZE = Pattern.compile("(\\d+)[xX*](\\d+)");

    /** Parses a colour like "#ff397e"; an empty or unreadable one gives the default. */
    public static int convertColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            return defaultColor;
        }
    }

    public static int convertColor(String color, String defaultColor) {
        return convertColor(color, Color.parseColor(defaultColor));
    }

    /** Design pixels to screen pixels. */
    public static int convertPx(Context context, int designPx) {
        return (int) (designPx * getScreenWidth(context) / DESIGN_WIDTH + 0.5f);
    }

    /** A design font size to a text size in sp (a 750 px design is 375 dp wide). */
    public static int convertSp(int designSize) {
        return designSize / 2;
    }

    public static int getScreenWidth(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * The width and height an image URL carries (for example ".../banner_750x300.jpg"), or {0, 0}.
     */
    public static float[] calculateWH(String image) {
        float[] wh = new float[]{0, 0};
        if (!TextUtils.isEmpty(image)) {
            Matcher matcher = SIZE.matcher(image);
            if (matcher.find()) {
                wh[0] = Float.parseFloat(matcher.group(1));
                wh[1] = Float.parseFloat(matcher.group(2));
            }
        }
        return wh;
    }

    /**
     * The report parameters of a click on a module: module code, module id, its place on the page,
     * the row and column of the tapped item, a title and an optional extra.
     */
    public static String getReportParams(String moduleCode, String moduleId, String index, String rowColumn,
                                         String title, String ext) {
        JSONObject object = new JSONObject(true);
        object.put("modulecode", moduleCode);
        object.put("moduleid", moduleId == null ? "" : moduleId);
        object.put("index", index);
        object.put("rowcolumn", rowColumn);
        object.put("title", title);
        if (ext != null) {
            object.put("ext", ext);
        }
        return object.toJSONString();
    }
}

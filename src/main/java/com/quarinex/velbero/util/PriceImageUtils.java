/*
 * Formats price strings as spannable text with a smaller leading yuan sign, and appends
 * image-processing query suffixes to image URLs. formatPriceFenToYuan converts fen input through
 * ConvertUtils before adding the sign, while formatPrice adds it only when containsDigit finds a
 * digit. formatImageUrl delegates to formatSizedImageUrl with zero width and height. Every public
 * method passes its arguments and a label to Monitor.onMonitorMethod just before each return, and
 * the class keeps no state.
 */
package com.quarinex.velbero.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.quarinex.monitor.Monitor;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PriceImageUtils {
    /**
     * 图片格式化：固定宽高、质量、webp格式
     */
    public static final String SIZED_IMAGE_SUFFIX = "?imageView2/2/w/%d/h/%d/format/webp/q/%d";
    /**
     * 图片格式化：质量和webp格式
     */
    public static final String QUALITY_IMAGE_SUFFIX = "?imageMogr2/format/webp/quality/%d";

    /**
     * Returns an empty span for null or empty input, the raw input without styling when conversion
     * throws, and otherwise "¥" followed by the converted value.
     */
    public static SpannableString formatPriceFenToYuan(String price) {
        if (TextUtils.isEmpty(price)) {
            SpannableString emptyString = new SpannableString("");
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                    "getPriceFen2Yuan", true, new Object[]{price}, new Class[]{String.class}, SpannableString.class, 0,
                    "", "", "", "", "");
            return emptyString;
        }
        try {
            price = ConvertUtils.convertFenToYuanStrict(price, false, 2, 7, false, false);
        } catch (Exception e) {
            // price still holds the unconverted input here
            SpannableString plainString = new SpannableString(price);
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                    "getPriceFen2Yuan", true, new Object[]{price}, new Class[]{String.class}, SpannableString.class, 0,
                    "", "", "", "", "");
            return plainString;
        }
        SpannableString spannableString = new SpannableString("¥" + price);
        // The RelativeSizeSpan covers only index 0 to 1, so just the "¥" sign shrinks to 80% of
        // the text size and the digits keep full size.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The argument recorded here is the converted price, because the conversion reassigned
        // price.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                "getPriceFen2Yuan", true, new Object[]{price}, new Class[]{String.class}, SpannableString.class, 0,
                "", "", "", "", "");
        return spannableString;
    }

    public static SpannableString formatPrice(String price) {
        SpannableString spannableString;
        if (TextUtils.isEmpty(price)) {
            spannableString = new SpannableString("");
        } else if (!containsDigit(price)) {
            spannableString = new SpannableString(price);
        } else {
            spannableString = new SpannableString("¥" + price);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                "getPriceString", true, new Object[]{price}, new Class[]{String.class}, SpannableString.class, 0,
                "", "", "", "", "");
        return spannableString;
    }

    public static boolean containsDigit(String s) {
        // matches() must cover the whole string, so the leading and trailing ".*" let a digit
        // anywhere count. The pattern is compiled again on every call.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(s);
        boolean containsDigit = m.matches();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                "isContainDigit", true, new Object[]{s}, new Class[]{String.class}, boolean.class, 0,
                "", "", "", "", "");
        return containsDigit;
    }

    /**
     * 七牛图片优化格式
     *
     * @param w     固定宽度（可为0：表示不固定）
     * @param h     固定高度（可为0：表示不固定）
     * @param scale 图片质量
     */
    public static String formatSizedImageUrl(String url, int w, int h, int scale) {
        // The sized suffix needs both sizes to be nonzero. For example, w=200, h=300, scale=80
        // appends "?imageView2/2/w/200/h/300/format/webp/q/80", while w=200, h=0 falls back to
        // "?imageMogr2/format/webp/quality/80". The fixed locale keeps the %d output independent
        // of the device locale.
        String urlNew = url +
                ((w != 0 && h != 0) ? String.format(Locale.CHINA, SIZED_IMAGE_SUFFIX, w, h, scale) : String.format(Locale.CHINA, QUALITY_IMAGE_SUFFIX, scale));
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                "formatImageUrl", true, new Object[]{url, w, h, scale},
                new Class[]{String.class, int.class, int.class, int.class}, String.class, 0, "", "", "", "", "");
        return urlNew;
    }

    /**
     * 七牛图片优化格式(默认不规定宽高)
     *
     * @param scale 图片质量
     */
    public static String formatImageUrl(String url, int scale) {
        // Zero width and height always select the quality-only suffix, so Monitor is called once
        // inside formatSizedImageUrl and again below.
        String urlNew = formatSizedImageUrl(url, 0, 0, scale);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.Utils", "com.quarinex.velbero.util.Utils",
                "formatImageUrl", true, new Object[]{url, scale}, new Class[]{String.class, int.class},
                String.class, 0, "", "", "", "", "");
        return urlNew;
    }
}

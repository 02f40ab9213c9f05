/*
 * Converts money between fen and yuan (100 fen to a yuan), groups yuan with thousands separators,
 * and converts weights between milligrams, grams and a unit 1000 times larger, all as decimal
 * strings built with BigDecimal. Most fen-to-yuan overloads funnel into convertFenToYuan, which
 * divides by 100 at scale 2 with ROUND_UNNECESSARY and can pass its result on to
 * formatYuanThousands. Empty input, unparseable input or a failed division is swallowed and yields
 * a fixed default, except in convertFenToYuanStrict, which lets the exception reach the caller.
 * Every public method ends by passing a label, its arguments and parameter types to
 * Monitor.onMonitorMethod before returning its result.
 */
package com.quarinex.velbero.util;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 以 分 与 元 两个单位为主, 转化数值格式为字符串 <br>
 * 1. 实现 元 转 分 <br>
 * 2. 实现 分 转 元 <br>
 * 3. 实现 元 千分位显示 <br>
 */
public class ConvertUtils {

    /**
     * 价格 分 转 元
     */
    public static String toYuan(String price){
        // Delegates with removeEnd false, so a whole-fen string keeps two decimals: "1250" gives
        // "12.50".
        String result = toYuan(price , false);
        // Reports the call to Monitor with a label, the arguments and their types; the result
        // computed above is returned unchanged.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true, new Object[]{price},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 价格 分 转 元
     */
    public static String toYuan(long price){
        // A long always divides by 100 exactly at scale 2, so ROUND_UNNECESSARY never fails on
        // this path: 7 gives "0.07" and -150 gives "-1.50".
        String result = toYuanString(price, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true, new Object[]{new Long(price)},
                new Class[]{long.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 价格 分 转 元 字符串 缩略
     * @param removeEnd 是否只保留一位小数
     */
    public static String toYuanShort(long price, boolean removeEnd){
        String str = toYuanString(price, false);
        // The lookbehind removes one digit that follows a point and one digit, and the input
        // always has exactly two decimals, so "12.34" becomes "12.3" and "12.05" becomes "12.0".
        // The second decimal is cut off, not rounded.
        String result = removeEnd ? str.replaceAll("(?<=\\.\\d)\\d" ,"") : str;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuanSF", true,
                new Object[]{new Long(price), new Boolean(removeEnd)}, new Class[]{long.class, boolean.class},
                String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 价格 分 转 元
     */
    public static String toYuanString(long price, boolean removeEnd){
        // With removeEnd true, trailing zeros are stripped, so 1200 gives "12" and 1250 gives
        // "12.5".
        String result = convertFenToYuan(String.valueOf(price), removeEnd, 2, BigDecimal.ROUND_UNNECESSARY, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true,
                new Object[]{new Long(price), new Boolean(removeEnd)}, new Class[]{long.class, boolean.class},
                String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 转换分为元
     */
    public static String toYuanOptions(long price, boolean removeEnd, boolean formatThousands) {
        // With formatThousands the yuan string is regrouped, so 123456789 gives "1,234,567.89",
        // with separator characters taken from the default locale.
        String result = convertFenToYuan(String.valueOf(price), removeEnd, 2, BigDecimal.ROUND_UNNECESSARY, formatThousands);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true,
                new Object[]{new Long(price), new Boolean(removeEnd), new Boolean(formatThousands)},
                new Class[]{long.class, boolean.class, boolean.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 价格 分 转 元
     * @param price 分
     * @return "0.00"
     */
    public static String toYuan(String price, boolean removeEnd) {
        // A string holding a fraction of a fen, such as "1.5", needs three decimals as yuan, so
        // ROUND_UNNECESSARY throws inside convertFenToYuan and the default "0.00" or "0" comes
        // back.
        String result = convertFenToYuan(price, removeEnd, 2, BigDecimal.ROUND_UNNECESSARY, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true,
                new Object[]{price, new Boolean(removeEnd)}, new Class[]{String.class, boolean.class}, String.class,
                0, "", "", "", "", "");
        return result;
    }

    /**
     * 转换分为元
     * @param price 分
     * @return "0.00"
     */
    public static String toYuanOptions(String price, boolean removeEnd, boolean formatThousands) {
        // String.valueOf turns a null price into the text "null", which is not empty but fails to
        // parse, so it yields the same default as an empty string.
        String result = convertFenToYuan(String.valueOf(price), removeEnd, 2, BigDecimal.ROUND_UNNECESSARY, formatThousands);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true,
                new Object[]{price, new Boolean(removeEnd), new Boolean(formatThousands)},
                new Class[]{String.class, boolean.class, boolean.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 转换分为元
     * @param price 分
     * @param removeEnd 是否去末尾0
     * @param newScale 精度
     * @param roundingMode round
     * @return "0.00"
     */
    public static String convertFenToYuan(String price, boolean removeEnd, int newScale, int roundingMode, boolean formatThousands){
        // Default for null or empty input and for any exception below: "0" when trailing zeros are
        // removed, "0.00" otherwise.
        String result = removeEnd ? "0" : "0.00";
        if (!TextUtils.isEmpty(price)){
            try {
                BigDecimal fens = new BigDecimal(price);
                // ROUND_UNNECESSARY requires an exact quotient at the requested scale; a value
                // that does not fit throws ArithmeticException and the catch leaves the default.
                // Example: "12345" at scale 2 gives 123.45.
                BigDecimal yuan = fens.divide(new BigDecimal(100), newScale, roundingMode);
                if(removeEnd){
                    // toPlainString keeps the stripped value out of exponent form: 100000 fen is
                    // 1000.00 yuan, strips to 1E+3, and prints as "1000".
                    result = yuan.stripTrailingZeros().toPlainString();
                }else {
                    result = yuan.toPlainString();
                }
                // Thousands formatting works on the converted yuan string, and removeEnd is passed
                // along so that trailing zeros are kept or dropped there as well.
                if(formatThousands){
                    result = formatYuanThousands(result ,removeEnd);
                }
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true,
                new Object[]{price, new Boolean(removeEnd), new Integer(newScale), new Integer(roundingMode),
                        new Boolean(formatThousands)},
                new Class[]{String.class, boolean.class, int.class, int.class, boolean.class}, String.class, 0, "", "",
                "", "", "");
        return result;
    }

    /**
     * 转换分为元, 解析或换算失败时抛出异常
     * @param price 分
     * @param removeEnd 是否去末尾0
     * @param newScale 精度
     * @param roundingMode round
     * @return "0.00"
     */
    public static String convertFenToYuanStrict(String price, boolean removeEnd, int newScale, int roundingMode, boolean formatThousands, boolean isStrict) throws Exception{
        // Same default for null or empty input, but here an unparseable price or a quotient that
        // needs rounding throws to the caller instead of being replaced.
        String result = removeEnd ? "0" : "0.00";
        if (!TextUtils.isEmpty(price)){
            BigDecimal fens = new BigDecimal(price);
            BigDecimal yuan = fens.divide(new BigDecimal(100), newScale, roundingMode);
            if(removeEnd){
                result = yuan.stripTrailingZeros().toPlainString();
            }else {
                result = yuan.toPlainString();
            }
            if(formatThousands){
                result = formatYuanThousands(result ,removeEnd);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitYuan", true,
                new Object[]{price, new Boolean(removeEnd), new Integer(newScale), new Integer(roundingMode),
                        new Boolean(formatThousands), new Boolean(isStrict)},
                new Class[]{String.class, boolean.class, int.class, int.class, boolean.class, boolean.class},
                String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 价格 元 转 分
     * @return "0"
     */
    public static String toFen(String price){
        String result = "0";
        if(!TextUtils.isEmpty(price)) {
            // A non-numeric price is treated as zero, so "0" is returned.
            BigDecimal yuan;
            try {
                yuan = new BigDecimal(price);
            } catch (NumberFormatException e) {
                yuan = BigDecimal.ZERO;
            }
            // compareTo ignores scale, so "0", "0.00" and "-0.0" all return "0" without reaching
            // the multiplication.
            if(new BigDecimal(0).compareTo(yuan) == 0){
                result = "0";
            } else {
                try {
                    // Multiplying is exact, so fractions of a fen survive: "12.34" gives "1234"
                    // and "0.005" gives "0.5".
                    BigDecimal bigDecimal = yuan.multiply(new BigDecimal(100));

                    // stripTrailingZeros turns 1230 into 1.23E+3, and toPlainString prints it back
                    // as "1230".
                    result = bigDecimal.stripTrailingZeros().toPlainString();
                } catch (Exception e) {
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitFen", true, new Object[]{price},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 格式化价格
     * 显示有逗号分隔 缩略到分
     */
    public static String formatYuanThousands(String price){
        // Keeps trailing zeros, so "1234.5" gives "1,234.50".
        String result = formatYuanThousands(price, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "formatYuanThousands", true, new Object[]{price},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 格式化价格
     * @param removeEnd 末尾0 默认保留
     */
    public static String formatYuanThousands(String price, boolean removeEnd){
        String result = removeEnd ? "0" : "0.00";
        if(!TextUtils.isEmpty(price)) {
            // Both patterns group digits by three. The first shows at most two decimals and drops
            // trailing zeros; the second always shows two decimals and at least one integer digit.
            // Extra decimals are rounded half-even, so "2.345" gives "2.34" and "2.355" gives
            // "2.36". Separators follow the default locale.
            DecimalFormat formatter = removeEnd ? new DecimalFormat(",###,###.##") : new DecimalFormat(",###,##0.00");
            try {
                // Parsing into BigDecimal keeps the value exact until it is formatted; text that
                // does not parse leaves the default.
                BigDecimal bg = new BigDecimal(price);
                String tmp = formatter.format(bg);
                result = tmp;
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "formatYuanThousands", true,
                new Object[]{price, new Boolean(removeEnd)}, new Class[]{String.class, boolean.class}, String.class,
                0, "", "", "", "", "");
        return result;
    }

    /**
     * 转为 mg 毫克 单位
     */
    public static String toMilliGram(String val){
        // "0" is returned for null, empty or unparseable input.
        String result = "0";
        if(!TextUtils.isEmpty(val)) {
            try {
                // Scaling by 1000 is exact, and stripping then printing plain gives "1.5" to
                // "1500" and "0.25" to "250".
                result = new BigDecimal(val).multiply(new BigDecimal(1000)).stripTrailingZeros().toPlainString();
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitMilliGram", true, new Object[]{val},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 毫克 转为 g 克 单位
     */
    public static String toGram(String val){
        // Defaults to two decimals with trailing zeros trimmed, so "1500" mg gives "1.5".
        String result = toGram(val ,2 ,true);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitGram", true, new Object[]{val},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 毫克 转为 g 克 单位
     */
    public static String toGram(String val, int scale){
        String result = toGram(val ,scale ,true);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitGram", true,
                new Object[]{val, new Integer(scale)}, new Class[]{String.class, int.class}, String.class, 0, "", "",
                "", "", "");
        return result;
    }

    /**
     * 毫克 转为 g 克 单位
     */
    public static String toGram(String val, int scale ,boolean trim0){
        // "0" is returned for null, empty or unparseable input.
        String result = "0";
        if(!TextUtils.isEmpty(val)) {
            try {
                // Grams that need more than scale decimals are rounded half up. With scale 2,
                // "1234" mg gives 1.23 and "1235" mg gives 1.24.
                BigDecimal bigDecimal = new BigDecimal(val).divide(new BigDecimal(1000), scale, BigDecimal.ROUND_HALF_UP);
                // With trim0 false the full scale is kept, so "1200" at scale 2 gives "1.20"
                // instead of "1.2".
                result = trim0 ? bigDecimal.stripTrailingZeros().toPlainString() : bigDecimal.toPlainString();
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ConvertUtils",
                "com.quarinex.velbero.util.ConvertUtils", "getUnitGram", true,
                new Object[]{val, new Integer(scale), new Boolean(trim0)},
                new Class[]{String.class, int.class, boolean.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

}

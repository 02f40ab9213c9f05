/*
 * Rounds and formats double values for display, and checks whether a string consists only of the
 * digits 0 to 9. Each method computes its result first, then reports the call to
 * Monitor.onMonitorMethod before returning it.
 */
package com.quarinex.velbero.util;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class MathUtil {

    /**
     * new BigDecimal(double) keeps the exact binary value, which is then cut to scale 2 rounding
     * half up, so 0.125 becomes 0.13 and 3.14159 becomes 3.14. NaN or an infinite input makes the
     * constructor throw NumberFormatException.
     */
    public static double doubleVale2NumT(double doubleValue) {
        BigDecimal data = new BigDecimal(doubleValue);
        data = data.setScale(2, BigDecimal.ROUND_HALF_UP);
        double result = data.doubleValue();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MathUtil",
                "com.quarinex.velbero.util.MathUtil", "doubleVale2NumT", true, new Object[]{doubleValue},
                new Class[]{double.class}, double.class, 0, "", "", "", "", "");
        return result;
    }
    /**
     * 将double数据除以1000后格式化为字符串
     */
    public static String doubleTrans(double d) {
        // The pattern gives at most three fraction digits with trailing zeros dropped and no
        // grouping, and DecimalFormat rounds half-even by default. For example, 1234567 gives
        // "1234.567" and 1500 gives "1.5". The decimal separator follows the default locale.
        String result = new DecimalFormat("#########.###").format(d/1000);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MathUtil",
                "com.quarinex.velbero.util.MathUtil", "doubleTrans", true, new Object[]{d},
                new Class[]{double.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    public static String doubleToStr(double d) {
        String result = new DecimalFormat("#########.###").format(d);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MathUtil",
                "com.quarinex.velbero.util.MathUtil", "doubleToStr", true, new Object[]{d},
                new Class[]{double.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    public static String reserve2NumToStr(double d){
        // The 0 before the point forces at least one integer digit and .00 forces exactly two
        // decimals, so 2 gives "2.00" and 0.456 gives "0.46".
        String result = new DecimalFormat("########0.00").format(d);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MathUtil",
                "com.quarinex.velbero.util.MathUtil", "reserve2NumToStr", true, new Object[]{d},
                new Class[]{double.class}, String.class, 0, "", "", "", "", "");
        return result;
    }
    /**
     * 判断一个字符串是不是数字
     */
    public static boolean isNumeric(String str) {
        boolean result;
        // The empty check is needed because [0-9]* also matches the empty string, which would
        // otherwise count as numeric. Signs, points and spaces fail the match, so "-1" and "1.5"
        // are false while "007" is true.
        if(TextUtils.isEmpty(str)) {
            result = false;
        } else {
            Pattern pattern = Pattern.compile("[0-9]*");
            result = pattern.matcher(str).matches();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MathUtil",
                "com.quarinex.velbero.util.MathUtil", "isNumeric", true, new Object[]{str},
                new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }
}

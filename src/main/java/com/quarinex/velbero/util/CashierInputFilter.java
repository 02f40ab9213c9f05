/*
 * Input filter for an amount field that accepts only digits and a decimal point, limits the
 * fraction to two digits and rejects edits that would push the value above maxValue. Android calls
 * filter for each edit with the incoming text (source) and the current text (dest). Returning ""
 * drops the insertion, and the other results built at the end replace it. Format rules are checked
 * first, and then dest followed by source is parsed for the range check.
 */
package com.quarinex.velbero.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    /**
     * Matches any run of digits and dots, so a pasted "1.2.3" passes here and is only rejected
     * when parsing fails below.
     */
    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");
    private double maxValue = 0;
    private static final String decimalPoint = ".";
    private static final String zero = "0";
    private static final int decimalDigits = 2;

    public CashierInputFilter() {
        // With Double.MAX_VALUE as the limit, the range check never rejects a parsable value.
        this.maxValue = Double.MAX_VALUE;
    }

    public CashierInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceStr = source.toString();
        String destStr = dest.toString();
        CharSequence result = null;

        // An empty source is a deletion, and returning "" lets it go through.
        if (TextUtils.isEmpty(sourceStr)) {
            result = "";
        } else {
            Matcher matcher = numberPattern.matcher(source);
            // Example of the two-digit rule: for dest "12.34" with the caret at the end, dend is 5
            // and the point is at index 2. Since 5 − 2 = 3 > 2, the empty replaced range is
            // returned and the digit is dropped. For "12.3" the difference is 2, so the digit goes
            // on to the range check, and typing before the point gives a negative difference.
            if (destStr.contains(decimalPoint)) {
                if (!matcher.matches()) {
                    result = "";
                } else {
                    if (decimalPoint.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                        result = "";
                    } else if (dend - destStr.indexOf(decimalPoint) > decimalDigits) {
                        //小数点后只能输入两位小数
                        result = dest.subSequence(dstart, dend);
                    }
                }
            } else {
                if (!matcher.matches()) {
                    result = "";
                } else {
                    // Example: dest "0" accepts "." (giving "0.") but rejects "5", which prevents
                    // "05".
                    if ((decimalPoint.equals(source.toString()) && TextUtils.isEmpty(destStr))) { //首位不能输入小数点
                        result = "";
                    } else if (!decimalPoint.equals(source.toString()) && zero.equals(destStr)) {
                        // 首位为0时只能接小数点
                        result = "";
                    }
                }
            }
            if (result == null) {
                try {
                    // Source is appended to the whole of dest for this check, whatever dstart is.
                    // With maxValue 100, dest "99" plus "9" parses to 999 and is rejected.
                    double sumText = Double.parseDouble(destStr + sourceStr);
                    if (sumText > maxValue) {
                        result = dest.subSequence(dstart, dend);
                    } else {
                        // Returns the text being replaced, which is empty for a plain insertion,
                        // followed by source, so a typed character is accepted as typed.
                        result = dest.subSequence(dstart, dend) + sourceStr;
                    }
                } catch (NumberFormatException e) {
                    result = dest.subSequence(dstart, dend);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.CashierInputFilter",
                "com.quarinex.velbero.util.CashierInputFilter", "filter", false,
                new Object[]{source, start, end, dest, dstart, dend},
                new Class[]{CharSequence.class, int.class, int.class, Spanned.class, int.class, int.class},
                CharSequence.class, 0, "", "", "", "", "");
        return result;
    }
}

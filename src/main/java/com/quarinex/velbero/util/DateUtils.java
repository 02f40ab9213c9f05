package com.quarinex.velbero.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date text helpers.
 */
public class DateUtils {

    /**
     * The time in milliseconds of a date text in the given format, or 0 when it does not parse.
     */
    public static long parseTime(String date, SimpleDateFormat format) {
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}

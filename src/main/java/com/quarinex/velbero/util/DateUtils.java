package com.quarinex.velbero.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parsing of the date and time texts the server sends.
 */
public class DateUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss"};

    /**
     * A date like "2026-12-31 23:59:59" (or without seconds, or a day only); an unreadable or empty
     * text gives the epoch, a time long past.
     */
    public static Date parseDate(String text) {
        if (text != null) {
            for (String pattern : PATTERNS) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
                } catch (ParseException e) {
                }
            }
        }
        return new Date(0);
    }

    /**
     * The time in milliseconds of a text in the given format, or 0 when it cannot be read.
     */
    public static long parseTime(String text, SimpleDateFormat format) {
        try {
            return format.parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}

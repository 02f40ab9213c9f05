package audioformat;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Text for the floating player: play times and the artist line.
 */
public class TimeFormatter {

    /**
     * A time in ms in the given pattern, e.g. ("mm:ss", 75000) gives "01:15".
     */
    public static String formatTime(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /**
     * "artist - album", or whichever of the two is given.
     */
    public static String formatArtist(String artist, String album) {
        if (TextUtils.isEmpty(artist)) {
            return album == null ? "" : album;
        }
        if (TextUtils.isEmpty(album)) {
            return artist;
        }
        return artist + " - " + album;
    }
}

package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.quarinex.component.eventbus.CalendarResultEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.remindmsg.local.LocalCalendarResponse;

import java.util.TimeZone;

/**
 * Adds calendar events an H5 page asks for to the device calendar.
 */
public class ItemAdapter {

    /**
     * Inserts every event of response into the first calendar on the device, then posts a
     * CalendarResultEvent that is successful only if all were added. Without a calendar or the
     * calendar permission nothing is added and the result is a failure.
     */
    public static void insertCalendarEvents(Context context, LocalCalendarResponse response) {
        boolean success = false;
        try {
            long calendarId = findCalendarId(context);
            if (calendarId >= 0) {
                success = true;
                ContentResolver resolver = context.getContentResolver();
                for (LocalCalendarResponse.LocalCalendar calendar : response.getData()) {
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                    values.put(CalendarContract.Events.TITLE, calendar.getTitle());
                    values.put(CalendarContract.Events.DTSTART, calendar.getStartTime());
                    values.put(CalendarContract.Events.DTEND, calendar.getEndTime());
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    if (resolver.insert(CalendarContract.Events.CONTENT_URI, values) == null) {
                        success = false;
                    }
                }
            }
        } catch (SecurityException e) {
            // No calendar permission.
            success = false;
        }
        EventBus.post(new CalendarResultEvent(success));
    }

    private static long findCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}

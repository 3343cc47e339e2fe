/*
 * Adds an event with a ten-minute alert reminder to the device calendar, and removes events by
 * title, through the Android calendar content provider. addCalendarEvent first asks calendarId for
 * a calendar, then inserts the event, then inserts a reminder keyed by the new event's row id. Any
 * runtime failure turns into a false result, including a missing calendar permission.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts an exam into the phone's calendar (with a reminder 10 minutes before) and takes it out
 * again, by title. A phone without a calendar account, or without the calendar permission,
 * gets nothing and reports false.
 */
public class CalanderUtil {

    private static final int REMIND_MINUTES = 10;

    /**
     * start and end go straight into DTSTART and DTEND, which the calendar provider reads as UTC
     * milliseconds since the epoch.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long start, long end) {
        try {
            long calendarId = calendarId(context);
            // A negative id means the query gave no cursor or no calendar row.
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The returned content uri ends with the new event's row id, so ".../events/57" gives
            // 57. A non-numeric segment throws NumberFormatException, which is caught below.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // True only when both the event insert and the reminder insert returned a uri.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean deleteCalendarEvent(Context context, String title) {
        try {
            // Deletes every event whose title equals this one exactly, in any calendar, and
            // reports success when at least one row went.
            int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + " = ?", new String[]{title});
            return rows > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static long calendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // The query has no selection and no sort order, so the id is whichever row the provider
        // returns first.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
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

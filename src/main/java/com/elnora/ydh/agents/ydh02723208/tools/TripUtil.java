/*
 * Writes a one-hour event with an alert reminder into the device calendar. addCalendarEvent first
 * gets a calendar id from checkAndAddCalendarAccount. That method takes the first calendar row the
 * provider returns; when there is none, it inserts a local-account calendar and queries again. The
 * event row and then the reminder row are inserted through the ContentResolver, and any exception
 * or null result along the way makes the call return false.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 往系统日历添加行程提醒（需要 READ_CALENDAR、WRITE_CALENDAR 权限）。
 * 没有可用的日历账户时先建一个本地账户。
 */
public class TripUtil {

    private static final String CALENDARS_NAME = "ydh";
    private static final String CALENDARS_ACCOUNT_NAME = "ydh@app.local";
    private static final String CALENDARS_DISPLAY_NAME = "原尚E家";

    /**
     * 事件时长：1 小时
     */
    private static final long EVENT_DURATION = 60 * 60 * 1000L;

    private TripUtil() {
    }

    /**
     * 添加日历事件
     *
     * @param title           标题
     * @param description     描述
     * @param reminderTime    开始时间（毫秒）
     * @param previousMinutes 提前几分钟提醒
     * @return 是否添加成功
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long reminderTime, int previousMinutes) {
        // A null context returns false before any provider call is made.
        if (context == null) {
            return false;
        }
        long calId = checkAndAddCalendarAccount(context);
        // A negative id means no calendar could be found or created, so nothing is inserted.
        if (calId < 0) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        event.put(CalendarContract.Events.DTEND, reminderTime + EVENT_DURATION);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider needs a time zone for timed events, and the device default is used here.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri newEvent;
        try {
            newEvent = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // A null Uri means no event row was created, so no reminder is attached.
        if (newEvent == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned Uri; for example, a Uri
        // ending in /events/42 gives 42.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(newEvent.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        try {
            // The result is true only when the reminder row is also created; when this insert
            // fails, the event inserted above stays in the calendar.
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 有日历账户就用第一个，没有则新建；失败返回 -1
     */
    private static long checkAndAddCalendarAccount(Context context) {
        // Any existing calendar is reused, including one that belongs to another account.
        long oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        }
        long addId = addCalendarAccount(context);
        if (addId >= 0) {
            // After a successful insert, the calendars are queried again and the first row
            // returned is used instead of addId.
            return checkCalendarAccount(context);
        }
        return -1;
    }

    private static long checkCalendarAccount(Context context) {
        Cursor cursor = null;
        try {
            // Only _ID is requested, with no selection and no sort order, so the first row is
            // whichever one the provider returns first.
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the return from inside the try block.
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF40A6F6);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The Uri is marked as coming from a sync adapter and carries the local account name and
        // type; the calendar provider requires this before it accepts a new calendar row.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            Uri result = context.getContentResolver().insert(calendarUri, value);
            // parseId reads the new calendar's id from the end of the Uri; a null result maps to
            // -1.
            return result == null ? -1 : android.content.ContentUris.parseId(result);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}

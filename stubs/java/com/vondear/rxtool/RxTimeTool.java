// Stand-in for the RxTool library's RxTimeTool, which no registry serves: current time and date
// formatting with the default pattern "yyyy-MM-dd HH:mm:ss".
package com.vondear.rxtool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {
    private RxTimeTool() {
    }

    private static SimpleDateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurTimeString() {
        return defaultFormat().format(new Date());
    }

    public static String getCurTimeString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String milliseconds2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** Day of week of a "yyyy-MM-dd HH:mm:ss" time: Monday = 1 ... Sunday = 7; -1 if unparsable. */
    public static int stringForWeek(String time) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(defaultFormat().parse(time));
            return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** Number of days in the month; month is 1-based (1 = January). */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

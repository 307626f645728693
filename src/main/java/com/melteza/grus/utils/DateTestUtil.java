/*
 * Splits a date range given as yyyy-MM-dd strings into Monday-to-Sunday weeks and returns one
 * label per week, each clipped to the range and tagged with its week-of-year number. getDateOfWeek
 * steps backward from the end date one week at a time. It uses getFirstDayOfWeek and
 * getLastDayOfWeek to bound the range, and compareDate for every date check. Labels come out with
 * the latest week first. A parse failure is printed, and the list built so far is returned.
 */
package com.melteza.grus.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateTestUtil {
    public static List<String> getDateOfWeek(String startTime, String endTime) {
        List<String> weekLabels = new ArrayList<>();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar startCalendar = Calendar.getInstance();
            Calendar weekCalendar = Calendar.getInstance();
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);

            //开始日期所在周的第一天和结束日期所在周的最后一天
            String startWeekMonday = getFirstDayOfWeek(startTime);
            String endWeekSunday = getLastDayOfWeek(endTime);

            startCalendar.setTime(start);
            weekCalendar.setTime(end);

            // These week numbers come from default-locale calendars and serve only the countdown
            // stop check below.
            int startWeek = startCalendar.get(Calendar.WEEK_OF_YEAR);
            int endWeek = weekCalendar.get(Calendar.WEEK_OF_YEAR);
            // An end date that the calendar counts as week 1 is treated as 53, which keeps the
            // countdown endWeek - i above startWeek.
            if (endWeek == 1) {
                endWeek = 53;
            }
            // Walks backwards one week per pass from the end date until the start date's week has
            // been passed, even when it lies in the previous year.
            for (int i = 0; compareDate(startWeekMonday, format.format(weekCalendar.getTime())); i++) {
                //所在周开始日期
                weekCalendar.add(Calendar.DATE, -(weekCalendar.get(Calendar.DAY_OF_WEEK) - 2));
                // Wednesday has DAY_OF_WEEK 4, so it moves back 2 days to Monday. Monday through
                // Saturday all land on their own Monday.
                String weekStart = format.format(weekCalendar.getTime());
                // Monday plus 6 days gives that week's Sunday.
                weekCalendar.add(Calendar.DATE, 6);
                //所在周结束日期
                String weekEnd = format.format(weekCalendar.getTime());

                // Sunday minus 12 days is the previous week's Tuesday, which the next pass moves
                // back to its Monday.
                weekCalendar.add(Calendar.DATE, -12);
                int allWeek = endWeek - i;
                // A second exit counted in week numbers. With startWeek 10, it breaks on the pass
                // where endWeek - i equals 8.
                if (startWeek == allWeek + 2) {
                    break;
                }
                // Only weeks lying fully between the range's Monday and Sunday get a label.
                if (compareDate(startWeekMonday, weekStart) && compareDate(weekStart, endWeekSunday)
                        && compareDate(startWeekMonday, weekEnd) && compareDate(weekEnd, endWeekSunday)) {
                    // The first week starts at the start date if the range begins after that
                    // week's Monday. Likewise, the last week ends at the end date.
                    if (!compareDate(startTime, weekStart)) {
                        weekStart = startTime;
                    }
                    if (!compareDate(weekEnd, endTime)) {
                        weekEnd = endTime;
                    }
                    // Labels each week with its own Monday-first week of year, read from its first
                    // listed day.
                    Calendar first = Calendar.getInstance();
                    // Counts weeks from Monday here, unlike startWeek and endWeek above.
                    first.setFirstDayOfWeek(Calendar.MONDAY);
                    first.setTime(format.parse(weekStart));
                    int weekOfYear = first.get(Calendar.WEEK_OF_YEAR);
                    // Late-December days that the calendar places in next year's week 1 are
                    // labelled as week 53.
                    if (weekOfYear == 1 && first.get(Calendar.MONTH) == Calendar.DECEMBER) {
                        weekOfYear = 53;
                    }
                    weekLabels.add("第" + weekOfYear + "周" + "(" + weekStart + "至" + weekEnd + ")");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weekLabels;
    }

    /**
     * Returns the Monday of the week containing date, or "" if date does not parse.
     */
    public static String getFirstDayOfWeek(String date) {
        try {
            SimpleDateFormat aSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date aDate = aSimpleDateFormat.parse(date);
            GregorianCalendar aCalendar = new GregorianCalendar();
            aCalendar.setFirstDayOfWeek(GregorianCalendar.MONDAY);
            aCalendar.setTime(aDate);
            // Because Monday is the first day of the week, a Sunday moves back six days instead of
            // forward one.
            aCalendar.set(Calendar.DAY_OF_WEEK, aCalendar.getFirstDayOfWeek());
            return aSimpleDateFormat.format(aCalendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getLastDayOfWeek(String date) {
        // 周日
        try {
            SimpleDateFormat aSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date aDate = aSimpleDateFormat.parse(date);
            GregorianCalendar aCalendar = new GregorianCalendar();
            aCalendar.setFirstDayOfWeek(GregorianCalendar.MONDAY);
            aCalendar.setTime(aDate);
            // Monday (2) plus 6 gives 8, outside the 1–7 range. The lenient calendar resolves it
            // as six days after Monday, the Sunday ending that week.
            aCalendar.set(Calendar.DAY_OF_WEEK, aCalendar.getFirstDayOfWeek() + 6);
            return aSimpleDateFormat.format(aCalendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 比较日期, from 不晚于 to 时返回 true
     */
    public static boolean compareDate(String from, String to) {
        // Any parse failure, including null input, returns false. Equal dates return true.
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            Date f = sdf.parse(from);
            Date t = sdf.parse(to);
            long ymdFrom = f.getTime();
            long ymdTo = t.getTime();
            return ymdFrom <= ymdTo;
        } catch (Exception e) {
            return false;
        }
    }
}

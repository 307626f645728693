// Part of the stand-in for the Android-PickerView library, which no registry serves: a date/time
// picker dialog. Wheels (tags "year", "month", "day", "hour", "minute", "second"; months shown
// 1..12) appear for the fields whose type flag is true, default year/month/day. Each wheel's range
// follows the start/end range for the fields before it. "确定" (tag "submit") reports the chosen
// Date; fields without a wheel keep the initial date's values, clamped to the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] MAX = {9999, 11, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] values = new int[6];
    private final NumberPicker[] wheel = new NumberPicker[6];

    /** date, rangeStart, rangeEnd may be null (now, 1900-01-01, 2100-12-31); type may be null. */
    public TimePickerView(Context context, PickerStyle style, OnTimeSelectListener listener, Calendar date,
                          Calendar rangeStart, Calendar rangeEnd, boolean[] type) {
        super(context, style);
        this.listener = listener;
        Calendar s = rangeStart;
        if (s == null) {
            s = Calendar.getInstance();
            s.clear();
            s.set(1900, 0, 1);
        }
        Calendar e = rangeEnd;
        if (e == null) {
            e = Calendar.getInstance();
            e.clear();
            e.set(2100, 11, 31, 23, 59, 59);
        }
        if (s.after(e)) {
            Calendar t = s;
            s = e;
            e = t;
        }
        for (int i = 0; i < 6; i++) {
            start[i] = s.get(FIELDS[i]);
            end[i] = e.get(FIELDS[i]);
        }
        boolean[] shown = type != null && type.length >= 6 ? type : new boolean[]{true, true, true, false, false, false};
        for (int i = 0; i < 6; i++) {
            if (!shown[i]) continue;
            final String unit = UNITS[i];
            wheel[i] = addWheel(TAGS[i]);
            wheel[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + unit;
                }
            });
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** Selects date; a date before the range selects its start, one after it its end. */
    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        if (compare(values, start) < 0) System.arraycopy(start, 0, values, 0, 6);
        if (compare(values, end) > 0) System.arraycopy(end, 0, values, 0, 6);
        refresh();
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) return a[i] < b[i] ? -1 : 1;
        }
        return 0;
    }

    private int shownOffset(int i) {
        return i == 1 ? 1 : 0;
    }

    /** Clamps every field into the range allowed by the fields before it and updates the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = atStart ? start[i] : (i == 2 ? 1 : 0);
            int hi = atEnd ? end[i] : (i == 2 ? daysIn(values[0], values[1]) : MAX[i]);
            if (i == 2) hi = Math.min(hi, daysIn(values[0], values[1]));
            int v = Math.max(lo, Math.min(hi, values[i]));
            values[i] = v;
            NumberPicker w = wheel[i];
            if (w != null) {
                int off = shownOffset(i);
                if (lo + off > w.getMaxValue()) {
                    w.setMaxValue(hi + off);
                    w.setMinValue(lo + off);
                } else {
                    w.setMinValue(lo + off);
                    w.setMaxValue(hi + off);
                }
                w.setWrapSelectorWheel(false);
                w.setValue(v + off);
            }
            atStart &= v == start[i];
            atEnd &= v == end[i];
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheel[i] != null) values[i] = wheel[i].getValue() - shownOffset(i);
        }
    }

    @Override
    protected void onWheelChanged(NumberPicker changed) {
        readWheels();
        refresh();
    }

    /** The date the wheels show now. */
    public Date getSelectedDate() {
        readWheels();
        refresh();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener != null) listener.onTimeSelect(getSelectedDate(), submit);
    }
}

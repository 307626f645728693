// Part of the stand-in for the Android-PickerView library, which no registry serves: collects the
// settings of a TimePickerView. Colours are resolved colour ints; sizes are sp.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerStyle;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final PickerStyle style = new PickerStyle();
    private Calendar date;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private boolean[] type;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTitleText(String text) {
        style.title = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int sp) {
        style.titleSizeSp = sp;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sp) {
        style.contentSizeSp = sp;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        style.titleColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        style.centerColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        style.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        style.cancelColor = color;
        return this;
    }

    /** The initially selected date. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The selectable range, both ends included. */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        rangeStart = start;
        rangeEnd = end;
        return this;
    }

    /** Which wheels to show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, style, listener, date, rangeStart, rangeEnd, type);
    }
}

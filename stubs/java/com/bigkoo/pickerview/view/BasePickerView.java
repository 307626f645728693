// Part of the stand-in for the Android-PickerView library, which no registry serves: a dialog at the
// bottom of the screen with a bar ("取消" tag "cancel", the title, "确定" tag "submit") above a row
// of android.widget.NumberPicker wheels. "确定" closes it and reports the choice; "取消" closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Unlike the library's BasePickerView, which is no Dialog and by default attaches its layout to
 * the activity's decor view, this stub is always a Dialog at the screen bottom whose wheels are
 * NumberPickers, not WheelViews.
 */
public abstract class BasePickerView extends Dialog {
    protected final PickerStyle style;
    protected final LinearLayout wheels;
    private final TextView titleView;

    protected BasePickerView(Context context, PickerStyle style) {
        super(context);
        this.style = style;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", style.cancelColor);
        cancel.setTag("cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = barText(context, style.title, style.titleColor);
        if (style.titleSizeSp > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.titleSizeSp);
        titleView.setTag("title");
        final TextView submit = barText(context, "确定", style.submitColor);
        submit.setTag("submit");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit(submit);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, -2));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(-2, -2));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int p = Math.round(12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        if (color != 0) tv.setTextColor(color);
        return tv;
    }

    /** A wheel (tagged tag) added to the row; value changes go to onWheelChanged. */
    protected NumberPicker addWheel(String tag) {
        NumberPicker np = new NumberPicker(getContext());
        np.setTag(tag);
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker's text colour and size setters exist only from API 29, so on older devices
        // this stub ignores setTextColorCenter and setContentTextSize, which the library applies
        // on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (style.centerColor != 0) np.setTextColor(style.centerColor);
            if (style.contentSizeSp > 0) {
                np.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.contentSizeSp,
                        getContext().getResources().getDisplayMetrics()));
            }
        }
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onWheelChanged(picker);
            }
        });
        wheels.addView(np, new LinearLayout.LayoutParams(0, -2, 1));
        return np;
    }

    protected abstract void onWheelChanged(NumberPicker wheel);

    /** Called by "确定" after the dialog is dismissed; submit is the clicked view. */
    protected abstract void onSubmit(View submit);
}

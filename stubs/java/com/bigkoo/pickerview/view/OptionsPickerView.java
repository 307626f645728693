// Part of the stand-in for the Android-PickerView library, which no registry serves: a one- or
// two-level options picker dialog. Wheel "options1" lists the first level; with a second level,
// wheel "options2" lists the items under the chosen first-level item. Items implementing
// IPickerViewData show getPickerViewText(), others toString(). "确定" (tag "submit") reports the
// chosen indices (0 for a level not shown); with an empty first level nothing is reported.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;

    public OptionsPickerView(Context context, PickerStyle style, OnOptionsSelectListener listener) {
        super(context, style);
        this.listener = listener;
        wheel1 = addWheel("options1");
        wheel2 = addWheel("options2");
        wheel2.setVisibility(View.GONE);
        fill(wheel1, items1, 0);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** options2Items.get(i) lists the second-level items under options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        items1 = options1Items != null ? options1Items : Collections.<T>emptyList();
        items2 = options2Items;
        wheel2.setVisibility(items2 != null ? View.VISIBLE : View.GONE);
        setSelectOptions(0, 0);
    }

    /** Selects the given indices (clamped). */
    public void setSelectOptions(int option1, int option2) {
        fill(wheel1, items1, option1);
        if (items2 != null) fill(wheel2, level2(wheel1.getValue()), option2);
    }

    private List<T> level2(int option1) {
        if (items2 == null || option1 >= items2.size() || items2.get(option1) == null) return Collections.emptyList();
        return items2.get(option1);
    }

    private static void fill(NumberPicker w, List<?> items, int select) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            labels[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(labels.length - 1);
        w.setDisplayedValues(labels);
        w.setWrapSelectorWheel(false);
        w.setValue(Math.max(0, Math.min(labels.length - 1, select)));
    }

    @Override
    protected void onWheelChanged(NumberPicker changed) {
        if (changed == wheel1 && items2 != null) fill(wheel2, level2(wheel1.getValue()), 0);
    }

    @Override
    protected void onSubmit(View submit) {
        if (items1.isEmpty() || listener == null) return;
        int o1 = Math.min(wheel1.getValue(), items1.size() - 1);
        int o2 = 0;
        if (items2 != null) o2 = Math.max(0, Math.min(wheel2.getValue(), level2(o1).size() - 1));
        listener.onOptionsSelect(o1, o2, 0, submit);
    }
}

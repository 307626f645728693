// Part of the stand-in for the Android-PickerView library, which no registry serves: the look the
// builders collect and the picker dialogs apply (0 / null = keep the default).
package com.bigkoo.pickerview.view;

public final class PickerStyle {
    public String title = "";
    public int titleSizeSp;
    public int contentSizeSp;
    public int titleColor;
    public int centerColor;
    public int submitColor;
    public int cancelColor;
}

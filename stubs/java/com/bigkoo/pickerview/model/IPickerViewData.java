// Stand-in for the Android-PickerView library's item contract, which no registry serves: items that
// implement it are shown by this text in the options picker (others by toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}

/*
 * Models a province for the picker: its name is the display text, and each city lists its areas as
 * plain strings.
 */
package com.melteza.grus.base.model.bean

import com.bigkoo.pickerview.model.IPickerViewData

/**
 * 省份：名称与其城市（城市带区县），来自 assets/province.json
 */
class CityJsonBean(
    val name: String = "",
    val cityList: List<CityBean> = ArrayList(),
) : IPickerViewData {

    override fun getPickerViewText(): String = name

    class CityBean(
        val name: String = "",
        val area: List<String> = ArrayList(),
    )
}

/*
 * Holds chart data read from a response's data field: date labels, result values and an option
 * string.
 */
package com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.melteza.grus.base.model.bean.CommonTabBean

/**
 * @Description:云设备走势图Bean
 */
data class CloudEquipmentInfoDetailBean(val dateList: MutableList<String>, val rsList: MutableList<String>,val optionData:String) : BaseBean() {

    /**
     * Outside the constructor, so left out of equals, hashCode and toString.
     */
    var mCommonTabBean: CommonTabBean? = null

}

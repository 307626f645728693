package com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 * @Description:请求参数
 */
data class CloudEquipmentInfoDetailHeadBean(
        var deviceId: String,
        var startDate: String  ,
        var endDate: String ,
        var isweek: String ,
        var unit: String) : BaseBean()

/*
 * One equipment entrance record from the list response: shop, device, type and entrance names.
 */
package com.melteza.ylcloud.mine.equipment.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean


data class CloudMineEquipmentInfoBean(

        val shopName: String,
        val deviceId: String,
        val deviceName: String,
        val type: String,
        val entranceName: String


) : BaseBean()

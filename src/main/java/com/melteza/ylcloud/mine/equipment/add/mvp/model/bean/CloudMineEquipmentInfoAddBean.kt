/*
 * Holds the equipment-add form's state: the chosen device, type, shop and entrance as id/name
 * pairs, each defaulting to an empty string.
 */
package com.melteza.ylcloud.mine.equipment.add.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean

data class CloudMineEquipmentInfoAddBean(
    var deviceId : String = "",
    var deviceName : String = "",
    var typeId : String = "",
    var typeName : String = "",
    var shopId : String = "",
    var shopName : String = "",
    var entranceName : String = "",
    var entranceId : String = ""
) : BaseBean(){
    /**
     * Two fixed type labels, in-store and outside-store passenger flow; being body properties,
     * these and entranceList are ignored by equals, copy and toString.
     */
    val typeList : List<String> = arrayListOf(
        "店内客流",
        "店外客流"
    )

    var entranceList : List<CloudMineStoreInfoEntranceBean> = ArrayList()
}

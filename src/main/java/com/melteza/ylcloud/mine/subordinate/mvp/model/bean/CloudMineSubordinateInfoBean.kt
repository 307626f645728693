/*
 * Data for one subordinate entry: node name, user name and mutable ping text.
 */
package com.melteza.ylcloud.mine.subordinate.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class CloudMineSubordinateInfoBean(val nodeName: String, val userName: String) : BaseBean() {
    var ping: String = ""
}

/*
 * Holds one node of a level-based hierarchy, with an optional list of stores attached and a
 * display name indented by depth.
 */
package com.melteza.ylother.node.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean

/**
 *
 * @Description:  节点实体类
 *
 */
data class OtherNodeBean(val name: String = "", var id: String = "", val headId: Int = 0, val level: Int = 0, var hasChild: String = "") : BaseBean() {

    var shopsData: MutableList<CloudStoreInfoBean>? = null

    val showName: String
        get() {
            var indent = ""
            // A level of 0 or below gives an empty range and no indent; level 2 adds the
            // four-character run twice.
            for (i in 1..level) {
                indent += "\r\r\r\r"
            }

            return indent + name
        }


}

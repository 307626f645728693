/*
 * Pairs an event code with mutable tab state, but only busEvent counts in equals, hashCode and
 * toString.
 */
package com.melteza.grus.base.model.bean

import com.flyco.tablayout.listener.CustomTabEntity
import com.qualetor.grusmodel.base.BaseBean

data class CommonTabBean(var busEvent: Int) : BaseBean() {
    var position = 0
    var mTabEntities: ArrayList<CustomTabEntity>? = null

    var mStringList: List<String>? = null
}

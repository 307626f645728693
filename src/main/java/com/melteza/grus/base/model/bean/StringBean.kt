/*
 * Pairs an integer id and a name with an optional payload of any type.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class StringBean(
    var stringId: Int,
    var stringName: String,
) : BaseBean() {
    /**
     * Declared in the body, so equality and copy leave it out.
     */
    var stringData: Any? = null
}

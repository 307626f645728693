/*
 * Data holder with only a name, so equality and hashing depend on it alone.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class ModelBean(
        val name: String
) : BaseBean()

/*
 * Pairs an integer type with a string payload, and both decide equality.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class ItemWrapper(val type: Int, val bean: String) : BaseBean()

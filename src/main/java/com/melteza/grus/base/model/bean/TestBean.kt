/*
 * Holds one url string; two instances are equal when their urls are equal.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class TestBean(
    val url:String
): BaseBean()

package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 * Json数据
 */
data class YlApiBean<T : BaseBean>(
    val code: Int,
    val msg: String, //错误信息
    val data: T

) : BaseBean() {

}

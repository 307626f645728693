/*
 * Response holder with a status code, three text fields and a list of string rows.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class BannerBean(
        val statuscode: Int, val message: String, val descriptions: String, val results: String
        , val rows: ArrayList<String>
) : BaseBean()

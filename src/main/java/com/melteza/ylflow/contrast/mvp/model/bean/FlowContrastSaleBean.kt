/*
 * Carries sale amounts, their date labels and one option string as a bean.
 */
package com.melteza.ylflow.contrast.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 * Amounts and dates are kept as strings, in separate lists.
 */
data class FlowContrastSaleBean (val saleMoneys:List<String>, val dates:List<String>, val optionData:String):BaseBean()

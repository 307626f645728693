/*
 * Carries a web page address with a key, data and a full-screen flag; only webUrl enters equals
 * and hashCode.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class WebViewBean(
        val webUrl: String //加载网页的地址
) : BaseBean() {
    var webKey: String = "YaLaCloud"
    var webData: String = ""   // 数据
    var isShowFullScreenView: Boolean = false

}

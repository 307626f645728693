/*
 * Holds the settings for one screen's title bar: the title, the left and right icons, the right
 * button text, and whether the bar and back button are shown. It is observable for data binding
 * and Java-serializable. Each constructor sets only the title and the flags it takes. All other
 * fields keep their defaults: bar and back button shown, icons 0, stateYX "0", empty rightName.
 */
package com.melteza.grus.base.model.bean

import android.databinding.BaseObservable
import java.io.Serializable

/**
 * 抬头
 */
class TitleBarEntity : BaseObservable, Serializable {

    var leftIco: Int = 0
    var rightIco: Int = 0
    var title: String = ""
    var isShowBarEnable = true  // 显示标题栏？
    var isBackEnable = true // 显示返回按钮？
    var stateYX: String = "0"
    var rightName: String = "" // 右按键文字


    constructor(title: String) {
        this.title = title
    }


    // 标题 + 右按键文字
    constructor(title: String, rightName: String) {
        this.title = title
        this.rightName = rightName
    }


    // 标题 + 返回显示 true 或 false
    constructor(title: String, isBackEnable: Boolean) {
        this.title = title
        this.isBackEnable = isBackEnable
    }

    /**
     * Leaves stateYX at "0" and rightName empty.
     */
    constructor(title: String, isBackEnable: Boolean, isShowBarEnable: Boolean) {
        this.title = title
        this.isBackEnable = isBackEnable
        this.isShowBarEnable = isShowBarEnable
    }

    // 标题 + 返回键显示开关，标题栏显示开关
    constructor(title: String, isBackEnable: Boolean, isShowBarEnable: Boolean, stateYX: String) {
        this.title = title
        this.isBackEnable = isBackEnable
        this.isShowBarEnable = isShowBarEnable
        this.stateYX = stateYX
    }
}

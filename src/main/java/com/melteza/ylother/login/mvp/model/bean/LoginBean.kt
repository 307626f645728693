/*
 * Holds the login response: an auth token plus nested user data, with every field defaulted so the
 * class can be built with no arguments.
 */
package com.melteza.ylother.login.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 * Describe:登录
 */
data class LoginBean(
        var authToken: String = "",//登录授权token
        var userData: UserData = UserData(),//用户数据
) : BaseBean() {
    /**
     * userData : UserData
     */
    data class UserData(
            var image: String = "",//头像
            var userName: String = "",//昵称
            var userPhone: String = "",//手机号
            var sex: Int = 1,//性别 0-女 1-男
            var province: String = "",//地区
            var city: String = "",
    ) : BaseBean() {
        /**
         * Indexed by sex, so 0 maps to 女 and 1 to 男; any other value falls outside the list.
         */
        val sexList: MutableList<String> = arrayListOf("女", "男")
        var appVersionName = ""
    }
}

/*
 * Stores the logged-in user as a LoginBean serialized by Gson under one key in RxSPTool's JSON
 * cache. Login and update overwrite that entry, and logout writes an empty string. The token and
 * login checks read it back. A read that finds no user or no token calls logoutAction, so reads
 * can also clear the stored entry.
 */
package com.melteza.grus.manager

import android.content.Context
import com.google.gson.Gson
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxSPTool
import com.melteza.ylother.login.mvp.model.bean.LoginBean

/**
 *  Description  用户信息管理
 */
object YlUserManager {
    private const val USER_INFO_KEY = "user_info"
    const val PAGE_SIZE = 15


    /**
     * 登陆动作
     */
    fun loginAction(context: Context, loginBean: LoginBean) {
        // Same as updateUserInfo; it overwrites any earlier user.
        updateUserInfo(context, loginBean)
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(context: Context, loginBean: LoginBean) {
        val gson = Gson()
        val userJson = gson.toJson(loginBean)
        RxSPTool.putJSONCache(context, USER_INFO_KEY, userJson)
    }

    /**
     * 退出登陆
     */
    fun logoutAction(context: Context) {
        // Keeps the key but stores an empty string; getUserInfo then falls back to an empty
        // LoginBean.
        RxSPTool.putJSONCache(context, USER_INFO_KEY, "")
    }

    /**
     * 检查是否已登陆
     *
     * @return true：已登陆
     */
    fun checkIsLogin(context: Context): Boolean {
        // Logged in means a non-empty token; the check may clear stored data as a side effect.
        return !RxDataTool.isEmpty(getAuthToken(context))
    }

    /**
     * 获取用户token
     *
     * @return
     */
    fun getAuthToken(context: Context): String {
        // Example: stored JSON without authToken → empty → cache cleared, "" returned.
        val authToken = getUserInfo(context).authToken
        if (RxDataTool.isEmpty(authToken)) {
            logoutAction(context)
            return ""
        }
        return authToken!!
    }

    /**
     * 获取用户信息
     *
     * @return
     */

    fun getUserInfo(context: Context): LoginBean {
        val json = RxSPTool.readJSONCache(context, USER_INFO_KEY)
        val userInfo = Gson().fromJson<LoginBean>(json, LoginBean::class.java)
        // A null parse result, as when nothing is stored, leads to logout and a fresh LoginBean,
        // so callers never receive null.
        if (RxDataTool.isEmpty(userInfo)) {
            logoutAction(context)
            return LoginBean()
        }
        return userInfo!!
    }

}

/*
 * Holds the single userImg string the server returns after an image change.
 */
package com.melteza.ylcloud.mine.user.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class UserInfoImageBean(var userImg: String) : BaseBean()

/*
 * Turns a failed request's throwable into a short message for the user, chosen by the exception's
 * type.
 */
package com.qualetor.grusmodel.net.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.net.exception
 * @ClassName:      ExceptionHandle
 * @Description:     把请求异常转成给用户看的提示
 */
object ExceptionHandle {

    fun handleException(e: Throwable): String {
        e.printStackTrace()
        // Branches are tried in order, so an HttpException with code 500, for example, yields the
        // server message with 500 in brackets; any type not listed gets the generic retry text.
        return when (e) {
            is SocketTimeoutException -> "网络连接超时，请稍后重试"
            is ConnectException, is UnknownHostException -> "网络连接异常，请检查网络"
            is HttpException -> "服务器异常(" + e.code() + ")"
            is JsonParseException, is JSONException, is ParseException -> "数据解析异常"
            is IllegalArgumentException -> "参数错误"
            else -> "未知错误，请稍后重试"
        }
    }
}

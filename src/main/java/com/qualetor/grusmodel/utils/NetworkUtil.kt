/*
 * Answers whether the device has a connected active network, as reported by the system
 * connectivity service.
 */
package com.qualetor.grusmodel.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.utils
 * @ClassName:      NetworkUtil
 */
object NetworkUtil {

    /**
     * 当前是否有可用网络
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // With no connectivity service available the answer is false rather than an exception.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}

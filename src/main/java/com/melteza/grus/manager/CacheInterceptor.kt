/*
 * Chooses between network and cache per request. When offline, it forces the request to be
 * answered from OkHttp's cache. It then rewrites the response Cache-Control header: online
 * responses get max-age=0, and offline ones get only-if-cached with a long max-stale.
 */
package com.melteza.grus.manager

import com.qualetor.grusmodel.utils.NetworkUtil
import com.melteza.grus.YlCloudApplication
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal object CacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtil.isNetworkAvailable(YlCloudApplication.context)) {//检查网路
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)//仅使用缓存
                    .build()
        }
        val response = chain.proceed(request)
        // Network state is read again after the call, so this branch can differ from the one taken
        // for the request.
        return if (NetworkUtil.isNetworkAvailable(YlCloudApplication.context)) {
            val maxAge = 0
            response.newBuilder()
                    .header("Cache-Control", "public, max-age=$maxAge")
                    .removeHeader("Retrofit")
                    .build()

        } else {
            // 无网络时，设置超时为4周
            val maxStale = 60 * 60 * 24 * 28
            response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                    .removeHeader("nyn")
                    .build()
        }
    }
}

/*
 * Rebuilds the request URL through its builder without adding anything and sends the request on.
 * The request therefore leaves exactly as it came.
 */
package com.melteza.grus.manager

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal object QueryParameterInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val url = request.url()
                .newBuilder()
                .build()

        val authorised = request.newBuilder()
                .url(url)
                .build()

        return chain.proceed(authorised)
    }
}

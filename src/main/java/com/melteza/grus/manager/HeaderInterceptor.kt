/*
 * Adds the stored auth token as an authToken header on every request, replacing any earlier value,
 * and keeps the method and body.
 */
package com.melteza.grus.manager

import com.qualetor.grusmodel.GrusApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal object HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // getAuthToken returns "" when no token is stored, after clearing the stored user, so the
        // header is still sent with an empty value.
        val authorised = request.newBuilder()
                .header("authToken", YlUserManager.getAuthToken(GrusApplication.context))
                .method(request.method(), request.body())
                .build()
        return chain.proceed(authorised)
    }
}

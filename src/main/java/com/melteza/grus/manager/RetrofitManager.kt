/*
 * Builds one shared Retrofit instance and its ApiService on first use. The client uses a 50 MiB
 * disk cache, 60-second timeouts, and a base URL taken from the server_url string resource.
 */
package com.melteza.grus.manager

import com.melteza.R
import com.melteza.grus.YlCloudApplication
import com.melteza.grus.api.ApiService
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Both stay null until getRetrofit first runs, then are set once inside the lock.
     */
    private var retrofit: Retrofit? = null
    private var client: OkHttpClient? = null

    /**
     * Created on the first access; lazy's default mode synchronizes this, so every caller shares
     * one ApiService.
     */
    val service: ApiService by lazy {
        getRetrofit()!!.create(ApiService::class.java)
    }


    /**
     * Returns the singleton object, so each call yields the same instance.
     */
    private fun addQueryParameterInterceptor(): Interceptor {
        return QueryParameterInterceptor
    }

    /**
     * 设置请求头
     *
     * @return Interceptor
     */
    private fun addHeaderInterceptor(): Interceptor {
        return HeaderInterceptor
    }

    /**
     * 缓存
     */
    private fun addCacheInterceptor(): Interceptor {
        return CacheInterceptor
    }

    /**
     * Double-checked: the outer test skips the lock once built, and the inner test stops two
     * threads that both passed it from building twice.
     */
    internal fun getRetrofit(): Retrofit? {

        if (retrofit == null) {
            synchronized(RetrofitManager::class.java) {
                if (retrofit == null) {
                    val interceptor = HttpLoggingInterceptor()
                    // BASIC logs only the request and response lines with size and timing, not
                    // headers or bodies.
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val httpCacheDirectory = File(YlCloudApplication.context.cacheDir, "cache")
                    // 50 * 1024 * 1024 = 52,428,800 bytes.
                    val cacheSize = 50 * 1024 * 1024L // 50 MiB
                    val cache = Cache(httpCacheDirectory, cacheSize)
                    // Interceptors run in the order added: query, header, logging. The logger
                    // therefore sees the request after the token header is set.
                    client = OkHttpClient.Builder()
                            .addInterceptor(addQueryParameterInterceptor())
                            .addInterceptor(addHeaderInterceptor()) // token过滤
                            .addInterceptor(interceptor)
                            .cache(cache)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build()
                    val builder = Retrofit.Builder()
                            .baseUrl(YlCloudApplication.context.getString(R.string.server_url))
                    // The Rx adapter lets ApiService return RxJava 2 types, and Gson converts the
                    // bodies.
                    retrofit = builder.client(client!!)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create()).build()


                }
            }
        }
        return retrofit
    }


}

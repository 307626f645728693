/*
 * Provides a transformer that, applied with compose, subscribes the upstream on the io scheduler
 * and delivers its results on the Android main thread, so subscribers may touch views.
 */
package com.qualetor.grusmodel.rx.scheduler

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.rx.scheduler
 * @ClassName:      SchedulerUtils
 * @Description:     请求在io线程执行，结果回到主线程
 */
object SchedulerUtils {

    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

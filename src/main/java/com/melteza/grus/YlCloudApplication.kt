/*
 * Sets up app-wide services when the application starts. getModelApplicationContext publishes the
 * application context into the companion's context. initCreateData runs the base setup, then
 * installs the crash screen, registers screen-size adaptation for DefaultErrorActivity, and starts
 * RxTool and JPush with that context.
 */
package com.melteza.grus

import android.annotation.SuppressLint
import android.content.Context

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity

import cn.jpush.android.api.JPushInterface

import com.qualetor.grusmodel.GrusApplication
import com.vondear.rxtool.RxTool

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.external.ExternalAdaptInfo

class YlCloudApplication : GrusApplication() {


    override fun getModelApplicationContext(): Context {
        // This must be stored before initCreateData reads context, because the notNull delegate
        // throws IllegalStateException on a read before the first assignment.
        context = applicationContext
        return applicationContext
    }

    override fun initCreateData() {
        super.initCreateData()
        customActivityOnCrash()
        customAdaptForExternal()

        RxTool.init(context)
        JPushInterface.setDebugMode(true)
        JPushInterface.init(context)
    }

    /**
     * 自定义三方库适配方案：DefaultErrorActivity 以宽度为基准，使用 400dp 的自定义设计图宽度
     */
    private fun customAdaptForExternal() {
        AutoSizeConfig.getInstance()
            .externalAdaptManager
            .addExternalAdaptInfoOfActivity(
                DefaultErrorActivity::class.java,
                ExternalAdaptInfo(true, 400f)
            )
    }

    @SuppressLint("RestrictedApi")
    private fun customActivityOnCrash() {
        CustomActivityOnCrash.install(context)
    }

    companion object {
        /**
         * The private setter means only this class can assign it.
         */
        var context: Context by Delegates.notNull()
            private set
    }
}

/*
 * Sets up process-wide state when the app starts. onCreate stores a Context in the companion's
 * context, installs leak watching, and then calls initCreateData as a hook for subclasses. The
 * base activity and fragment read the kept RefWatcher through getRefWatcher, so the running
 * Application must be this class or a subclass.
 */
package com.qualetor.grusmodel

import android.content.Context
import android.support.multidex.MultiDexApplication
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import kotlin.properties.Delegates

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel
 * @ClassName:      GrusApplication
 * @Description:     内存泄露检测
 */
open class GrusApplication : MultiDexApplication() {

    private var refWatcher: RefWatcher? = null

    companion object {
        /**
         * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException,
         * and the private setter limits writes to this class.
         */
        var context by Delegates.notNull<Context>()
            private set

        //在Fragment中获取 Application中的监听实体类
        fun getRefWatcher(context: Context): RefWatcher? {
            // Throws ClassCastException if the app's Application is not a GrusApplication, and
            // returns null if read before onCreate has set refWatcher.
            return (context.applicationContext as GrusApplication).refWatcher
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = getModelApplicationContext()
        refWatcher = setupLeakCanary()

        initCreateData()
    }

    //每个需要使用该module的APP都可以配置
    protected open fun getModelApplicationContext(): Context = this.applicationContext

    /**
     * 监听内存泄露
     */
    private fun setupLeakCanary(): RefWatcher {
        // LeakCanary runs its heap analysis in a separate process, so that process gets the
        // disabled watcher instead of a second install.
        return if (LeakCanary.isInAnalyzerProcess(this)) {
            RefWatcher.DISABLED
        } else {
            // 检测内存泄漏，LeakCanary将会自动检测
            LeakCanary.install(this)
        }
    }

    protected open fun initCreateData() {
        // LeakCanary is installed once, by setupLeakCanary: a second install throws.
    }
}

/*
 * Gives static access to the running application's context, Application object and resources, read
 * from NadirApplication on each call rather than cached; the many JvmStatic functions are other
 * names for the same three values, and currentContext prefers the activity in front.
 */
package app.component

import android.app.Application
import android.content.Context
import android.content.res.Resources
import cn.prirorel.netslsj.NadirApplication
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Static access to the running application, its context and resources.
 */
object AppContext {
    /**
     * Each property getter is renamed with JvmName because its default JVM name, such as
     * getContext, would clash with the function of that name below.
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = NadirApplication.appContext

    @get:JvmName("applicationValue")
    val application: Application
        get() = NadirApplication.getInstance()

    @get:JvmName("resourcesValue")
    val resources: Resources
        get() = context.resources

    @JvmStatic
    fun context(): Context = context

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun appContext(): Context = context

    @JvmStatic
    fun applicationContext(): Context = context

    @JvmStatic
    fun application(): Application = application

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getApp(): Application = application

    @JvmStatic
    fun resources(): Resources = resources

    @JvmStatic
    fun getResources(): Resources = resources

    /** The activity in front, or the application context when there is none. */
    @JvmStatic
    fun currentContext(): Context = NadirApplication.currentActivity ?: context

    @JvmStatic
    fun getWxApi(): IWXAPI = NadirApplication.wxApi
}

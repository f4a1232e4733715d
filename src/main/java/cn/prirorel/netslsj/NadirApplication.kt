/*
 * Process entry point. onCreate publishes the instance and application context through the
 * companion, initializes MMKV and pre-initializes UMConfigure with the channel from manifest
 * metadata. It then calls initSdks only when the stored agree_privacy_service flag is true.
 * initSdks finishes UMConfigure setup under the same flag, creates and registers the IWXAPI, and
 * initializes the MdidSdkHelper certificate after loading msaoaidsec. Once per process, on the
 * main thread, it also starts a PreloadTask thread and configures OaidProvider. wxApi is lateinit
 * and assigned only in initSdks, so reading it before then throws.
 */
package cn.prirorel.netslsj

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Process
import android.os.Looper
import android.support.v4.media.session.b_2
import base.BaseApplication
import com.bun.miitmdid.core.MdidSdkHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import analytics.AnalyticsConfig
import delegate.ContextHolder
import app.util.AppLogger
import app.analytics.Analytics
import app.preload.KvStore
import task.PreloadTask
import app.sdk.OaidProvider

class NadirApplication : BaseApplication() {
    companion object {
        /**
         * The getter is renamed on the JVM because the getWxApi() function below would otherwise
         * have the same signature. The same holds for instance, appContext and context against
         * their get functions.
         */
        @get:JvmName("wxApiValue")
        lateinit var wxApi: IWXAPI
        @get:JvmName("instanceOrNull")
        var instance: NadirApplication? = null
        var currentActivity: MainActivity? = null
        @get:JvmName("appContextValue")
        var appContext: Context by ContextHolder()

        /** The running application (also read from Java as NadirApplication.utils). */
        lateinit var utils: NadirApplication

        val context: Context
            @JvmName("contextValue") get() = appContext

        /**
         * Throws NullPointerException if called before onCreate has assigned instance.
         */
        fun getInstance(): NadirApplication = instance!!

        fun getAppContext(): Context = appContext

        fun getContext(): Context = appContext

        fun getAppResources(): Resources = appContext.resources

        fun getWxApi(): IWXAPI = wxApi

        /** Leaves the app: closes the activity and ends the process. */
        fun exist() {
            // finishAffinity runs only if a MainActivity is recorded; the process is killed either
            // way.
            currentActivity?.finishAffinity()
            Process.killProcess(Process.myPid())
        }
    }

    fun initSdks() {
        val agree = KvStore.get(false, "agree_privacy_service") as Boolean
        if (agree) {
            val mContext = appContext
            UMConfigure.submitPolicyGrantResult(mContext, true)
            val appKey = mContext.getString(R.string.kewazappkey)
            val metaData = mContext.packageManager.getApplicationInfo(
                mContext.packageName,
                PackageManager.GET_META_DATA
            ).metaData
            // Missing metadata or a missing kewaz_channel entry both fall back to "self", matching
            // onCreate.
            val channel = metaData?.getString("kewaz_channel") ?: "self"
            AppLogger.logWithTag("channel: $channel", "Channel")
            UMConfigure.init(
                mContext,
                appKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                mContext.getString(R.string.AppMessageSecret)
            )
        }
        // The IWXAPI is created and registered every time initSdks runs, independent of the
        // privacy flag checked above.
        val appWxId = this.getString(R.string.wx_app_id)
        wxApi = WXAPIFactory.createWXAPI(this, appWxId, false)
        wxApi.registerApp(appWxId)

        try {
            // The library is loaded before InitCert. If either step throws, the catch prints the
            // stack trace and initSdks continues, leaving Analytics.isCertInit unchanged.
            System.loadLibrary("msaoaidsec")
            Analytics.isCertInit = MdidSdkHelper.InitCert(
                this, KvStore.get(
                    "-----BEGIN CERTIFICATE-----\nMIIFojCCA4qgAwIBAgIDAZBXMA0GCSqGSIb3DQEBCwUAMIGAMQswCQYDVQQGEwJD\nTjEQMA4GA1UECAwHQmVpamluZzEMMAoGA1UECgwDTVNBMREwDwYDVQQLDAhPQUlE\nX1NESzEeMBwGA1UEAwwVY29tLmJ1bi5taWl0bWRpZC5zaWduMR4wHAYJKoZIhvcN\nAQkBFg9tc2FAY2FpY3QuYWMuY24wHhcNMjYwMjEyMTAyNzI4WhcNMjcwMjEzMTAy\nNzI4WjCBkzELMAkGA1UEBhMCQ04xEDAOBgNVBAgMB0JlaWppbmcxEDAOBgNVBAcM\nB0JlaWppbmcxFjAUBgNVBAoMDXNoaWxpdXJvbmdtZWkxIDAeBgNVBAMMF2NuLnNo\naWxpdWhhb2thbi5uZXRzbHNqMSYwJAYJKoZIhvcNAQkBFhdkb25ncnVpQHNoaWxp\ndWhhb2thbi5jbjCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBALIYL1Pc\nZbgFKy+dU2pvz4eWeMkBC9M93sfXebV/3jm5SxRhgxppm4gJiNvip59lTJCDLEFR\nNh8E5OkTtxx1w2hmAKnTlFOeDfTO+RzimNrAkiQ14gLY0aU3tGq47gpr/TotK6rk\n35t8vvwTQzBkCKejFKzB//I1jlHUsnZvcjsGdbutVJvspsHRDjPkqa4nTiE9WXsG\n1J19We+dFVMENGb9wyDK6kSX4IIZbwdR6PM8d0d4dErWvHt+7BAj7mOAyYNhE1dk\nPgCYnS8KW6tBHlq83bE67EHwdu0H6VCK2w2dAK9hjVenizsW1+ZPonMM1D/+9GBf\nFis5pUV+hj+6Cs75J9m2p6P6Z0pHcqA5oADvm3zNwl8zpYats8mXfEdzZuEPiQbB\nGRMBwcntZA4itbPzkI8J8ihiHydmUGWwI1qYkmHo+XacC2ad8y0O5hkmj/ZAron8\noW3LCxgh6RTp+JGwlpq6cF/mwP0jFu8lxFEH4dEKzJIpgSDzPteWH3R8eKZ9SBPQ\na3jj+j6fM+HsKr0DLp1a0zFgXHvxnV6lqk4l1Q2llYgRPzBAeuImZsnXxOWJ0ZEB\nbzmRbaRrZyvi7oR3rwlBr6c36RtLR0N6684EY6yKqoLLlp4DSjPzwdFZYiBrTY8t\nNlsSzg91is3MdYIhKOeTfgqnDDFglSfpmnLXAgMBAAGjEDAOMAwGA1UdEwEB/wQC\nMAAwDQYJKoZIhvcNAQELBQADggIBACFcR1Mp7pLZ1ZVEl/dG3y8Z8i76pzPMQXUR\nS69gtT/u/keeuoMiNDjLZsYZgq6LxSM5Tbjb9q4zH+s602C5slqoHzBxcKRO6u2f\nm7tbBqdvDMTTHpi3aaWL77lubwZOsR12LbHxbT1A98KzoBnr2JqibyJbiR3JGB23\n/2bCBt96Ycr1Z2+4YPOkNmCQhQtmNJ2kGxxJbxS+WBgt7gbdLPUYViC7eN+W0LA5\nD4nFlStS89TDvnRaOekow3JbDQh+WOEvrXaIW1x+nrpDq3ocjLrF+ZI1AqWPjKOt\nZNZup+U7FcDNgzRbFttPtfsRtEnaffgQfomdSB7PeP//GmgXFz6MV7VeARJt68Rt\nX0ZgGII0TBL+Ws00wM7WYJZZz3PbafzchMSvmFlJ9gUzJJL8+zjO7jdGc4ATuQGc\nAqK8FtwBcKLHeAQUKM6Dx2BX920+wvZpKVShFMir1VrJjI3plwmEaWNFjPmAp8Fs\n3UGrmChHrlq5MR4t7+yGzjKZjF0MVoWm7G+G9Pr3C/no/QhigVHl0xsfiyml/yEJ\ntD6p/zMJj1vYITiLEXqXzKOPmJ4vgMnAJaLCQI0WOkWDD1eqmCkpgW6z/uCMe0JQ\n6LWJFh8Q+66yd3XuaAqpzvyqV5AZMmw1dQ3D3DFUdf5cjCa9gAI2zHmhkNs0lD8p\nDecPOq0d\n-----END CERTIFICATE-----",
                    "app_oaid_auth"
                ) as String
            )
            AppLogger.log("isCertInit: " + Analytics.isCertInit)
        } catch (e: Throwable) {
            e.message
            e.printStackTrace()
        }

        // 仅在主线程首次初始化时执行
        if (b_2.a_5 == -1L) {
            val mainLooper = Looper.getMainLooper()
            if (mainLooper.thread == Thread.currentThread()) {
                val applicationContext = applicationContext
                b_2.a_5 = System.currentTimeMillis()
                // The b flag lets the PreloadTask thread start at most once.
                if (!b_2.b) {
                    b_2.b = true
                    Thread(PreloadTask(applicationContext, 0)).start()
                }
                registerActivityLifecycleCallbacks(OaidProvider.sharedLock)
                val isMainProcess = OaidProvider.isAppInForeground(this)
                // xor true negates, so enabled is the opposite of what isAppInForeground returns.
                // The timer starts only when that result is true. Example: a result of true gives
                // enabled false and starts the timer with defaultTimeoutMillis.
                OaidProvider.enabled = isMainProcess xor true
                if (isMainProcess) {
                    OaidProvider.defaultFactory.startTimer(AnalyticsConfig.defaultTimeoutMillis)
                }
                OaidProvider.timestamp = System.currentTimeMillis()
                // Mode 0 is Context.MODE_PRIVATE.
                OaidProvider.preferences = getSharedPreferences(
                    "sp_name_app_switch_event", 0
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        utils = this
        appContext = applicationContext
        // MMKV.initialize returns the storage root directory, which is logged here. It runs right
        // after the companion fields are set, ahead of the KvStore read below.
        AppLogger.log("mmkv root dir:" + MMKV.initialize(this))
        val mContext = appContext
        // 打开umeng日志
        UMConfigure.setLogEnabled(true)
        val appKey = mContext.getString(R.string.kewazappkey)
        val metaData = mContext.packageManager.getApplicationInfo(
            mContext.packageName,
            PackageManager.GET_META_DATA
        ).metaData
        val channel = metaData?.getString("kewaz_channel") ?: "self"
        AppLogger.logWithTag("channel: $channel", "Channel")
        // Only preInit runs without consent. Full UMConfigure.init waits for initSdks.
        UMConfigure.preInit(mContext, appKey, channel)
        val agree = KvStore.get(false, "agree_privacy_service") as Boolean
        // If the flag is false, initSdks is skipped, so wxApi stays unassigned and the
        // OaidProvider setup does not run.
        if (agree) {
            initSdks()
        }
    }
}

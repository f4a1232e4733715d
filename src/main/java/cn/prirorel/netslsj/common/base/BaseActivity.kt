/*
 * Makes every activity use the language code saved under choose_language by wrapping the base
 * context before any resource is read. It also runs initData as the last step of onCreate and
 * sends view-model creation through a wrapped factory. applySystemBars lets content draw under
 * transparent status and navigation bars. BaseDataBindFragment calls applySystemBars from its
 * onCreateView, so by then the activity layout must already be set.
 */
package cn.prirorel.netslsj.common.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.o_2
import androidx.core.view.p_2
import cn.prirorel.netslsj.R
import java.util.Locale
import app.preload.KvStore

open class BaseActivity : AppCompatActivity() {

    final override fun attachBaseContext(mBase: Context?) {
        // A null base has no resources to localise, so it goes to the superclass unchanged.
        if (mBase==null){
            super.attachBaseContext(mBase)
            return
        }
        val configuration = mBase.resources.configuration
        // The saved code is passed to Locale as its language, and the configuration carries that
        // locale into the context chosen below.
        val locale = KvStore.get("uy", "choose_language")
        configuration.setLocale(Locale(locale))
        // On newer releases a separate context is built from the changed configuration; on older
        // ones the base resources are updated in place and mBase itself is attached.
        val context = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            mBase.createConfigurationContext(configuration)
        } else {
            mBase.resources.updateConfiguration(configuration, mBase.resources.displayMetrics)
            mBase
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a subclass, initData runs inside its super.onCreate call, so it comes before
        // anything the subclass does afterwards, such as setting its content view.
        initData()
    }

    open fun initData(){

    }

    /** The app's view models get their services through the app's component (Hilt). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 设置全局的Activity内容区域背景色
     * @param backgroundColor 背景颜色
     * @param isLightStatusBar 状态栏图标是否深色
     */
    fun applySystemBars(backgroundColor: Int, isLightStatusBar: Boolean) {
        val sdkVersion = Build.VERSION.SDK_INT
        val window = window
        // The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that
        // the statusBarColor and navigationBarColor set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        if (sdkVersion >= 29) {
            o_2.z(window)
        }

        // 基础标志：全屏布局
        val systemUiVisibility = if (sdkVersion >= Build.VERSION_CODES.O) {
            // The layout flags let content extend under both bars. This value is kept as the base
            // that the light-icon branch below ORs onto.
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        window.decorView.systemUiVisibility = systemUiVisibility

        // 2. 设置系统栏颜色（状态栏透明，导航栏与内容区域使用背景色）
        window.navigationBarColor = backgroundColor
        // The layout must contain R.id.frameLayout, because this lookup sits outside the try
        // block.
        findViewById<View>(R.id.frameLayout).setBackgroundColor(backgroundColor)
        window.statusBarColor = Color.TRANSPARENT

        // 3. 设置状态栏和导航栏图标明暗模式
        try {
            val decorView = window.decorView
            // On R and above, appearance goes through the insets controller: once for status-bar
            // icons and once for navigation-bar icons, with 0 when isLightStatusBar is false.
            if (sdkVersion >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.let {
                    p_2.i(it, if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0)
                }
                decorView.windowInsetsController?.let {
                    p_2.i(it, if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0)
                }
            } else if (isLightStatusBar) {
                // 4. 低版本兼容处理
                decorView.systemUiVisibility = if (sdkVersion >= Build.VERSION_CODES.O) {
                    // For example, on O to Q with isLightStatusBar true, this is the base value
                    // plus the light status-bar flag.
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            } else {
                // With isLightStatusBar false below R, the value is reset to the three layout
                // flags only. That drops the light-navigation flag that was added on O and above.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        } catch (e: Exception) {
            // Any exception while setting icon appearance is only printed, and the bar colours
            // already set stay in place.
            e.printStackTrace()
        }
    }

}

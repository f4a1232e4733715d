/*
 * Hosts the app's main navigation screen. It installs the splash screen, blocks screen capture,
 * draws edge to edge with system-bar padding, and records itself as
 * NadirApplication.currentActivity on create and on resume. initData collects the SplashViewModel
 * youth-limit signal and, for each non-null value, opens a confirm dialog over the fragment
 * currently shown in the navigation host. A touch released outside the focused EditText hides the
 * keyboard and clears focus. Whenever the stored youth_mode flag reads true, each resume starts
 * the ViewModel's usage timer and each pause stops it.
 */
package cn.prirorel.netslsj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.prirorel.netslsj.common.base.BaseActivity
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.ActivityMainBinding
import cn.prirorel.netslsj.viewmodel.SplashViewModel
import app.ui.dialog.ConfirmDialogFragment
import app.ui.dialog.YouthModeNotifyDialog
import app.flow.ActionCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.util.AppLogger
import app.preload.KvStore

class MainActivity : BaseActivity() {
    lateinit var mBinding: ActivityMainBinding
    val viewModel: SplashViewModel by viewModels()
    /**
     * Holds the dialog last shown by showConfirmDialog. Only its confirm callback clears it, and
     * while it is showing, further calls return early.
     */
    var confirmDialog: ConfirmDialogFragment? = null
    var spareCallback: YouthModeNotifyDialog? = null

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (v is EditText) {
                val location = IntArray(2)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width
                // Bounds come from getLocationInWindow and the comparisons are strict, so a
                // release exactly on an edge counts as outside. Example: a field at left 40, top
                // 300, 200 wide and 60 high spans x 40–240 and y 300–360; a release at (100, 330)
                // keeps focus, while one at (100, 400) hides the keyboard.
                if (!(motionEvent.x > left && motionEvent.x < right && motionEvent.y > top && motionEvent.y < bottom)) {
                    // 点击输入框以外的区域时隐藏软键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    window.peekDecorView()?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
                    v.clearFocus()
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun finish() {
        super.finish()
        /**
         * 关闭界面时隐藏软键盘
         */
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.peekDecorView()?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    override fun initData() {
        lifecycleScope.launch {
            // filterNotNull skips null emissions, so nothing happens until the ViewModel sets a
            // value. Each later non-null value repeats the dialog and the ActionCollector call.
            viewModel.showYouthLimitDialog.filterNotNull().collect {
                showConfirmDialog()
                // The youth-mode notice over it, the reset of the signal and the in_youth_mode_limit
                // event the player pauses on (ActionCollector.handleYouthLimit).
                ActionCollector(13, this@MainActivity).handleYouthLimit(true)
            }
        }
    }

    fun showConfirmDialog() {
        val f = supportFragmentManager.findFragmentById(R.id.fragmentHost)
        // Reads the fragment currently shown inside the fragmentHost container. A dialog is shown
        // only when that fragment is a BaseDataBindFragment.
        val v = f?.childFragmentManager?.primaryNavigationFragment
        if (v is BaseDataBindFragment<*>) {
            if (confirmDialog?.dialog?.isShowing == true) {
                return
            }
            AppLogger.log(v.toString())
            val title = getString(R.string.change_status)
            val v2 = getString(R.string.public_video)
            val v1 = getString(R.string.private_video)
            val bundle = Bundle()
            bundle.putString("title", title)
            // The confirm button carries the private_video text and the other button carries the
            // public_video text.
            bundle.putString("confirm_txt", v1)
            bundle.putString("other_txt", v2)
            bundle.putBoolean("show_close", false)

            val fg = ConfirmDialogFragment()
            fg.arguments = bundle
            // Any event the dialog reports through eventListener closes the activity. Confirming
            // navigates up from the hosting fragment instead.
            fg.eventListener = { finish() }
            fg.confirmCallback = {
                confirmDialog = null
                v.findNavController().navigateUp()
            }
            // The dialog is shown with the fragment's child manager, so it belongs to that
            // fragment rather than to the activity.
            fg.show(v.childFragmentManager, "ConfirmDialog")
            confirmDialog = fg
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate. A keep condition that always returns
        // false releases the splash at the first frame.
        val splashScreen = installSplashScreen()
        // 禁止截屏和录屏
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { false }
        enableEdgeToEdge()

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.lifecycleOwner = this
        NadirApplication.currentActivity = this
        // Edge-to-edge drawing puts content under the system bars, so the root is padded by their
        // insets. Returning the insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.frameLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val bgColor = ContextCompat.getColor(this, R.color.bg_color)
        applySystemBars(bgColor, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        NadirApplication.currentActivity = this
        // 从后台返回的时候开始统计使用时间
        if (KvStore.get(false, "youth_mode") as Boolean) {
            viewModel.startYouthModeUseTime()
        }
    }

    override fun onPause() {
        super.onPause()
        if (KvStore.get(false, "youth_mode") as Boolean) {
            viewModel.stopYouthModeUseTime()
        }
    }
}

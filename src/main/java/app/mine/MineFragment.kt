/*
 * Drives the personal page: it binds the page view model to the layout, wires the scroll listener,
 * language button and drama list, and starts one coroutine per state stream in initView. User info
 * and dramas are fetched again on every resume after the first, and whenever a login event reports
 * true. A one-time long-press guide popup is shown over the drama list once the selected list has
 * items, after the scroller is stepped toward the top header.
 */
package app.mine

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.DramaAdapter
import app.adapter.DramaItemDiff
import app.ext.bindResults
import app.lambda.FragmentAction
import app.preload.KvStore
import app.state.ResultsAdapter
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentMineBinding
import cn.prirorel.netslsj.databinding.PopMineDramaLongPressGuideBinding
import cn.prirorel.netslsj.viewmodel.MineViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class MineFragment : HiltInjectedFragmentBase<FragmentMineBinding>() {

    /**
     * Obtained through viewModels, so it is scoped to this fragment's view-model store.
     */
    val mineViewModel by viewModels<MineViewModel>()
    /**
     * Created with the fragment, so the same instance is attached in initArgs and given its item
     * listener in initData.
     */
    @JvmField
    val dramaAdapter = DramaAdapter(DramaItemDiff(), emptyList())

    /**
     * Holds what bindResults returns for the recycler view; null until initArgs runs.
     */
    @JvmField
    var dramaObserver: ResultsAdapter? = null

    override fun initView3() {
        // Both the view model and this fragment go to the data binding, so layout expressions can
        // read state and call handler methods.
        binding.setViewModel(mineViewModel)
        binding.setMineHandler(this)

    }

    override fun onResume() {
        super.onResume()
        // The first resume skips this fetch; every later resume reloads user info and dramas.
        if (mineViewModel.isFirst.not()) {
            mineViewModel.getUserInfo()
            mineViewModel.getMineDramas()
        }
        // The backdrop is cleared on each resume so a leftover one never stays visible;
        // showDramaPressGuide turns it on again only when it shows the popup.
        binding.vGuideBg.visibility = View.GONE
        showDramaPressGuide()
        // Cleared only after the check above, so the very first resume still counts as first.
        mineViewModel.isFirst = false
    }


    override fun initData() {
        // One listener type serves both scroll changes and drama item events, with a separate
        // instance for each.
        binding.scrollerLayout.setOnVerticalScrollChangeListener(MineDelegateListener(this))
        setClickListener(FragmentAction(16, this), binding.ivLanguage, false)

        dramaAdapter.itemListener = MineDelegateListener(this)
    }

    override fun initArgs() {
        mineViewModel.setupMineBaseInfo()
        // The lambda handed to bindResults invokes page action 0 each time it is called.
        dramaObserver = bindResults(binding.recyclerView, { MinePageActionInvoker(this, 0).invoke() }, 15)
        binding.recyclerView.adapter = dramaAdapter

    }

    fun isLazyLoad(): Boolean = false

    /** A page of the main screen, as HomeFragment: the main screen owns Back and the system bars. */
    override fun initView2(): Boolean = false

    override fun initView() {
        // Each stream is collected in its own launch because a collect call suspends while the
        // flow is active, which would hold up any collector started after it in the same
        // coroutine.
        lifecycleScope.launch {
            MineVersionCollector(this@MineFragment).run()
        }
        // The page's lists, load states, tab, click events and routing, as MineLaunchLambda starts them.
        lifecycleScope.launch { MinePageStateStarter(this@MineFragment).start() }
        lifecycleScope.launch { MinePageUpdateStarter(this@MineFragment).start() }
        lifecycleScope.launch { MinePageRefreshStarter(this@MineFragment).start() }
        lifecycleScope.launch { MinePageSyncStarter(this@MineFragment).start() }
        lifecycleScope.launch { MinePageLoadStarter(this@MineFragment).start() }
        lifecycleScope.launch { FirebaseClickStarter(this@MineFragment).start() }
        lifecycleScope.launch { SettingPageActionCoroutine(this@MineFragment).run() }
        // Observed with this fragment as lifecycle owner, so delivery follows its lifecycle; only
        // a true value triggers the reload.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                mineViewModel.getUserInfo()
                mineViewModel.getMineDramas()
            }
        }
    }

    /**
     * The same pair of fetches as onResume and the login event, for callers outside this class.
     */
    fun reload() {
        mineViewModel.getUserInfo()
        mineViewModel.getMineDramas()
    }

    /**
     * Gives the guide another chance once the history list is submitted, since the guide returns
     * early while the selected list is empty.
     */
    fun onHistoryListSubmitted() = showDramaPressGuide()

    private fun showDramaPressGuide() {
        // Once the flag is stored the guide never shows again, and a fragment that is not resumed
        // skips it.
        if (!KvStore.get(false, "showed_mine_drama_press_guide") && this.isResumed) {
            val state = mineViewModel.minePageUIState.value
            // The guide needs at least one item in whichever list is selected, collect or history.
            if (if (state.selectIsCollect) state.collectList
                    .isEmpty() else state.historyList.isEmpty()
            ) return
            val context = context ?: return
            //把顶部header滚动到可显示的位置
            binding.scrollerLayout.run {
                // The scroller is stepped only when the top layout is one of its children.
                val index = indexOfChild(binding.topLayout)
                if (index != -1) {
                    val scrollY = scrollY
                    val top = binding.topLayout.top - g(binding.topLayout)
                    // Direction example: scrollY 300, paddingTop 0 and top 100 give -1; scrollY 0
                    // with top 100 gives 1; equal values give -1 only if the top layout can still
                    // scroll up, otherwise 0 and no stepping.
                    val scroll = if (scrollY + paddingTop > top)
                        -1
                    else if (scrollY + paddingTop < top)
                        1
                    else if (binding.topLayout.canScrollVertically(-1))
                        -1
                    else
                        0
                    if (scroll != 0) {
                        I = index
                        u()
                        setScrollState(2)
                        do {
                            if (scroll < 0) {
                                c(-200)
                            } else c(200)
                            K++
                        } while (I != -1)
                    }
                }
            }
            // 12 dp rounded to pixels, e.g. 36 at density 3.
            val margin = (12.0f * context.resources.displayMetrics.density + 0.5f).toInt()
            val screenWidth: Int
            // API 30 and later read the maximum window bounds; older versions use the default
            // display width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds.width()
            } else {
                screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
            }

            // Width is a third of the screen after four margins, and xoff leaves one margin on the
            // right: at 1080 px with margin 36, width is 312 and xoff 732.
            val width = (screenWidth - margin * 4) / 3
            val xoff = screenWidth - margin - width
            val guideBinding: PopMineDramaLongPressGuideBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.pop_mine_drama_long_press_guide, null, false)
            val popupWindow = PopupWindow(guideBinding.root, width, WindowManager.LayoutParams.WRAP_CONTENT)
            // Focusable plus outside-touchable lets a tap outside close the popup, and the dismiss
            // listener hides the backdrop again.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            binding.vGuideBg.visibility = View.VISIBLE
            popupWindow.setOnDismissListener {
                binding.vGuideBg.visibility = View.GONE
            }

            AnimatorSet().apply {
                val guideIcon = guideBinding.guideIcon
                // The icon shrinks to 90 percent, holds, and returns to full size, once, over 2500
                // ms.
                play(ObjectAnimator.ofFloat(guideIcon, "scaleX", 1f, 0.9f, 0.9f, 0.9f, 0.9f, 1f))
                    .with(ObjectAnimator.ofFloat(guideIcon, "scaleY", 1f, 0.9f, 0.9f, 0.9f, 0.9f, 1f))
                duration = 2500
                start()
            }
            // The popup drops 6 dp below the status-bar spacer, shifted right by xoff.
            val y = (6.0f * requireContext().resources.displayMetrics.density + 0.5f).toInt()
            popupWindow.showAsDropDown(binding.statusBarSpace, xoff, y)
            // Stored last, so any early return above leaves the guide eligible for a later call.
            KvStore.put(true, "showed_mine_drama_press_guide")
        }
    }


}

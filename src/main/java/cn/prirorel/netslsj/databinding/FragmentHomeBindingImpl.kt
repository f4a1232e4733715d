/*
 * Binds the home screen layout to a HomeViewModel, a HomeFragment and a showEmpty flag, turning
 * them into visibility, text, image and click settings on the layout's views. Each setter and the
 * observable callback ORs a bit into mDirtyFlags under the object's lock and then requests a
 * rebind. executeBindings then takes and clears those bits in one step and updates only the view
 * groups whose inputs changed. The homeUIState flow is registered as observable 0 on each UI-state
 * pass, so a change to its value sets bit 1 through I. Clicks on four views come back through
 * onClick, which reads the fragment or the current UI state at click time.
 */
package cn.prirorel.netslsj.databinding

import image.BindingAdapters
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.flow.BindingHelper
import listener.ClickHandler
import listener.ClickListener
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.view.FontsTextView
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import contract.FragmentNavigator2 as FragmentNavigator
import net.center.blurview.ShapeBlurView
import kotlinx.coroutines.flow.StateFlow as ObservableState
import adapter.TextBindingAdapter
import app.util2.CommonUtilsKt.setClickListener
import app.util2.CommonUtilsKt.setGradientBackground
import app.util2.CommonUtilsKt.setVisibilityAnimated
import app.ui.state.HomePageUIState
import app.ui.state.HomeWatchHistoryUIState

/**
 * The private constructor passes view-array entries to the base binding by index. Entries 0, 2, 4,
 * 13 and 16 to 20 are read here instead, so these indices must stay in step with
 * sparseIncludedViews and with the array size passed in the public constructor.
 */
class FragmentHomeBindingImpl private constructor(view: View, os: Array<Any?>) :
    FragmentHomeBinding(
        view,
        os[8] as ConstraintLayout?,
        os[10] as ImageView?,
        os[11] as ImageView?,
        os[15] as ImageView?,
        os[1] as ImageView?,
        os[5] as RecyclerView?,
        os[9] as ShapeBlurView?,
        os[14] as TextView?,
        os[12] as TextView?,
        os[6] as View?,
        os[3] as View?,
        os[7] as ViewPager2?
    ), ClickHandler {
    // Bits: 1 = homeUIState, 2 = fragment, 4 = showEmpty, 8 = viewModel, 16 = initial bind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Field names do not follow array slots for every view: mboundView1 holds entry 13, while the
     * other mboundView fields match their index.
     */
    @JvmField
    val mboundView1: View = os[13] as View
    @JvmField
    val mboundView16: TextView = os[16] as TextView
    @JvmField
    val mboundView17: ImageView = os[17] as ImageView
    @JvmField
    val mboundView18: ImageView = os[18] as ImageView
    @JvmField
    val mboundView2: View = os[2] as View
    @JvmField
    val mboundView4: FontsTextView = os[4] as FontsTextView

    /**
     * Each callback carries the source id that onClick switches on, and the field numbers differ
     * from those ids: 55 is 1, 57 is 2, 58 is 3 and 59 is 4.
     */
    @JvmField
    val mCallback55: ClickListener
    @JvmField
    val mCallback57: ClickListener
    @JvmField
    val mCallback59: ClickListener
    @JvmField
    val mCallback58: ClickListener

    /**
     * Passes 21 as the view count, which covers the highest index read, 20.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 21, sparseIncludedViews))

    init {
        // Views bound only by id
        os[20] as ImageView?
        os[19] as LinearLayout?
        this.rootLayout.tag = null
        this.topImage.tag = null
        this.bgImage.tag = null
        this.closeImage.tag = null
        this.searchImage.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.mboundView1.tag = null
        this.mboundView16.tag = null
        this.mboundView17.tag = null
        this.mboundView18.tag = null
        this.mboundView2.tag = null
        this.mboundView4.tag = null
        this.listView.tag = null
        this.blurView.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.headerView.tag = null
        this.footerView.tag = null
        this.pager.tag = null
        setRootTag(view)
        mCallback55 = ClickListener(this, 1)
        mCallback57 = ClickListener(this, 2)
        mCallback59 = ClickListener(this, 4)
        mCallback58 = ClickListener(this, 3)
        // Only bit 16 is set, yet the first pass still runs every branch, because each branch mask
        // includes 0x10: 0x14 for showEmpty, 0x19 for UI state and 0x10 alone for the one-time
        // setup.
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // pass keeps its bit for the next pass instead of losing it.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val showEmpty: Boolean? = this.mShowEmpty
        val viewModel: HomeViewModel? = this.mViewModel
        // 0x14 is the showEmpty bit 4 plus the initial bit 16. For example, flags of 4 give 4, so
        // showEmpty is unboxed; flags of 1 give 0, and mboundView4 is left untouched.
        val showEmptyFlags = dirtyFlags and 0x14L
        val isShowEmpty = if (showEmptyFlags != 0L) ViewDataBinding.safeUnbox(showEmpty) else false
        // 0x19 is homeUIState 1 plus viewModel 8 plus initial 16, so a change that only sets the
        // fragment bit 2 skips all UI-state work.
        val uiStateFlags = dirtyFlags and 0x19L

        var title: String? = null
        var unwatched: String? = null
        var topViewImg: String? = null
        var coverUrl: String? = null
        var historyExpand: Boolean = false
        var showCard: Boolean = false
        var isShowCloseBtn: Boolean = false
        var showImg: Boolean = false
        var showTopViewImg: Boolean = false

        if (uiStateFlags != 0L) {
            // Re-registering on every UI-state pass keeps observable slot 0 tied to the current
            // view model's flow after setViewModel swaps it.
            val uIPageState = viewModel?.homeUIState
            BindingHelper.bindObservable(this, 0, uIPageState)
            val uIPageVal = uIPageState?.value as HomePageUIState?
            var cardHistoryDrama: HomeWatchHistoryUIState? = null
            var tabTitles: List<*>? = null
            if (uIPageVal != null) {
                cardHistoryDrama = uIPageVal.historyDrama
                tabTitles = uIPageVal.tabTitles
                historyExpand = uIPageVal.historyExpand
                topViewImg = uIPageVal.topViewImg
            }
            if (cardHistoryDrama != null) {
                title = cardHistoryDrama.dramaName
                coverUrl = cardHistoryDrama.coverUrl
                unwatched = cardHistoryDrama.watchProgress
            }
            // With no UI state, showCard, historyExpand, showImg and showTopViewImg stay false,
            // while isShowCloseBtn becomes true.
            showCard = cardHistoryDrama != null
            // The close-button group and the historyExpand group always show opposite states.
            isShowCloseBtn = !historyExpand
            val tabSize = tabTitles?.size ?: 0
            val imgSize = topViewImg?.length ?: 0
            // Needs more than one tab title, so zero or one titles hide listView. A null or
            // zero-length topViewImg likewise hides the image views tied to showTopViewImg.
            showImg = tabSize > 1
            showTopViewImg = imgSize > 0
        }
        if (uiStateFlags != 0L) {
            // Every call here uses only the locals computed above, so a pass with uiStateFlags set
            // rewrites all of these views together.
            setVisibilityAnimated(this.rootLayout, showCard, false, false)
            BindingAdapters.setCornerRadii(7.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, this.topImage, coverUrl, false);
            setVisibilityAnimated(this.bgImage, historyExpand, false, false)
            setVisibilityAnimated(this.closeImage, isShowCloseBtn, false, false)
            BindingAdapters.setCornerRadii(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, this.searchImage, topViewImg, false);
            setVisibilityAnimated(this.searchImage, showTopViewImg, false, false)
            setVisibilityAnimated(this.mboundView1, isShowCloseBtn, false, false)
            setVisibilityAnimated(this.mboundView16, historyExpand, false, false)
            TextBindingAdapter.setText(this.mboundView16, title)
            setVisibilityAnimated(this.mboundView17, historyExpand, false, false)
            setVisibilityAnimated(this.mboundView18, isShowCloseBtn, false, false)
            setVisibilityAnimated(this.mboundView2, showTopViewImg, false, false)
            setVisibilityAnimated(this.listView, showImg, false, false)
            setVisibilityAnimated(this.blurView, historyExpand, false, false)
            setVisibilityAnimated(this.titleText, isShowCloseBtn, false, false)
            TextBindingAdapter.setText(this.titleText, unwatched)
            setVisibilityAnimated(this.subtitleText, historyExpand, false, false)
            TextBindingAdapter.setText(this.subtitleText, unwatched)
            setVisibilityAnimated(this.headerView, showTopViewImg, false, false)
            setVisibilityAnimated(this.footerView, showTopViewImg, false, false)
        }
        // Runs only on the first pass, because the click listeners, the fixed gradient on
        // mboundView1 and the disabled pager input depend on no bound value.
        if ((dirtyFlags and 0x10L) != 0L) {
            setClickListener(this.mCallback57, this.rootLayout, null)
            val closeListener = this.mCallback58
            setGradientBackground(this.mboundView1, 0, Color.parseColor("#33101010"), 0, 0, 0, 0, 7.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            setClickListener(closeListener, this.mboundView17, null)
            setClickListener(this.mCallback59, this.mboundView18, null)
            setClickListener(this.mCallback55, this.mboundView4, null)
            this.pager.setUserInputEnabled(false)
        }

        // Applied only when showEmpty or the initial bit is dirty, so a UI-state change never
        // touches mboundView4's visibility.
        if (showEmptyFlags != 0L) {
            setVisibilityAnimated(this.mboundView4, isShowEmpty, false, false)
        }
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only local slot 0 (homeUIState) with field 0 marks bit 1 dirty and returns true. Any other
     * slot or field returns false.
     */
    override fun I(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        var result = false
        if (localFieldId != 0) {
            return false
        }
        observable as ObservableState<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                result = true
            }
        }
        return result
    }

    /**
     * Each setter stores its value, sets its dirty bit under the lock and only then requests a
     * rebind, so the pass that follows sees the bit.
     */
    override fun setShowEmpty(showEmpty: Boolean?) {
        mShowEmpty = showEmpty
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    /**
     * The cast throws ClassCastException for any non-null navigator that is not a HomeFragment.
     * Bit 2 is in none of the masks, because onClick reads mFragment only when a click happens.
     */
    override fun setFragmentCallback(fragment: FragmentNavigator?) {
        mFragment = fragment as HomeFragment?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * State is read when the click happens, so a click before a view model or state is set does
     * nothing through the null-safe chains.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val shot = this.mFragment
                shot?.simpleNavigateTo(2131361918)
            }
            2 -> {
                (mViewModel?.homeUIState?.value as HomePageUIState?)?.historyDrama?.continuePlayAction()
            }
            3 -> {
                (mViewModel?.homeUIState?.value as HomePageUIState?)?.historyDrama?.closeAction()
            }
            4 -> {
                (mViewModel?.homeUIState?.value as HomePageUIState?)?.historyDrama?.closeAction()
            }
        }
    }

    /**
     * Maps layout ids to slots 19 and 20, views that init reads but never binds to any value.
     */
    companion object {
        // View ids mapped to their binding index
        @JvmField
        val sparseIncludedViews: SparseIntArray = SparseIntArray()

        init {
            sparseIncludedViews.put(R.id.includeHeaderLayout, 19)
            sparseIncludedViews.put(R.id.loading_web, 20)
        }
    }

}

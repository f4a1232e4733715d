/*
 * Binds the main screen's three-tab bar and pager to a MainViewModel and two optional Boolean
 * flags. Each setter, and each change reported through I, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The selected tab comes from the view model's select-tab flow, which
 * is registered again in slot 0 on each pass so that later emissions set bit 0x1. Clicks on the
 * three tab containers go through onClick back to the view model's selectTab.
 */
package cn.prirorel.netslsj.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import listener.ClickHandler
import listener.ClickListener
import cn.prirorel.netslsj.view.FontsTextView
import cn.prirorel.netslsj.viewmodel.MainViewModel
import app.flow.BindingHelper
import kotlinx.coroutines.flow.StateFlow as ObservableState
import app.ui.MainTab
import app.ui.MainTabSelectState
import app.util2.CommonUtilsKt

@Suppress("DEPRECATION")
open class FragmentMainBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    FragmentMainBinding(view, bindings[11] as LinearLayout, bindings[1] as ViewPager2), ClickHandler {
    // Dirty bits: 0x1 selected tab state, 0x2 tab2Selected, 0x4 tab1Selected, 0x8 view model, 0x10 initial bind
    var mDirtyFlags: Long = -1L
    val mboundView4: FontsTextView
    val recommendIconView: ImageView
    val homeTextView: TextView
    val mboundView6: FontsTextView
    val mboundView7: LinearLayout
    val mboundView8: LinearLayout
    val mboundView9: ImageView
    val mboundView11: TextView
    val mboundView12: FontsTextView
    val recommendTab: LinearLayout
    val tabIconView: ImageView
    val recommendTextView: TextView
    /**
     * Built once in init, but attached to their views only in the initial-bind branch (bit 0x10)
     * of executeBindings.
     */
    val mCallback11: ClickListener
    val mCallback25: ClickListener
    val mCallback10: ClickListener

    /**
     * Clears the tags on the root and every bound view, then leaves only bit 0x10 set so the first
     * executeBindings runs every branch whose mask includes it.
     */
    init {
        navLayout.tag = null
        pager.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Field names do not follow array order (mboundView4 reads index 10, mboundView11 reads
        // index 5); the index, not the name, ties each field to its view.
        mboundView4 = bindings[10] as FontsTextView
        mboundView4.tag = null
        recommendIconView = bindings[12] as ImageView
        recommendIconView.tag = null
        homeTextView = bindings[13] as TextView
        homeTextView.tag = null
        mboundView6 = bindings[14] as FontsTextView
        mboundView6.tag = null
        mboundView7 = bindings[2] as LinearLayout
        mboundView7.tag = null
        mboundView8 = bindings[3] as LinearLayout
        mboundView8.tag = null
        mboundView9 = bindings[4] as ImageView
        mboundView9.tag = null
        mboundView11 = bindings[5] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[6] as FontsTextView
        mboundView12.tag = null
        recommendTab = bindings[7] as LinearLayout
        recommendTab.tag = null
        tabIconView = bindings[8] as ImageView
        tabIconView.tag = null
        recommendTextView = bindings[9] as TextView
        recommendTextView.tag = null
        setRootTag(view)
        // listeners
        mCallback11 = ClickListener(this, 2)
        mCallback25 = ClickListener(this, 1)
        mCallback10 = ClickListener(this, 3)
        synchronized(this) {
            // Replaces the -1L from the field initializer, so on the first pass only bit 0x10 and
            // the masks that contain it (0x12, 0x14, 0x19) fire.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * The private constructor reads indices 0 through 14 from the array returned here, which is
     * why 15 is passed.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 15, null))

    public final override fun executeBindings() {
        // Snapshot and clear under the same lock the setters use, so a setter that runs during
        // binding leaves its bit for the next pass instead of losing it.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val tab2Selected = mTab2Selected
        val tab1Selected = mTab1Selected
        val viewModel = mViewModel
        // Mask 0x12 means tab2 changed or initial bind; otherwise this stays false and is never
        // applied, because the visibility call at the end uses the same mask.
        val recommendTabVisible = if ((dirtyFlags and 0x12L) != 0L) {
            ViewDataBinding.safeUnbox(tab2Selected)
        } else {
            false
        }
        val tabIconRes: Int
        val tabIconAltRes: Int
        // These two ids are needed only for tabIconView, which is bound once in the initial-bind
        // branch.
        if ((dirtyFlags and 0x10L) != 0L) {
            tabIconRes = 2131231067
            tabIconAltRes = 2131231068
        } else {
            tabIconRes = 0
            tabIconAltRes = 0
        }
        // Mask 0x19 is a new select-tab value (0x1), a new view model (0x8) or the initial bind
        // (0x10); any of them recomputes the style of all three tabs.
        val selectTabFlags = dirtyFlags and 0x19L
        var homeSelected = false
        var recommendSelected = false
        var mineSelected = false
        var homeTextColor = 0
        var homeFontTextColor = 0
        var recommendTextColor = 0
        var recommendFontTextColor = 0
        var mineFontTextColor = 0
        var mineTextColor = 0
        var recommendIconAltRes = 0
        var iconAltRes = 0
        if (selectTabFlags != 0L) {
            // A null view model gives a null flow and state, so currentTab is null and all three
            // flags are false, which gives every tab its unselected style.
            val selectTab = viewModel?.getSelectTab()
            BindingHelper.updateFlowRegistration(this, 0, selectTab)
            val selectState = selectTab?.value as MainTabSelectState?
            val currentTab = selectState?.selectTab
            homeSelected = currentTab == MainTab.HOME
            recommendSelected = currentTab == MainTab.RECOMMEND
            mineSelected = currentTab == MainTab.MINE
            // The bits ORed here are the ones tested below to choose which resource value gets
            // loaded. For example, with RECOMMEND selected the middle OR adds 0x40000 and 0x10000,
            // so recommendIconCheckedRes and iconCheckedRes get values, while the default-icon
            // bits 0x20000 and 0x8000 are not added here.
            if (selectTabFlags != 0L) {
                dirtyFlags = dirtyFlags or if (homeSelected) 4160L else 2080L
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                dirtyFlags = dirtyFlags or if (recommendSelected) 4538624L else 2269312L
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                dirtyFlags = dirtyFlags or if (mineSelected) 1049600L else 524800L
            }
            // Each text view is passed one of two fixed ids through D, chosen by its tab: home
            // drives homeTextView and mboundView6, recommend drives recommendTextView and
            // mboundView4, and mine drives mboundView11 and mboundView12.
            homeTextColor = if (homeSelected) ViewDataBinding.D(2131099806, homeTextView) else ViewDataBinding.D(2131100439, homeTextView)
            homeFontTextColor = if (homeSelected) ViewDataBinding.D(2131099806, mboundView6) else ViewDataBinding.D(2131100439, mboundView6)
            recommendTextColor = if (recommendSelected) ViewDataBinding.D(2131099806, recommendTextView) else ViewDataBinding.D(2131100439, recommendTextView)
            recommendFontTextColor = if (recommendSelected) ViewDataBinding.D(2131099806, mboundView4) else ViewDataBinding.D(2131100439, mboundView4)
            mineFontTextColor = if (mineSelected) ViewDataBinding.D(2131099806, mboundView12) else ViewDataBinding.D(2131100439, mboundView12)
            mineTextColor = if (mineSelected) {
                ViewDataBinding.D(2131099806, mboundView11)
            } else {
                ViewDataBinding.D(2131100439, mboundView11)
            }
            recommendIconAltRes = 2131231063
            iconAltRes = 2131231066
        }
        val tab1Flags = dirtyFlags and 0x14L
        // The flag is inverted: mboundView7 is shown only when tab1Selected unboxes to false.
        val mboundView7Visible = if (tab1Flags != 0L) {
            !ViewDataBinding.safeUnbox(tab1Selected)
        } else {
            false
        }
        // Each value here is nonzero only when its bit was ORed in by the selection branch above,
        // so the member of each checked/default pair that is not needed stays 0.
        val recommendIconDefaultRes = if ((dirtyFlags and 0x20000L) != 0L) 2131231061 else 0
        val selectedBackgroundRes = if ((dirtyFlags and 0x100L) != 0L) 2131099698 else 0
        var backgroundColorRes = if ((dirtyFlags and 0x80L) != 0L) 2131100460 else 0
        val iconCheckedRes = if ((dirtyFlags and 0x10000L) != 0L) 2131231065 else 0
        val iconDefaultRes = if ((dirtyFlags and 0x8000L) != 0L) 2131231064 else 0
        val recommendIconCheckedRes = if ((dirtyFlags and 0x40000L) != 0L) 2131231062 else 0
        val bindFlags = dirtyFlags and 0x19L
        val iconRes: Int
        val recommendIconRes: Int
        // When RECOMMEND is selected, both mboundView9 and recommendIconView switch from their
        // default ids to their checked ids.
        if (bindFlags != 0L) {
            if (recommendSelected) {
                backgroundColorRes = selectedBackgroundRes
            }
            iconRes = if (!recommendSelected) iconDefaultRes else iconCheckedRes
            recommendIconRes = if (!recommendSelected) recommendIconDefaultRes else recommendIconCheckedRes
        } else {
            recommendIconRes = 0
            iconRes = 0
            backgroundColorRes = 0
        }
        if (bindFlags != 0L) {
            // navLayout, mboundView8 and recommendTab receive the selected state of home, mine and
            // recommend in turn.
            CommonUtilsKt.setViewSelected(navLayout, homeSelected)
            mboundView4.setTextColor(recommendFontTextColor)
            CommonUtilsKt.bindImage(recommendIconView, recommendIconRes, recommendIconAltRes)
            homeTextView.setTextColor(homeTextColor)
            mboundView6.setTextColor(homeFontTextColor)
            CommonUtilsKt.setGradientBackground(mboundView7, backgroundColorRes, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f)
            CommonUtilsKt.setViewSelected(mboundView8, mineSelected)
            CommonUtilsKt.bindImage(mboundView9, iconRes, iconAltRes)
            mboundView11.setTextColor(mineTextColor)
            mboundView12.setTextColor(mineFontTextColor)
            CommonUtilsKt.setViewSelected(recommendTab, recommendSelected)
            recommendTextView.setTextColor(recommendTextColor)
        }
        // Work needed only on the first pass: attaching the three click callbacks, turning off
        // user swiping on pager, and setting the fixed tab icon.
        if ((dirtyFlags and 0x10L) != 0L) {
            CommonUtilsKt.setClickListener(mCallback10, navLayout, null)
            pager.isUserInputEnabled = false
            CommonUtilsKt.setClickListener(mCallback25, mboundView8, null)
            CommonUtilsKt.setClickListener(mCallback11, recommendTab, null)
            CommonUtilsKt.bindImage(tabIconView, tabIconRes, tabIconAltRes)
        }
        if (tab1Flags != 0L) {
            CommonUtilsKt.setVisibilityAnimated(mboundView7, mboundView7Visible, false, false)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            CommonUtilsKt.setVisibilityAnimated(recommendTab, recommendTabVisible, false, false)
        }
    }

    /**
     * Any nonzero bit, including the initial 0x10, counts as pending.
     */
    public final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only slot 0, the select-tab flow registered in executeBindings, is handled; there fieldId 0
     * sets bit 0x1 and reports a change, and any other slot or id returns false and leaves the
     * flags alone.
     */
    public final override fun I(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        `object` as ObservableState<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * The dirty bit is set before requestRebind so the pass it triggers sees the change; the other
     * two setters follow the same order with bits 0x4 and 0x8.
     */
    public final override fun setTab2Selected(tab2Selected: Boolean?) {
        mTab2Selected = tab2Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    public final override fun setTab1Selected(tab1Selected: Boolean?) {
        mTab1Selected = tab1Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(24)
        requestRebind()
    }

    public final override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * Ids match the callbacks made in init: 1 is mboundView8, 2 is recommendTab, 3 is navLayout.
     * With no view model, clicks do nothing.
     */
    public final override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> mViewModel?.selectTab(MainTab.MINE)
            2 -> mViewModel?.selectTab(MainTab.RECOMMEND)
            3 -> mViewModel?.selectTab(MainTab.HOME)
        }
    }
}

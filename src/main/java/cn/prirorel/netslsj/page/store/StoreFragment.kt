/*
 * Drives the store page. newBundle records the entry page and an optional unlock price and drama
 * id, using -1 for "not given". Setup copies the drama id and entry page into StoreViewModel,
 * reports a visit event, attaches four adapters to four lists and wraps the scroll view in a
 * helper whose retry reloads. Observers run while the page is STARTED, scroll and click listeners
 * are set in initData, and initView3 sends the store info and VIP equity requests.
 */
package cn.prirorel.netslsj.page.store

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.util.ConvertReportHelperUtil
import cn.prirorel.netslsj.databinding.FragmentStoreBinding
import cn.prirorel.netslsj.viewmodel.StoreViewModel
import kotlinx.coroutines.launch
import app.state.ResultsAdapter
import app.loading.attachContainer as bindScrollHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.store.ChargeCollector
import app.store.StoreObserveAllCoroutine
import kotlinx.coroutines.CoroutineScope
import app.store.ClickToPageCollector
import app.store.LaunchPayCollector
import app.store.PageLoadingCollector
import storeadapter.DramaAdapter
import storeadapter.FooterAdapter
import storeadapter.HeaderAdapter
import storeadapter.VipAdapter
import app.store.HiltInjectedFragment
import app.store.StoreItemClickListener
import app.store.StoreScrollListener

class StoreFragment : HiltInjectedFragment<FragmentStoreBinding>() {

    companion object {

        /**fromPage 从哪个页面进入*/
        fun newBundle(fromPage: String, unlockPartCoins: Int = -1, unlockDramaId: Int = -1): Bundle {
            return Bundle().apply {
                putString("fromPage", fromPage)
                putInt("unlockPartCoins", unlockPartCoins)
                putInt("unlockDramaId", unlockDramaId)
            }
        }
    }

    @JvmField val vipAdapter = VipAdapter(3)
    @JvmField val headerAdapter = HeaderAdapter(0, 7)
    @JvmField val footerAdapter = FooterAdapter()
    @JvmField val dramaAdapter = DramaAdapter(emptyList())

    val viewModel by viewModels<StoreViewModel>()
    var scrollHelper: ResultsAdapter? = null

    override fun initVariables() {
        binding.setFragmentListener(this)
        binding.setViewModel(viewModel)
        val unlockPartCoins = requireArguments().getInt("unlockPartCoins", -1).takeIf { it != -1 }
        unlockPartCoins?.toString()
        // An unlockDramaId of 42 becomes "42", while -1 or a missing key becomes "".
        viewModel.mDramaId = requireArguments().getInt("unlockDramaId", -1).takeIf { it != -1 }?.toString() ?: ""
    }

    override fun initArgs() {
        ConvertReportHelperUtil.onEventV3("visit_payment")
        // A missing "fromPage" entry gives "", so mFromPageId is never null.
        viewModel.mFromPageId = requireArguments().getString("fromPage", "")
        // Adapters are paired with lists as the code sets them: VIP to newRecycler, drama to
        // hotRecycler, header to bannerRecycler, footer to categoryRecycler.
        binding.newRecycler.adapter = vipAdapter
        binding.hotRecycler.adapter = dramaAdapter
        binding.bannerRecycler.adapter = headerAdapter
        binding.categoryRecycler.adapter = footerAdapter
        // The helper's retry callback calls initView3, so retrying sends the same two requests
        // again.
        scrollHelper = binding.contentScrollView.bindScrollHelper {
            initView3()
        }
        b_2.m(requireContext(), getString(R.string.data_load_null))
    }

    override fun initView() {
        lifecycleScope.launch {
            // Every store flow while the page is started: retain offer, routes, loading, load
            // state, packages, VIP equities and the orders to pay (StoreObserveAllCoroutine).
            repeatOnLifecycle(Lifecycle.State.STARTED, StoreObserveAllCoroutine(this@StoreFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun initData() {
        binding.contentScrollView.setOnScrollChangeListener(StoreScrollListener(this))
        // The second argument, 0, 1 or 2, tells the shared listener type which of the three
        // adapters the click came from.
        vipAdapter.listener = StoreItemClickListener(this, 0)
        headerAdapter.listener = StoreItemClickListener(this, 1)
        footerAdapter.listener = StoreItemClickListener(this, 2)
    }

    /**
     * Sends the store info and VIP equity requests; the scroll helper's retry also calls this
     * method.
     */
    override fun initView3() {
        viewModel.requestStoreInfo()
        viewModel.getVipEquityList()
    }

    override fun hasLoadingView() = true

}

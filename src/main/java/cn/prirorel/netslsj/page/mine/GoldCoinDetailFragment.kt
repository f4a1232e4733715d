package cn.prirorel.netslsj.page.mine

import P1.ListAdapterConfig

import Q2.useScrollJumpHelper

import V1.HiltGoldCoinDetailFragment

import W1.GoldCoinDetailAdapter

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import cn.prirorel.netslsj.databinding.FragmentGoldCoinDetailBinding
import cn.prirorel.netslsj.viewmodel.GoldCoinDetailViewModel

import f5.ScrollJumpHelper

import i4.ConcatWrapperAdapter

import kotlinx.coroutines.launch

import l4.LoadResult

class GoldCoinDetailFragment : HiltGoldCoinDetailFragment<FragmentGoldCoinDetailBinding>() {

    private val viewModel by viewModels<GoldCoinDetailViewModel>()

    private val contentAdapter = GoldCoinDetailAdapter(emptyList())
    private var concatAdapter: ConcatWrapperAdapter? = null
    private var scrollHelper: ScrollJumpHelper? = null

    companion object {
        private const val PARAM_USER_TYPE = "k_user_type"
        private const val PARAM_GOLD_BALANCE_NAME = "k_gold_balance"

        /**
         * Balance and user type are stored under "k_gold_balance" and "k_user_type".
         */
        fun newBundle(gold: String, userType: Int): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_GOLD_BALANCE_NAME, gold)
            bundle.putInt(PARAM_USER_TYPE, userType)
            return bundle
        }
    }

    override fun initView3() {

        binding.fragment = this
        // The balance argument is read but not shown
        with(binding) {
            arguments?.getString(PARAM_GOLD_BALANCE_NAME)
        }
    }

    override fun initArgs() {
        scrollHelper =
            binding.rvCoinDetail.useScrollJumpHelper { loadData() }

        val config = ConcatAdapter.Config.DEFAULT

        val footerAdapter = ListAdapterConfig()
        // Load-more calls getGoldCoinDetailList with no page argument, while loadData passes page
        // 1 explicitly.
        footerAdapter.onLoadMore = {
            viewModel.getGoldCoinDetailList()
        }
        // Content rows come first and the footer follows, combined under the default ConcatAdapter
        // config.
        concatAdapter = ConcatWrapperAdapter(contentAdapter, footerAdapter, config)

        // The list gets the wrapper's combined adapter, not contentAdapter itself.
        binding.rvCoinDetail.adapter = concatAdapter?.adapter


        // Sets the footer state to LoadResult(false) before any result has arrived.
        concatAdapter?.showWrapView(LoadResult(false))
    }

    override fun initView() {
        lifecycleScope.launch {
            viewModel.goldDetailListFlow.collect {
                // Each emitted LoadResult goes through the wrapper rather than straight to
                // contentAdapter.
                concatAdapter?.showWrapView(it)
            }
        }
    }

    override fun loadData() {
        viewModel.getGoldCoinDetailList(1)
    }


}

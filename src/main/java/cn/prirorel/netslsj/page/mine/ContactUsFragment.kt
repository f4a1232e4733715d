package cn.prirorel.netslsj.page.mine

import Q2.useScrollJumpHelper

import V1.HiltContactUsFragment

import W1.ContactWayJumpAdapter
import W1.ContactWayShowAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.prirorel.netslsj.databinding.FragmentContactUsBinding
import cn.prirorel.netslsj.viewmodel.ContactUsViewModel

import f5.ScrollJumpHelper

import kotlinx.coroutines.launch

class ContactUsFragment : HiltContactUsFragment<FragmentContactUsBinding>() {

    private val viewModel by viewModels<ContactUsViewModel>()

    /**
     * Both adapters start empty and are filled from contactUsWayFlow.
     */
    private val waysAdapter = ContactWayJumpAdapter(emptyList())

    private val listAdapter = ContactWayShowAdapter(emptyList())

    private lateinit var scrollHelper: ScrollJumpHelper

    override fun initView3() {

        binding.fragment = this
    }

    override fun initData() {}

    override fun initArgs() {

        scrollHelper =
            binding.cslContainer.useScrollJumpHelper { loadData() }

        // Two-column grid where item 0 spans both columns and every other item takes one.
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 2 else 1
                }
            }
        }

        binding.listView.adapter = waysAdapter

        binding.secondaryListView.adapter = listAdapter
    }

    override fun initView() {
        lifecycleScope.launch {
            viewModel.contactUsWayFlow.collect {
                // "jump" is matched without regard to case. A null showType fails the match, so
                // that item lands in the show list. The two filters split every item into exactly
                // one list.
                val jumpList = it.filter { way -> way.showType?.lowercase() == "jump" }
                val showList = it.filterNot { way -> way.showType?.lowercase() == "jump" }

                waysAdapter.submitList(jumpList)
                listAdapter.submitList(showList)
            }
        }
    }

    override fun loadData() {
        viewModel.getContactUsWays()
    }
}

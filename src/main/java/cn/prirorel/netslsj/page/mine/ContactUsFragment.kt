/*
 * Contact-us page that loads contact ways from ContactUsViewModel and shows them in two lists: a
 * two-column grid backed by waysAdapter and a second list backed by listAdapter. The two
 * coroutines in initView carry the view model's results to the adapters and the load state, and
 * the scroll layout's reload action calls loadData to ask again.
 */
package cn.prirorel.netslsj.page.mine

import app.ext.bindResults
import app.state.ResultsAdapter
import app.mine.ContactUsPageActionCoroutine
import app.mine.ContactUsStateCoroutine

import app.mine.HiltContactUsFragment

import adapter.ContactWayJumpAdapter
import adapter.ContactWayShowAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.prirorel.netslsj.databinding.FragmentContactUsBinding
import cn.prirorel.netslsj.viewmodel.ContactUsViewModel


import kotlinx.coroutines.launch

class ContactUsFragment : HiltContactUsFragment<FragmentContactUsBinding>() {

    val contactUsViewModel by viewModels<ContactUsViewModel>()

    @JvmField
    val waysAdapter = ContactWayJumpAdapter(emptyList())

    val listAdapter = ContactWayShowAdapter(emptyList())

    var scrollHelper: ResultsAdapter? = null

    override fun initView3() {

        binding.setFragment(this)
    }

    override fun initData() {}

    override fun initArgs() {

        // The bound layout's reload action is loadData, so a retry repeats the same request; the
        // returned helper is kept in scrollHelper.
        scrollHelper =
            bindResults(binding.scrollLayout, { loadData() }, 15)

        // Two-column grid; with an odd count the last way spans both columns (ContactUsSpanSizeLookup).
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = app.mine.ContactUsSpanSizeLookup(this@ContactUsFragment)
        }

        // Both adapters start with empty lists and show nothing until the view model's data
        // reaches them.
        binding.listView.adapter = waysAdapter

        binding.secondaryListView.adapter = listAdapter
    }

    override fun initView() {
        // Load state and both lists (ActionCollector kind 10), and the links the ways open.
        lifecycleScope.launch { ContactUsStateCoroutine(this@ContactUsFragment).run() }
        lifecycleScope.launch { ContactUsPageActionCoroutine(this@ContactUsFragment).run() }
    }

    override fun loadData() {
        // The reload lambda bound in initArgs calls this, so every retry goes through this single
        // request.
        contactUsViewModel.getContactUsWays()
    }
}

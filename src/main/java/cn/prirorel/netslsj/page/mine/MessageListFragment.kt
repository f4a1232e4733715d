/*
 * One list of messages for the type given in its arguments, used as a tab page of MessageFragment.
 * initView starts one collector for the load state and another that passes each emitted list to
 * messageAdapter. loadData fetches the list for this type, and the reload action bound in initArgs
 * also calls loadData.
 */
package cn.prirorel.netslsj.page.mine

import app.ext.bindResults
import app.mine.MessageListStateCollector

import app.mine.HiltMessageListFragment

import adapter.MessageAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.prirorel.netslsj.databinding.FragmentMessageListBinding
import cn.prirorel.netslsj.viewmodel.MessageViewModel

import app.state.ResultsAdapter as ScrollJumpHelper

import kotlinx.coroutines.launch

import android.os.Bundle

class MessageListFragment : HiltMessageListFragment<FragmentMessageListBinding>() {

    /**
     * Scoped to this fragment, so every tab has its own MessageViewModel
     * and its own messageListFlow.
     */
    val viewModel by viewModels<MessageViewModel>()

    @JvmField
    val messageAdapter = MessageAdapter(emptyList())

    @JvmField
    var scrollHelper: ScrollJumpHelper? = null

    companion object {
        private const val PARAM_NAME = "message_type"

        /**
         * The type is stored in the arguments bundle, so it can be read back after Android
         * recreates the fragment from its arguments.
         */
        fun newInstance(type: String): MessageListFragment {
            val bundle = Bundle()
            bundle.putString(PARAM_NAME, type)
            val fragment = MessageListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView3() {

    }

    override fun initArgs() {
        // A retry from the scroller layout calls loadData and fetches this tab's type again.
        scrollHelper =
            bindResults(binding.scrollerLayout, { loadData() }, 15)

        binding.recyclerView.adapter = messageAdapter
    }

    override fun isLazyLoad(): Boolean = false

    override fun initView() {
        // The load state goes to scrollHelper (MessageListCollector kind 0).
        lifecycleScope.launch { MessageListStateCollector(this@MessageListFragment).collectMessageState() }
        lifecycleScope.launch {
            viewModel.messageListFlow.collect {
                // Each emitted list is passed to the adapter whole; nothing is merged here.
                messageAdapter.submitList(it)
            }
        }
    }

    override fun loadData() {


        // With no arguments or no stored type, "system" is used, so an instance built without
        // newInstance lists system messages.
        viewModel.getMessageList(arguments?.getString(PARAM_NAME) ?: "system")
    }

}

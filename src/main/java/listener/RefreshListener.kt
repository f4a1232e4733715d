package listener

import cn.prirorel.netslsj.databinding.FragmentTemplateHomeBinding

/**
 * The template page's pull-to-refresh callback (source [sourceId]): reloads the first page of the
 * binding's view model.
 */
class RefreshListener(val sourceId: Int, val binding: FragmentTemplateHomeBinding) {
    fun onRefresh() {
        binding.mViewModel?.getTemplateList(true, 1)
    }
}

/*
 * Recommendation page fragment. It builds a RecommendViewModel scoped to itself, registers the
 * pager's load state, launches its flow observers in lifecycleScope and requests the list and
 * floating data.
 */
package app.drama

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.charge.ViewModelStoreSupplier
import app.common.registerLoadState
import app.state.ResultsAdapter
import cn.prirorel.netslsj.databinding.FragmentRecommendBinding
import cn.prirorel.netslsj.viewmodel.RecommendViewModel
import kotlinx.coroutines.launch

class RecommendFragment : BaseDataBindFragment<FragmentRecommendBinding>() {

    // 以当前 Fragment 作为 ViewModelStoreOwner 构建 ViewModel
    val viewModel: RecommendViewModel by run {
        // The chain resolves to this fragment itself. LazyThreadSafetyMode.NONE does no locking,
        // so the first read should happen on one thread.
        val ownerProvider = lazy(LazyThreadSafetyMode.NONE, OwnerProviderLambda(1, OwnerProviderLambda(0, this)))
        // The same ownerProvider feeds the store, factory and extras suppliers, so all three see
        // one owner. The ViewModel is created on the first read of viewModel.
        ViewModelLazy(
            RecommendViewModel::class,
            ViewModelStoreSupplier(ownerProvider, 18),
            DefaultViewModelFactoryLambda(this, ownerProvider),
            DefaultCreationExtrasLambda(ownerProvider)
        )
    }
    /**
     * Stays null until setupPager assigns the result of registerLoadState.
     */
    var pageCallback: ResultsAdapter? = null

    override fun hasToolbar() = false

    /**
     * Created by RankItem with kind 0 on first access.
     */
    val titleSettings by lazy(RankItem(this, 0))

    override fun setupPager() {
        pageCallback = binding.vpRecommend.registerLoadState(RankItem(this, 1))
    }

    override fun startCollecting() {
        // The page load, the feed and the navigation (ObserveFlowsLaunchJob).
        lifecycleScope.launch(block = ObserveFlowsLaunchJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun prefetchData() {
        // 预加载推荐剧集列表和剧集悬浮数据
        viewModel.getRecommendDramaList()
        viewModel.getDramaFloatingData()
    }

    override fun bindData() {
        // Hands the view model to the data binding so layout expressions can read it.
        binding.viewModel = viewModel
    }

}

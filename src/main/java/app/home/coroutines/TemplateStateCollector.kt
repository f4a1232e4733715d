package app.home.coroutines

import app.loadstate.LoadResult
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

/**
 * Follows the template page state: the load state goes to the refresh controller, and the
 * load-more footer stops asking once the last page is in.
 */
class TemplateStateCollector(private val fragment: TemplateHomeFragment) {
    suspend operator fun invoke() {
        fragment.initExtra().templatePageUIState.collect { state ->
            fragment.refreshController.bindLoadState(state.pageLoadUIState)
            fragment.helperAdapter.setLoadResult(LoadResult(false, state.curPage >= state.totalPage))
        }
    }
}

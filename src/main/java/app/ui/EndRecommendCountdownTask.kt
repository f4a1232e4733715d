/*
 * Decrements the view model's remainTimeSecond by one each second, looping until the calling
 * coroutine is cancelled.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaEndViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

open class EndRecommendCountdownTask(
  private val viewModel: DramaEndViewModel,
) {
  open suspend fun run() {
    while (true) {
      delay(1000)
      // Ticks are skipped before the page loads and once the count reaches 0, so it never goes
      // below 0.
      if (viewModel._endRecommendUIState.value.pageLoadUIState.loaded && viewModel._endRecommendUIState.value.remainTimeSecond > 0) {
        viewModel._endRecommendUIState
          .update { pageState ->
            pageState.copy(
              remainTimeSecond = pageState.remainTimeSecond - 1
            )
          }
      }
    }
  }
}

/*
 * Routes values from the feedback page's flows to the fragment, one collector instance per flow,
 * with kind choosing the handling: 0 applies a load state to the scroll helper, 1 submits question
 * types to the adapter, 2 shows or hides loading, and any other kind handles the submit result.
 */
package app.mine

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.ui.state.PageLoadUIState
import app.ui.state.FeedbackTypeItemUIState
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import com.umeng.commonsdk.a_2
import kotlinx.coroutines.flow.FlowCollector

// kind selects which of the feedback page's flows this collector handles
class FeedbackEventCollector(private val fragment: FeedbackFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each branch casts value unchecked, so a collector built with the wrong kind for its flow
        // fails with ClassCastException on the first emission.
        when (kind) {
            0 -> {
                val loadUIState = value as PageLoadUIState
                val helper = fragment.scrollHelper
                if (helper != null) {
                    helper.applyLoadState(loadUIState)
                }
            }
            1 -> {
                val textDatas = value as List<FeedbackTypeItemUIState>
                fragment.feedbackAdapter.submitList(textDatas)
            }
            2 -> {
                val isShow = value as Boolean
                if (isShow) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            else -> {
                // A null value is ignored; any non-null Boolean, even false, makes the call below
                // run and then leaves the page.
                val it = value as Boolean?
                if (it != null) {
                    val ctx = AppContext.context
                    a_2.l(ctx, AppContext.resources.getString(2131952043), Handler(Looper.getMainLooper()))
                    fragment.backToPreviousPage()
                }
            }
        }
    }
}

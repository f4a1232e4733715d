package app.state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.state.PageLoadUIState
import app.ui.state2.LoadFailState
import cn.prirorel.netslsj.R

/**
 * Shows a page's content according to its load state: the content only once loaded; after a
 * failed or empty load the fail page (LoadFailState) or the empty page stands in its place, and a
 * tap on it retries.
 */
class ResultsAdapter(val container: View, val retry: () -> Unit) {

    /** The fail or empty page shown in the container's place, if any. */
    private var statePage: View? = null

    fun applyLoadState(state: PageLoadUIState) {
        container.visibility = if (state.loaded) View.VISIBLE else View.INVISIBLE
        showStatePage(state)
    }

    /**
     * For a failed or empty load, hides the container and puts the fail or empty page beside it in
     * its parent, in the same place; for any other state takes that page away.
     */
    fun showStatePage(state: PageLoadUIState) {
        val parent = container.parent as? ViewGroup ?: return
        statePage?.let(parent::removeView)
        statePage = null
        if (!state.inError && !state.inEmpty) return
        val failState = LoadFailState(false)
        val layout = if (state.inError) failState.getLayoutId() else R.layout.layout_load_empty
        val page = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), layout, parent, false).root
        if (state.inError) failState.bindView(page)
        val params = container.layoutParams
        page.layoutParams = if (params is ConstraintLayout.LayoutParams) ConstraintLayout.LayoutParams(params) else params
        page.setOnClickListener { retry() }
        container.visibility = View.GONE
        parent.addView(page, parent.indexOfChild(container) + 1)
        statePage = page
    }
}

/*
 * Binds the load-failure layout and, when showDetails is set, shows four detail views and raises
 * the content block. bindView gets the binding through DataBinderHolder and keeps it in binding;
 * if the binding is not a LayoutLoadFailBinding, binding stays null and every view change is
 * skipped.
 */
package app.ui.state2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.DataBinderHolder
import app.ui.state.ViewState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.LayoutLoadFailBinding

class LoadFailState(val showDetails: Boolean) : ViewState() {

    override fun getLayoutId(): Int = R.layout.layout_load_fail

    override fun shouldRecycle(): Boolean = false

    var binding: LayoutLoadFailBinding? = null

    override fun bindView(view: View?) {
        if (view != null) {
            val findViewById = DataBinderHolder.getDataBinderMapping(view)
            binding = findViewById as? LayoutLoadFailBinding
            if (showDetails) {
                binding?.detailTitle?.visibility = View.VISIBLE
                binding?.detailIcon?.visibility = View.VISIBLE
                binding?.detailMessage?.visibility = View.VISIBLE
                binding?.detailAction?.visibility = View.VISIBLE
                // Moves the content block further up when the details are shown
                binding?.content?.let { content ->
                    val layoutParams = content.layoutParams as ConstraintLayout.LayoutParams
                    // A vertical bias of 0.34 puts the content about a third of the way down the
                    // free vertical space.
                    layoutParams.verticalBias = 0.34f
                    content.layoutParams = layoutParams
                }
            }
        }
    }

}

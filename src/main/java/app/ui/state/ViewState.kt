package app.ui.state

import android.view.View

/**
 * A state page shown in place of a screen's content (load failed, ...): the layout it inflates,
 * whether its view may be reused, and the binding of that view once inflated.
 */
abstract class ViewState {

    abstract fun getLayoutId(): Int

    open fun shouldRecycle(): Boolean = true

    open fun bindView(view: View?) {
    }
}

package app.home.template

import android.view.View
import app.ui.state.TemplateItemUIState
import app.ui.state.TemplateSlideDramaItemUIState

/**
 * The play button of a slide section: plays the drama of page index (kind 0).
 */
class ClickToActionObserver(
    private val index: Int,
    private val kind: Int,
    private val slideData: TemplateItemUIState
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (slideData.slide.dramaList.getOrNull(index) as TemplateSlideDramaItemUIState?)?.clickAction?.invoke()
        }
    }
}

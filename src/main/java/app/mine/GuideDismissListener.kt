/*
 * When a guide popup is dismissed, hides the mine page's guide background view; the cast assumes
 * the page binding is a FragmentMineBinding.
 */
package app.mine

import app.mine.MineFragment as MinePageFragment

import android.view.View
import android.widget.PopupWindow
import cn.prirorel.netslsj.databinding.FragmentMineBinding

class GuideDismissListener(private val fragment: MinePageFragment) :
    PopupWindow.OnDismissListener  {
    override fun onDismiss() {
        (fragment.binding as FragmentMineBinding).vGuideBg.visibility = View.GONE
    }
}

package app.home.template

import androidx.viewpager2.widget.ViewPager2
import app.ui.state.TemplateItemState
import app.util2.setClickListener
import cn.prirorel.netslsj.databinding.TemplateSlideBinding
import com.youth.banner.util.BannerUtils
import ui.list.BindingHolder

class SlidePageChangeListener(
    val slideData: TemplateItemState,
    val holder: BindingHolder
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val banner = slideData.banner
        // With false the position is returned unchanged.
        val index: Int = BannerUtils.getRealPosition(
            false,
            position,
            banner.bannerList.size
        )
        val dataBinding = holder.getBinding() as TemplateSlideBinding
        // A missing drama at that index leaves the title null. The play button is rebound with the
        // current index.
        val currentItem = slideData.slide.dramaList.getOrNull(index)
        dataBinding.title = currentItem?.name
        dataBinding.tvPlay.also {
            setClickListener(ClickToActionObserver(index, 0, slideData), it, false)
        }
    }
}

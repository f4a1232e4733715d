/*
 * On each page selection, refreshes the slide row's title and movie button from the selected
 * drama, rebuilding the click action with the new index.
 */
package app.home.template

import androidx.viewpager2.widget.ViewPager2
import app.ui.state.TemplateItemUIState
import app.ui.state.TemplateSlideDramaItemUIState
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.databinding.TemplateSlideBinding
import com.youth.banner.util.BannerUtils
import binding.BindingHolder

class SlidePageChangeListener(
    val slideData: TemplateItemUIState,
    val holder: BindingHolder
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val banner = slideData.banner
        // The pager position is mapped to an index using the banner list's size, and that index
        // then reads the slide's drama list; getOrNull gives a null title when it is out of range.
        val index: Int = BannerUtils.getRealPosition(
            false,
            position,
            banner.bannerList.size
        )
        val dataBinding = holder.binding as TemplateSlideBinding
        val currentItem = slideData.slide.dramaList.getOrNull(index)
        dataBinding.setTitle((currentItem as TemplateSlideDramaItemUIState?)?.name)
        dataBinding.tvMovie.also {
            setClickListener(ClickToActionObserver(index, 0, slideData), it, false)
        }
    }
}

/*
 * Binds a slide row built on a banner view. It sizes side padding from the screen width and
 * creates a ScalePageTransformer, a BannerIndicatorListener, a SlideDramaAdapter and a
 * SlidePageChangeListener for the banner. It then shows the first drama's name and wires the movie
 * button for index 0; the page listener replaces both when another page is selected.
 */
package app.home.template

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.ScalePageTransformer
import app.ui.state.TemplateItemUIState
import app.ui.state.TemplateSlideDramaItemUIState
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateSlideBinding
import binding.BindingHolder
import ui.list.ViewBinder

class SlideBinder : ViewBinder {
    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_slide)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        val slideData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateSlideBinding
        val slide = slideData.slide
        dataBinding.setData(slide)
        dataBinding.bannerView.also {
            val context = it.context
            // API 30 and later read the width from maximumWindowMetrics; older versions use the
            // default display's width.
            val screenWidth = if (Build.VERSION.SDK_INT >= 30) {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds.width()
            } else {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
            }
            // About 31% of the width: a 1080 px screen gives (1080 * 0.312).toInt() = 336.
            val padding = (screenWidth * 0.312f).toInt()
            it.g.a().apply {
                g = padding
                h = padding
                a = 2
            }
            val pageTransformer = ScalePageTransformer()
            it.f.setPageTransformer(pageTransformer)
            it.i = BannerIndicatorListener()
            it.setAdapter(SlideDramaAdapter(slide.dramaList))
            it.b(slide.dramaList)
            it.j_2 = SlidePageChangeListener(slideData, holder)
        }
        // An empty drama list gives a null title.
        dataBinding.setTitle((slide.dramaList.getOrNull(0) as TemplateSlideDramaItemUIState?)?.name)
        dataBinding.tvMovie.also {
            // Index 0 pairs the button with the first drama, matching the title set above.
            setClickListener(ClickToActionObserver(0, 0, slideData), it, false)
        }
    }
}

/*
 * Binds a banner row. It sets the indicator style, play icon and icon visibility, sizes the banner
 * by the layout's ratio string and gives it a BannerPagerAdapter over all banners. It then picks a
 * look by bannerType. Types 0 and 1 pad the ViewPager2's inner RecyclerView so neighbouring cards
 * show at the sides and add a CardPageTransformer. Type 2 uses a RectangleIndicator, and any other
 * type sets no indicator.
 */
package app.home.template

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.banner.CardPageTransformer
import app.dialog.BannerPagerAdapter
import app.preload.KvStore
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateBannerBinding
import com.youth.banner.indicator.RectangleIndicator
import binding.BindingHolder
import ui.list.ViewBinder

class TemplateBannerBinder : ViewBinder {
    lateinit var urlHandler: UrlClickAction
    var urlClick: ((String) -> Unit)? = null
    var currentPosition = 0

    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_banner)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        val templateData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateBannerBinding
        val bannerLayout = templateData.banner
        dataBinding.setIndicatorStyle(bannerLayout.bannerType)
        dataBinding.setCoverImage(KvStore.get("", "home_banner_play_icon") as String?)
        val allBannerList = bannerLayout.bannerList
        val getBannerList = allBannerList.getOrNull(0)
        // Only the first banner decides whether the play icon shows; an empty list gives null.
        dataBinding.setIsBannerShow(getBannerList?.showPlayIcon)
        dataBinding.banner.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = bannerLayout.ratio
            layoutParams = lp
        }
        val adapter = BannerPagerAdapter(allBannerList, 1)
        val banner = dataBinding.banner
        banner.adapter = adapter

        val indicator = dataBinding.indicator
        when (bannerLayout.bannerType) {
            0 -> {
                val context = banner.context
                val screenWidth = if (Build.VERSION.SDK_INT >= 30) {
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds.width()
                } else {
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                }
                // 9.5% of the width on each side: 1080 px gives (1080 * 0.095).toInt() = 102.
                val padding = (screenWidth * 0.095f).toInt()
                val viewPager2 = banner.viewPager2
                // ViewPager2 keeps its pages in a RecyclerView as its first child; when that cast
                // fails, type 0 skips padding, transformer and indicator alike.
                val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
                recyclerView?.apply {
                    // Caching as many views as there are banners lets every page's view stay
                    // cached instead of being rebound while swiping.
                    setItemViewCacheSize(allBannerList.size)
                    // Padding is reset only when it differs, so a rebind at the same width changes
                    // nothing.
                    if (paddingStart != padding) {
                        setPadding(padding, 0, padding, 0)
                    }
                    // With clipToPadding off, the neighbouring cards draw inside the padding.
                    clipToPadding = false
                    banner.addPageTransformer(CardPageTransformer(11))
                    banner.setIndicator(indicator, false)
                }
            }

            1 -> {
                val context = banner.context
                val screenWidth = if (Build.VERSION.SDK_INT >= 30) {
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds.width()
                } else {
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                }
                // A wider inset for type 1: 1080 px gives (1080 * 0.233).toInt() = 251.
                val padding = (screenWidth * 0.233f).toInt()
                val viewPager2 = banner.viewPager2
                val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
                recyclerView?.apply {
                    setItemViewCacheSize(allBannerList.size)
                    if (paddingStart != padding) {
                        setPadding(padding, 0, padding, 0)
                    }
                    clipToPadding = false
                    banner.addPageTransformer(CardPageTransformer(5))
                }
                // Unlike type 0, the indicator is set here even when no RecyclerView child is
                // found.
                banner.setIndicator(indicator, false)
            }

            2 -> {
                banner.setIndicator(RectangleIndicator(banner.context))
            }
        }
    }
}

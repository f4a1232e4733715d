/*
 * Adapts a banner list to data-binding holders. The constructor's viewType, not the per-position
 * type, picks the layout: 0 inflates the self-ad item and binds each entry as a SelfAdInfoItem2.
 * Any other value uses the template item and binds a TemplateBannerItemUIState.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.BindingHolder
import app.ui.state.SelfAdInfoItem2
import app.ui.state.TemplateBannerItemUIState
import cn.prirorel.netslsj.databinding.ItemSelfAdBannerBinding
import cn.prirorel.netslsj.databinding.ItemTemplateBannerBinding
import com.youth.banner.adapter.BannerAdapter

class BannerPagerAdapter(list: List<*>?, val viewType: Int): BannerAdapter<Any, BindingHolder>(list) {

    override fun onBindView(holder: BindingHolder?, data: Any?, position: Int, size: Int) {
        if (viewType == 0) {
            (holder?.binding as ItemSelfAdBannerBinding?)?.setAd(data as SelfAdInfoItem2?)
        } else {
            (holder?.binding as ItemTemplateBannerBinding?)?.setBannerData(data as TemplateBannerItemUIState?)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // The viewType parameter passed in is ignored, so every page of one adapter shares a
        // single layout.
        return when (this.viewType) {
            0 -> BindingHolder(ItemSelfAdBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> BindingHolder(ItemTemplateBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

}

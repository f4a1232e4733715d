package app.video

import androidx.databinding.Observable
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

/**
 * Watches a part's video URL. A locked part has none; when the server sends one after the unlock
 * (DramaViewModel.undateDramaPartsInfo), the part page adds its player.
 */
class VideoDetailCallback(private val fragment: DramaPartDetailFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (fragment.isAdded && fragment.view != null) {
            fragment.addVideoPlayFragment()
        }
    }
}

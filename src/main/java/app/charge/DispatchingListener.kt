/*
 * Implements many unrelated callback interfaces in one class: the constructor's mode chooses which
 * branch of invoke or onItemClick runs, and target is cast to the object that branch works on.
 * Each method casts its argument and target to fixed types, so a mismatched pairing fails with a
 * ClassCastException. The list-click modes route a tapped position into dialogs and fragments for
 * part selection, payment choice, login history, recommendations, home tabs, feedback types and
 * search. The invoke modes forward data to a PlayerCallback or update a PlaybackMetricsTracker.
 * The secondary constructors take the shapes of metrics callbacks and fix the mode from those
 * shapes.
 */
package app.charge

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.media3.common.Metadata
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.ui.dialog.LoginHistoryDialog
import app.cache.CacheProgressListener
import app.codec.CodecScoreProvider
import app.codec.MediaTrack
import app.download.ProgressHolder
import app.dropdown.DropdownHolder
import app.engine.BitrateInfo
import app.engine.SourceHolder
import app.event.ListenerEvent
import app.event.ValueConsumer
import app.func.ResultFunction
import app.home.coroutines.ScrollToPositionRunnable
import app.list.ListItemAdapter
import app.list.OnItemClickListener
import app.metrics.MetricsEventTime
import app.metrics.PlaybackMetricsListener
import app.metrics.PlaybackMetricsTracker
import app.charge.dialog.ChargeRetainDialog
import app.player.MediaInfo
import app.player.PeriodInfo
import app.player.PlayerCallback
import app.player.TrackGroupInfo
import app.queue.QueueItem
import app.sink.ItemSink
import app.source.LoadInfo
import app.source.LoadResult
import app.subtitle.SubtitleGroup
import app.track.SelectionEntry
import app.track.SelectionMapper
import app.ui.state.DramaEndRecItemUIState as DramaEndRecItemState
import app.ui.state.FeedbackTypeItemUIState
import app.ui.state.HomeTopicTitleUIState
import app.ui.state.SearchThinkItemUIState
import app.util.CheckUtils
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.databinding.FragmentHomeBinding
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import cn.prirorel.netslsj.page.search.SearchFragment
import java.io.IOException

/**
 * Shared callback object: [mode] selects the behaviour and [target] is the object it acts on.
 */
class DispatchingListener(
    val mode: Int,
    val target: Any?,
) : OnItemClickListener,
    ResultFunction,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    ListenerEvent,
    ValueConsumer,
    CodecScoreProvider,
    CacheProgressListener {

    /**
     * Takes the mode from the third argument and keeps only target; the event time is dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        eventTime: MetricsEventTime,
        target: Any?,
        mode: Int,
    ) : this(mode, target)

    /**
     * Always sets mode 24, which falls to the else branch of both invoke and onItemClick; the long
     * value is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        eventTime: MetricsEventTime,
        target: Any?,
        value: Long,
    ) : this(24, target)

    /**
     * Keeps only the load result as target under mode 23, which invoke uses to copy the result's
     * value into the tracker.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        eventTime: MetricsEventTime,
        loadInfo: LoadInfo,
        loadResult: LoadResult,
        error: IOException,
        wasCanceled: Boolean,
    ) : this(23, loadResult)

    /**
     * Ignores mode: the argument must be a QueueItem and target an ItemSink.
     */
    override fun accept(obj: Any?) {
        val item = obj as QueueItem
        val sink = target as ItemSink
        sink.put(item)
    }

    /**
     * Ignores mode and returns 1 when the track's MIME type equals either the format's sample MIME
     * type or the alternative codec type from MediaCodecUtil, and the track also supports the
     * format with the flag false; otherwise it returns 0.
     */
    override fun matches(obj: Any?): Int {
        val track = obj as MediaTrack
        val format = target as Format
        val formatMimeType = format.sampleMimeType
        val trackMimeType = track.mimeType
        return if ((trackMimeType == formatMimeType || trackMimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)) &&
            track.supports(format, false)
        ) 1 else 0
    }

    /**
     * Modes 14 to 19 hand target to a PlayerCallback, modes 21 to 23 write into a
     * PlaybackMetricsTracker, and every other mode only casts the argument.
     */
    override fun invoke(obj: Any?) {
        when (mode) {
            14 -> {
                val callback = obj as PlayerCallback
                callback.onMediaInfoChanged(target as MediaInfo)
            }
            15 -> {
                val callback = obj as PlayerCallback
                callback.onTrackGroupsChanged(target as TrackGroupInfo)
            }
            16 -> {
                val callback = obj as PlayerCallback
                callback.onSubtitleGroup(target as SubtitleGroup)
            }
            17 -> {
                val callback = obj as PlayerCallback
                // Mode 17 reads the media info through the source holder's owner when the call
                // runs, rather than holding the info itself.
                callback.onMediaInfoChanged((target as SourceHolder).owner.mediaInfo)
            }
            18 -> {
                val callback = obj as PlayerCallback
                callback.onMetadata(target as Metadata)
            }
            19 -> {
                val callback = obj as PlayerCallback
                @Suppress("UNCHECKED_CAST")
                callback.onSubtitles(target as List<Nothing>)
            }
            21 -> {
                val data = obj as PlaybackMetricsTracker
                data.periodHolder = target as PeriodInfo
            }
            22 -> {
                val data = obj as PlaybackMetricsTracker
                val info = target as BitrateInfo
                // The counters accumulate across calls: two calls carrying 3 and then 2 dropped
                // buffers raise droppedFrames by 5.
                data.droppedFrames += info.droppedBufferCount
                data.bitrateCount += info.renderedBufferCount
            }
            23 -> {
                val data = obj as PlaybackMetricsTracker
                data.videoCodecState = (target as LoadResult).value
            }
            else -> {
                obj as PlaybackMetricsListener
            }
        }
    }

    /**
     * Returns the entry it receives, unchanged.
     */
    override fun apply(obj: Any?): Any? {
        val entry = obj as SelectionEntry
        target as SelectionMapper
        return entry
    }

    /**
     * Modes 0 to 4 and 9 to 12 have their own branches, and every other mode treats target as a
     * SearchFragment.
     */
    override fun onItemClick(
        adapter: ListItemAdapter,
        view: View,
        position: Int,
    ) {
        when (mode) {
            0 -> {
                val dialog = target as DramaPartsSelectionDialog
                val item = dialog.adapter.items[position]
                // Reports the chosen part id and then closes the dialog; when the callback is
                // null, only the close happens.
                dialog.onSelectionChanged?.invoke(item.partId)
                dialog.dismiss()
            }
            1 -> {
                val dialog = target as GoldCoinPackageDialog
                dialog.model.selectPayment(dialog.adapter.items[position] as PaymentUIState)
            }
            2 -> {
                val dialog = target as VipPackageDialog
                dialog.model.selectPayment(dialog.adapter.items[position] as PaymentUIState)
            }
            3 -> {
                val dialog = target as LoginHistoryDialog
                val historyAdapter = dialog.adapter
                // Handles a null adapter and a null item at the position by doing nothing.
                if (historyAdapter != null && historyAdapter.getItem(position) != null) {
                    historyAdapter.onItemClickListener?.invoke(historyAdapter.getItem(position)!!)
                }
            }
            4 -> {
                val dialog = target as ChargeRetainDialog
                dialog.viewModel.selectPayment2(dialog.adapter.items[position] as PaymentUIState)
            }
            9 -> {
                val fragment = target as DramaEndRecommendFragment
                val size = fragment.adapter.items.size
                // The position is wrapped by the item count, so with 5 items position 7 picks item
                // 2.
                val item = fragment.adapter.getItem(position % size) as DramaEndRecItemState?
                if (item != null) {
                    // Clears the fragment's state and then navigates to the player with the item's
                    // drama id and image url.
                    fragment.clearState()
                    fragment.navigateToWithBundle(
                        R.id.drama_player_fragment,
                        DramaFragment.newBundle(item.dramaId, item.imageUrl),
                    )
                }
            }
            10 -> {
                val fragment = target as HomeFragment
                val topicTab = fragment.pagerAdapter.items[position] as HomeTopicTitleUIState
                val tabId = topicTab.id
                fragment.homeViewModel.updateTabChoose(tabId)
                topicTab.setupPagerAdapter?.invoke()
                val binding = fragment.binding as FragmentHomeBinding
                val pager = binding.pager
                // Selects the page at the tab id's index among the cachedTabs keys, in their
                // iteration order; an id that is not among the keys gives -1.
                pager.setCurrentItem(fragment.cachedTabs.keys.toList().indexOf(tabId), false)
                val context = fragment.requireContext()
                // API 30 and later use the maximum window bounds, and earlier versions use the
                // display width.
                val displayWidth =
                    if (Build.VERSION.SDK_INT >= 30) {
                        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .maximumWindowMetrics.bounds.width()
                    } else {
                        @Suppress("DEPRECATION")
                        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .defaultDisplay.width
                    }
                val tabBarWidth = view.width
                // Half of the screen width left beside the clicked tab, never negative
                val remaining = displayWidth - tabBarWidth
                // A 1080-pixel display and a 200-pixel clicked view give (1080 - 200) / 2 = 440.
                val centerTab = (if (remaining >= 0) remaining else 0) / 2
                // The scroll is posted to the view's message queue, so it runs after this click
                // handler and the pager change above have finished.
                view.post(ScrollToPositionRunnable(fragment, position, centerTab))
            }
            11 -> {
                val fragment = target as FeedbackFragment
                val feedbackAdapter = fragment.feedbackAdapter
                // The old and the new positions are both redrawn, so the previous selection clears
                // and the new one shows.
                val previousIndex = feedbackAdapter.selectedPosition
                feedbackAdapter.selectedPosition = position
                fragment.viewModel.updateSelectType(feedbackAdapter.items[position] as FeedbackTypeItemUIState)
                fragment.viewModel.hideChooseType()
                feedbackAdapter.notifyItemChanged(previousIndex)
                feedbackAdapter.notifyItemChanged(position)
            }
            12 -> {
                val fragment = target as SearchDefaultFragment
                // A null or empty hint does nothing, and the search runs only when the parent
                // fragment is a SearchFragment.
                val hint = fragment.adapter.getItem(position) as String?
                if (!hint.isNullOrEmpty()) {
                    val parent = fragment.parentFragment as? SearchFragment
                    parent?.let {
                        // The only-search-result flag is set before the words are updated and the
                        // search starts, and the default branch below keeps the same order.
                        it.viewModel.curOnlySearchResult = true
                        it.viewModel.updateInputWords(hint)
                        it.viewModel.doSearchAction()
                    }
                }
            }
            else -> {
                val fragment = target as SearchFragment
                val suggestion = fragment.adapter.items[position] as SearchThinkItemUIState
                val words = suggestion.words
                fragment.viewModel.curOnlySearchResult = true
                fragment.viewModel.updateInputWords(words)
                fragment.viewModel.doSearchAction()
            }
        }
    }

    /**
     * Acts only when the dropdown has a text view that CheckUtils reports as not editable; the
     * icon then gets IMPORTANT_FOR_ACCESSIBILITY_NO (2) while touch exploration is on and YES (1)
     * while it is off.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val scanner = target as DropdownHolder
        val set = scanner.autoCompleteTextView
        if (set != null && !CheckUtils.isEditable(set)) {
            val type = if (enabled) 2 else 1
            ViewCompat.setImportantForAccessibility(scanner.iconView, type)
        }
    }

    override fun onProgress(id: Long, current: Long, assetLength: Long) {
        val listener = (target as ProgressHolder).progressListener
        // Without a listener, no progress is computed or reported.
        if (listener == null) {
            return
        }
        // The first parameter is the divisor: id 200 and current 50 give 25.0, and an id of 0 or
        // -1 gives -1.0.
        val percent = if (id != -1L && id != 0L) current * 100.0f / id else -1.0f
        listener.onProgress(id, current, percent)
    }
}

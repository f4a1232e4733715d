/*
 * Holds the drama detail page state, which is the drama's public info plus a list of part UI
 * states, and runs the coroutines that load details, re-read parts, record play history and
 * auto-clear the info overlay. mapperDramaInfo turns server data into page state;
 * undateDramaPartsInfo later mutates the observable fields of existing parts in place, matched by
 * partId, instead of emitting a new list. Clear mode is the dramaInfo.isClear flag, with at most
 * one auto-clear job alive. Collecting flips the collected flag and moves the count by one.
 */
package cn.prirorel.netslsj.viewmodel

import android.os.Handler
import android.os.Looper
import api.ApiService
import app.component.AppContext
import app.crypto.UrlCipher
import app.preload.KvStore
import app.ui.DramaDetailLoader
import app.ui.ClearDramaLoadingCoroutine
import app.ui.DramaRefresh
import app.ui.LoadDramaDetailCoroutine
import app.ui.state.DramaDetailPageUIState as DramaDetailPageState
import app.ui.state.DramaPublicInfoUIState
import app.ui.state.PartDramaUIState as PartDramaUiState
import app.flow.ObservableBoolean
import app.flow.VideoSource as ObservableField
import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.data.api.DramaDetailData
import cn.prirorel.netslsj.data.api.DramaPartData
import com.umeng.commonsdk.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DramaViewModel(service: ApiService) : BaseDramaViewModel(service) {

    /**
     * Part entries hold observable holders (videoUrl, locked, liked) that are changed in place, so
     * such changes reach field observers without a new value on this flow.
     */
    val _dramaDetailPageUI = MutableStateFlow(DramaDetailPageState())
    val dramaDetailPageUI = _dramaDetailPageUI.asStateFlow()

    /** True once the drama and its parts are loaded: the pager may then be scrolled. */
    val dramaFinished = MutableStateFlow<Boolean?>(null)

    /**
     * At most one auto-clear job; startClearInfoAction replaces it, while stopClearInfoJob,
     * doClearInfoNow and exitClearInfoNow cancel it.
     */
    private var clearInfoShowJob: Job? = null

    /**
     * startClearInfoAction does nothing while this is false.
     */
    private var isEnableClearDramaInfo = false

    var shownGoldCoinUnlockDialog = false


    fun mapperDramaInfo(
        drama: DramaDetailData,
        dramaList: List<DramaPartData>
    ): DramaDetailPageState {
        // updateFinished is true only when updateStatus equals "complete"; isClear always starts
        // false; videoModeFull is read from KvStore under VIDEO_SIZE_FULL.
        val dramaInfoPage = DramaPublicInfoUIState(
            dramaId = drama.albumId,
            dramaName = drama.name,
            collectNum = drama.collectCount,
            collected = drama.isCollect,
            updateFinished = drama.updateStatus == "complete",
            isClear = false,
            partsNum = drama.sum.toString(),
            videoModeFull = KvStore.get(true, "VIDEO_SIZE_FULL"),
            watchedIndex = drama.watchedIndex
        )

        // Each part takes dramaId and desc from the drama, not the part, and gets its URL through
        // UrlCipher.decryptVideoUrl. locked is true only for an unbought, priced part: price 0 and
        // isBuy false gives unlocked; price 5 and isBuy false gives locked; price 5 and isBuy true
        // gives unlocked.
        val partDraMaList = dramaList.map { partDrama ->
            PartDramaUiState(
                dramaId = drama.albumId,
                partId = partDrama.videoId,
                videoImg = partDrama.img,
                name = partDrama.name,
                videoUrl = ObservableField(UrlCipher.decryptVideoUrl(partDrama.videoUrl)),
                displayWatermark = partDrama.displayWatermark,
                desc = drama.describe,
                partLock = partDrama.price,
                isVip = partDrama.isKeyNum,
                locked = ObservableBoolean(!partDrama.isBuy && partDrama.price > 0),
                serialNumber = partDrama.serialNumber.toString(),
                total = drama.sum.toString(),
                liked = ObservableBoolean(false)
            )
        }

        return DramaDetailPageState(
            dramaInfo = dramaInfoPage,
            partList = partDraMaList
        )
    }

    /**
     * 按 partId 更新已有剧集的播放地址和锁定状态
     */
    fun undateDramaPartsInfo(dramaList: List<PartDramaUiState>) {
        // Parts with no matching partId in the current list are skipped, and no new state is
        // emitted, so only observers of the changed fields see the update.
        dramaList.forEach { partDrama ->
            _dramaDetailPageUI.value.partList.find { it.partId == partDrama.partId }
                ?.let { dramaUiState ->

                    dramaUiState.videoUrl.set(partDrama.videoUrl.get())

                    // Compared first, so locked is written only when it differs, while videoUrl
                    // above is written every time.
                    if (partDrama.locked.get() != dramaUiState.locked.get()) {
                        dramaUiState.locked.set(partDrama.locked.get())
                    }
                }
        }

    }

    fun getDramaInfo(dramaId: Int, partId: Int?, partPosition: Int?) {

        viewModelScope.launch {
            LoadDramaDetailCoroutine(dramaId, partId, partPosition)
        }
    }

    fun unlockDramaPart(dramaId: Int) {
        viewModelScope.launch {
            // The loader is built with this view model and the drama id, then invoked with the
            // launched coroutine's scope.
            DramaDetailLoader(this@DramaViewModel, dramaId = dramaId)(this)
        }
    }

    /** Applies parts the server changed; answers whether there were any. */
    fun refreshPartState(parts: List<PartDramaUiState>): Boolean {
        // Returns true for any non-empty list, even when no partId matched.
        undateDramaPartsInfo(parts)
        return parts.isNotEmpty()
    }

    /** Re-reads the parts from the server, so the current part gets its URL or its unlock again. */
    fun checkCurrentPartAutoUnlock() {
        // Uses the drama id currently in state; before a load this is whatever
        // DramaDetailPageState() starts with.
        unlockDramaPart(_dramaDetailPageUI.value.dramaInfo.dramaId)
    }

    fun isEnableClearDramaInfo() = isEnableClearDramaInfo

    /**
     * Cancels any pending auto-clear job, then sets isClear true right away, even if it was
     * already true.
     */
    fun doClearInfoNow() {
        stopClearInfoJob()
        _dramaDetailPageUI.update { old ->
            old.copy(
                dramaInfo = old.dramaInfo.copy(
                    isClear = true
                )
            )
        }
    }

    fun exitClearInfoNow() {
        // Returns early outside clear mode, so a running auto-clear job is not cancelled then.
        if (!_dramaDetailPageUI.value.dramaInfo.isClear) {
            return
        }
        stopClearInfoJob()
        _dramaDetailPageUI.update { old ->
            old.copy(
                dramaInfo = old.dramaInfo.copy(
                    isClear = false
                )
            )
        }
    }

    /**
     * 开启自动清除信息的任务
     */
    fun startClearInfoAction() {
        //未开启自动清除
        if (!isEnableClearDramaInfo) {
            return
        }
        // Already cleared, so no new job is started.
        if (_dramaDetailPageUI.value.dramaInfo.isClear) {
            return
        }
        // Cancelling the old job leaves one job at a time.
        clearInfoShowJob?.cancel()
        clearInfoShowJob = viewModelScope.launch {
            ClearDramaLoadingCoroutine()
        }
    }

    fun stopClearInfoJob() {
        clearInfoShowJob?.cancel()
    }

    fun addPartPlayHistory(partId: Int?, progressMs: Int) {
        // A null partId records nothing.
        partId ?: return

        viewModelScope.launch {
            DramaRefresh(this@DramaViewModel, partId, progressMs)()
        }
    }

    /**
     * 切换视频铺满模式
     */
    fun updateVideoSizeFullMode() {
        // Flips the state only and writes nothing to KvStore, so a later mapperDramaInfo reads the
        // stored mode again.
        _dramaDetailPageUI.update { old ->
            old.copy(
                dramaInfo = old.dramaInfo.copy(
                    videoModeFull = !old.dramaInfo.videoModeFull
                )
            )
        }
    }

    /**
     * Toggles from the current state: collected with a count of 10 becomes uncollected with 9, and
     * uncollected with 10 becomes collected with 11.
     */
    override fun updateDramaCollectStatus(collected: Int) {

        _dramaDetailPageUI.update { old ->
            val isCollected = old.dramaInfo.collected
            val offset = if (isCollected) -1 else 1
            //1.提示
            val context = AppContext.context()
            // The message is chosen from the state before the flip; update may rerun this lambda
            // when the value changes concurrently, and the a_2.l call would run again with it.
            val msg =
                AppContext.application().getString(if (isCollected) R.string.txt_collect_video_cancel_success else R.string.txt_collect_video_success)
            a_2.l(context, msg, Handler(Looper.getMainLooper()))
            old.copy(
                dramaInfo = old.dramaInfo.copy(
                    collectNum = old.dramaInfo.collectNum + offset,
                    collected = !isCollected
                )
            )

        }
    }
}

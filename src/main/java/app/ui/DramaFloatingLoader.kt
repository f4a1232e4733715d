/*
 * Decides whether to show the floating drama view. If the current user closed it earlier today,
 * the state is cleared. Otherwise the floating data is fetched and its image and click handlers
 * are published as UI state; on failure the state is left unchanged.
 */
package app.ui

import app.preload.KvStore
import app.drama.ActionDispatcher
import app.support.ThunkDispatcher
import app.ui.state.DramaFloatingUIState
import cn.prirorel.netslsj.data.api.DramaFloatingData
import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel
import com.bumptech.glide.d_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun BaseDramaViewModel.dramaFloatingLoader() {
    val currentUserId = KvStore.get(-1, "user_id") as Int
    // Stays -1 when no user is logged in or no close record matches. That formats to an epoch
    // date, which never equals today, so the data is fetched.
    var closeTime = -1L
    if (currentUserId != -1) {
        val info = d_2.r().firstOrNull { it.userId == currentUserId }
        if (info != null) {
            closeTime = info.timeMillis
        }
    }
    val currentTime = System.currentTimeMillis()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    // Only calendar days are compared: a close at 09:00 and a check at 18:00 on the same day give
    // the same string.
    val closeDate = dateFormat.format(Date(closeTime))
    val currentDate = dateFormat.format(Date(currentTime))
    // The floating view stays hidden for the rest of the day once the user closed it.
    if (closeDate == currentDate) {
        _floatingViewUIState.value = null
        return
    }
    val result = requestApi { dramaFetchCall() }
    if (result.isSuccess) {
        val data = result.getOrThrow() as DramaFloatingData
        _floatingViewUIState.value = DramaFloatingUIState(
            imageUrl = data.imageUrl,
            clickJump = ActionDispatcher(data, 2, this),
            closeClickAction = ThunkDispatcher(29, this),
        )
    }
}

/*
 * Tracks daily youth-mode usage on the splash view model and raises the limit dialog when usage or
 * the allowed hours run out. It resets the stored count when the saved timestamp falls on a
 * different calendar day. If the count is under the limit and the hour is between 6 and 21, it
 * adds 10 every 10 seconds until the count reaches 2400 or the hour leaves that range. The dialog
 * signal is set on every path, but only the counting path saves the new count and timestamp.
 */
package app.ui

import app.preload.KvStore
import app.util.AppLogger
import cn.prirorel.netslsj.viewmodel.SplashViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.Locale

suspend fun youthModeTimer(viewModel: SplashViewModel) {
    val lastUseTime = KvStore.get(0L, "youth_mode_use_time_save")
    var useTime = KvStore.get(0, "youth_mode_use_time")
    val time = System.currentTimeMillis()

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    val saveDay = dateFormat.format(Date(lastUseTime))
    val today = dateFormat.format(Date(time))
    // Days are compared as formatted date strings, so crossing midnight resets the count to zero.
    if (saveDay != today) {
        KvStore.put(0, "youth_mode_use_time")
        useTime = 0
    }

    viewModel.youthUseTime = useTime

    val lastTime = KvStore.get(0L, "youth_mode_use_time_save")
    val time1 = System.currentTimeMillis()
    val dateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    val lastDay = dateFormat1.format(Date(lastTime))
    val currentDay = dateFormat1.format(Date(time1))
    // use time grows by 10 every 10 seconds; 2400 is the daily limit
    if (lastDay != currentDay || KvStore.get(0, "youth_mode_use_time") < 2400) {
        val curHour = LocalTime.now().hour
        // The range 6..21 covers 06:00 through 21:59.
        if (curHour in 6..21) {
            delay(10000)
            while (true) {
                viewModel.youthUseTime += 10
                AppLogger.log("use time: ${viewModel.youthUseTime}")
                if (viewModel.youthUseTime >= 2400) {
                    break
                }
                val curHour1 = LocalTime.now().hour
                if (curHour1 !in 6..21) {
                    break
                }
                delay(10000)
            }
            AppLogger.log("use time: ${viewModel.youthUseTime} or curTime is limit Time")
            viewModel._showYouthLimitDialog.value = Unit
            KvStore.put(viewModel.youthUseTime, "youth_mode_use_time")
            KvStore.put(System.currentTimeMillis(), "youth_mode_use_time_save")
        } else {
            viewModel._showYouthLimitDialog.value = Unit
        }
    } else {
        viewModel._showYouthLimitDialog.value = Unit
    }
}

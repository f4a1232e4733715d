package app.ui

import android.text.SpannableString

/**
 * The youth-mode page. openStatus 0 is off, 1 is waiting for the password after the first tap, 2
 * is on. The binding reads the same values as mode, title, hintSpan and btnEnable.
 */
data class YouthModePageUiState(
    val openStatus: Int = 0,
    val tipsContent: SpannableString? = null,
    val btnTxt: String = "",
    val isBtnEnable: Boolean = false,
    @JvmField val isCheckService: Boolean = false,
) {
    @JvmField
    val mode: Int = openStatus

    @JvmField
    val title: String = btnTxt

    @JvmField
    val hintSpan: SpannableString? = tipsContent

    @JvmField
    val btnEnable: Boolean = isBtnEnable
}

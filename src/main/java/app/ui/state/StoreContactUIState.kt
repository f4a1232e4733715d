/*
 * Contact entry state; its properties lack @JvmField, so Java reaches them through getters.
 */
package app.ui.state

data class StoreContactUIState(
    val iconUrl: String,
    val name: String,
    val url: String,

    val tagText: String,
    val tagBgColor: Int,

    val clickAction: () -> Any?
)

package app.ui.state

/**
 *  应用版本升级信息
 */
data class UpdateVersionUIState(
    val downloadUrl: String,
    val versionName: String,
    val versionDesc: String,
    val isForceUpdate: Boolean
)

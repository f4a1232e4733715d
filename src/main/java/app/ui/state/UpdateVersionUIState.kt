package app.ui.state

/**
 *  应用版本升级信息
 */
data class UpdateVersionUIState(
    @JvmField val downloadUrl: String,
    @JvmField val versionName: String,
    @JvmField val versionDesc: String,
    @JvmField val isForceUpdate: Boolean
)

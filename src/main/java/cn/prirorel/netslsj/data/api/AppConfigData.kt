package cn.prirorel.netslsj.data.api

/**
 * One app config entry: configValue for plain keys (YOUTH_MODE_TIME, AUTO_LOGIN); the version
 * fields for ANDROID_VERSION.
 */
data class AppConfigData(
    val configValue: String?,
    val version: String?,
    val versionTitle: String?,
    val downloadUrl: String?,
    val enable7ZDecoder: Boolean?
)

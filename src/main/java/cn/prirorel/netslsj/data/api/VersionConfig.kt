package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * 版本配置
 *
 * @property appVersion String 当前可更新版本
 * @property downloadUrl String 下载链接
 * @property forceUpdate Boolean 是否强制更新
 * @property versionDescription String 升级描述
 */
data class VersionConfig(
    @JsonKeyAnnotation("appVersion")
    val appVersion: String,
    @JsonKeyAnnotation("versionUrl")
    val downloadUrl: String,
    @JsonKeyAnnotation("versionDescription")
    val versionDescription: String,
    @JsonKeyAnnotation("forceUpdate")
    val forceUpdate: Boolean
)

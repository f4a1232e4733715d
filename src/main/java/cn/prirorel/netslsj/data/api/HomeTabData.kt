/*
 * Wraps the home tab response: a nullable country, the config object under the key config and the
 * tabs under the key list.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class HomeTabData(
    @field:JsonKeyAnnotation("country")
    val country: String?,
    @field:JsonKeyAnnotation("config")
    val tabConfig: HomeTabConfig,
    @field:JsonKeyAnnotation("list")
    val homeTabs: List<HomeTabItem>
)

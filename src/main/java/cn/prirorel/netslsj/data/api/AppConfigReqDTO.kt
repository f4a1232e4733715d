/*
 * Request body that names one app config entry by its key and group.
 */
package cn.prirorel.netslsj.data.api

data class AppConfigReqDTO(val configKey: String, val configGroup: String)

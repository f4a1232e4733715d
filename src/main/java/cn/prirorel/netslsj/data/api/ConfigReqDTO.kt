/*
 * Request body that names a config key and the group it belongs to.
 */
package cn.prirorel.netslsj.data.api

data class ConfigReqDTO(val configKey: String, val configGroup: String)

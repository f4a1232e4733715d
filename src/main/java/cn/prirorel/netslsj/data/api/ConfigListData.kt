package cn.prirorel.netslsj.data.api

/** getConfig body: configValue is a list (customer-service contact ways). */
data class ConfigListData(val configValue: List<ContactWayData>?)

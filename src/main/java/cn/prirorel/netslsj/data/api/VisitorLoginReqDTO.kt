/*
 * Visitor login request that names the device by its id string.
 */
package cn.prirorel.netslsj.data.api

data class VisitorLoginReqDTO(val deviceId: String)

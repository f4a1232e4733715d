package cn.prirorel.netslsj.data.api

/** logout takes no field; the token header names the user. */
class LogoutReqDTO

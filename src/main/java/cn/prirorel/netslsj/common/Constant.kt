package cn.prirorel.netslsj.common

/**
 * Keys and groups of the server-side app configuration.
 */
object Constant {
    const val CONFIG_GROUP_ANDROID = "android"
    const val CONFIG_KEY_YOUTH_MODE_TIME = "YOUTH_MODE_TIME"
    const val CONFIG_KEY_AUTO_LOGIN = "AUTO_LOGIN"
}

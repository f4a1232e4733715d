package app.ui.dialog

/** One account kept in the login history (KvStore "login_user_list"). */
data class LoginHistoryInfo(
    val token: String,
    val nickName: String,
    val userId: Int,
    val userIdStr: String,
    val loginType: Int
)

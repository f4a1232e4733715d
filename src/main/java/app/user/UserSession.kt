/*
 * Keeps login state in KvStore under fixed keys and gates one-time analytics events to users
 * registered within the last 24 hours. A save stores the token, name, ids and login type. The
 * first save with a nonzero register time also stores that time, refreshes the new-user flag and
 * reports the launch event. The companion exposes a shared instance, a login check based on the
 * stored token, a rewrite of the login-history list and the event reporter.
 */
package app.user

import app.component.AppContext
import app.preload.KvStore
import app.ui.dialog.LoginHistoryInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

class UserSession {

    fun saveLoginInfo(
        token: String,
        nickName: String,
        id: Int,
        idStr: String?,
        loginType: Int,
        registerTime: Long
    ) {
        KvStore.put(token, "user_token")
        KvStore.put(nickName, "user_name")

        KvStore.put(idStr, "user_id_string")
        KvStore.put(id, "user_id")

        KvStore.put(loginType, "login_type")
        // Register_time is written only once, so later logins keep the first nonzero time, and a
        // zero registerTime never sets it.
        if ((KvStore.get(0L, "register_time") as Number).toLong() == 0L && registerTime != 0L) {
            KvStore.put(registerTime, "register_time")
            checkNewUser()
            reportUmengEvent(1)
        }
    }

    companion object {

        @JvmField
        val instance: UserSession = UserSession()

        /** The same save, called on the class (the start's device login, the settings' visitor login). */
        fun saveLoginInfo(
            token: String,
            nickname: String,
            userId: Int,
            userSessionChannel: String?,
            userType: Int,
            timestamp: Long
        ) = instance.saveLoginInfo(token, nickname, userId, userSessionChannel, userType, timestamp)

        /**
         * 是否已登录
         */
        @JvmStatic
        val isLoggedIn: Boolean
            get() = (KvStore.get("", "user_token") as CharSequence).isNotEmpty()

        /**
         * Parses login_user_list and writes it back re-serialized; if parsing throws, the caught
         * exception leaves tmp empty and an empty list is stored.
         */
        @JvmStatic
        fun normalizeLoginUsers() {
            val tmp: MutableList<LoginHistoryInfo> = mutableListOf()
            val userData = KvStore.get("", "login_user_list") as String
            try {
                tmp.addAll(Gson().fromJson<MutableList<LoginHistoryInfo>>(
                    userData,
                    object : TypeToken<MutableList<LoginHistoryInfo>>() {}.type
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            KvStore.put(Gson().toJson(tmp), "login_user_list")
        }

        //检测是否为注册24小时内的新用户
        @JvmStatic
        fun checkNewUser(): Boolean {
            // The flag defaults to true, and once false is stored it stays false, so the 24-hour
            // check runs only until it first fails.
            val isNewUser = KvStore.get(true, "is_new_user") as Boolean
            var newUser = false
            if (isNewUser) {
                // Register_time is read as seconds: with register_time 1,000,000 and now
                // 1,000,050,000 ms, sub is 50,000 ms, under 86,400,000, so the user counts as new.
                val sub = System.currentTimeMillis() - (KvStore.get(0L, "register_time") as Number).toLong() * 1000
                newUser = sub < 24 * 60 * 60 * 1000L
                KvStore.put(newUser, "is_new_user")
            }
            return newUser
        }

        @JvmStatic
        fun reportUmengEvent(event: Int, vars: HashMap<String, String>? = null) {
            // Any event is dropped once the user is outside the new-user window.
            if (!checkNewUser()) return

            when (event) {
                1 -> {
                    // Each event has its own stored flag, so it is sent at most once.
                    if (KvStore.get(false, "ReportLaunchApp") as Boolean) return
                    MobclickAgent.onEventObject(AppContext.getContext(), "um_launch_app", mapOf(Pair("um_launch_app", "1")))
                    KvStore.put(true, "ReportLaunchApp")
                }
                2 -> {
                    if (KvStore.get(false, "ReportRegister") as Boolean) return
                    MobclickAgent.onEventObject(AppContext.getContext(), "um_register", mapOf(Pair("um_register", "1")))
                    KvStore.put(true, "ReportRegister")
                }
                3 -> {
                    if (KvStore.get(false, "ReportPurchase") as Boolean) return
                    // With null vars nothing is sent or flagged, so a later call can still report
                    // the purchase.
                    vars?.run {
                        MobclickAgent.onEventObject(AppContext.getContext(), "um_purchase", this as Map<String, Any>)
                        KvStore.put(true, "ReportPurchase")
                    }
                }
            }
        }
    }
}

package cn.prirorel.netslsj.common.base

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import app.network.ApiException
import app.preload.KvStore
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.data.api.BaseResponse
import cn.prirorel.netslsj.data.api.UserData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.experimental.ExperimentalTypeInference

/**
 * Base of the app's view models: API calls wrapped in [Result], the in-app routing event
 * ([clickToPageAction]), the page loading dialog flag and the stored login data.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Where a click leads. [route] (also read as [destination]) is the navigation id of the
     * screen; OUTSIDE_WEB opens the system browser and UPDATE_COLLECT stays on the page.
     */
    enum class ActionType(@JvmField val route: Int) {
        WEB(R.id.webFragment),
        DRAMA(R.id.dramaFragment),
        STORE(R.id.storeFragment),
        SUBJECT(R.id.subjectFragment),
        OUTSIDE_WEB(0),
        UPDATE_COLLECT(0);

        @JvmField
        val destination: Int = route

        @JvmField
        val code: Int = ordinal
    }

    /**
     * One routing request: the action, its url or id, the arguments for the target screen and
     * the caller's extra value. [action] and [type] are the same as [actionType].
     */
    class NavigationEvent(
        @JvmField val actionType: ActionType,
        @JvmField val url: String,
        @JvmField val bundle: Bundle?,
        @JvmField val extra: Any?
    ) {
        @JvmField
        val action: ActionType = actionType

        @JvmField
        val type: ActionType = actionType
    }

    private val _clickToPageAction = MutableStateFlow<NavigationEvent?>(null)
    val clickToPageAction: StateFlow<NavigationEvent?> = _clickToPageAction.asStateFlow()

    private val _pageLoadingDialogShow = MutableStateFlow(false)
    val pageLoadingDialogShow: StateFlow<Boolean> = _pageLoadingDialogShow.asStateFlow()

    /** The user data stored by the last [setupUserData]. */
    private val _uiState = MutableStateFlow<UserData?>(null)
    val uiState: StateFlow<UserData?> = _uiState.asStateFlow()

    /**
     * Runs [block] and gives what it answers: a thrown error, or an answer envelope
     * ([BaseResponse]) whose result code is not [BaseResponse.SUCCESS_CODE], gives a failure.
     */
    suspend fun <T> requestApi(block: suspend () -> T): Result<T> {
        return try {
            val value = block()
            if (value is BaseResponse<*> && value.resultCode != BaseResponse.SUCCESS_CODE) {
                throw ApiException(value.resultCode, value.msg)
            }
            Result.success(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("requestApi", "request failed: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Runs [requestTask], which gives its own [Result]; a thrown error gives a failure.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    suspend fun <T> requestBaseResponse(requestTask: suspend () -> Result<T>): Result<T> {
        return try {
            requestTask()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("requestApi", "request failed: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Runs [requestTask] for an answer that carries no data: only its result code decides.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    @JvmName("requestBaseResponseOnly")
    suspend fun <T> requestBaseResponse(requestTask: suspend () -> BaseResponse<T>): Result<BaseResponse<T>> =
        requestApi { requestTask() }

    /**
     * Asks the screen to go where [actionType] leads. [realId] is the url (WEB, OUTSIDE_WEB), the
     * drama id (DRAMA), the topic id (SUBJECT) or the page it is opened from (STORE); [coverUrl]
     * is the drama poster (String) or episode id (Int) for DRAMA and the topic name for SUBJECT.
     */
    @JvmOverloads
    fun setupClickAction(actionType: ActionType, realId: String, coverUrl: Any? = null) {
        val value = realId
        val extra = coverUrl
        val bundle = when (actionType) {
            ActionType.WEB -> Bundle().apply {
                putString("url", value)
                putString("title", "")
                putBoolean("has_title", false)
            }
            ActionType.DRAMA -> Bundle().apply {
                putInt("drama_id", value.toIntOrNull() ?: -1)
                when (extra) {
                    is String -> putString("loading_poster", extra)
                    is Int -> putInt("target_part_id", extra)
                }
            }
            ActionType.STORE -> Bundle().apply {
                putString("fromPage", value)
                putInt("unlockPartCoins", -1)
                putInt("unlockDramaId", -1)
            }
            ActionType.SUBJECT -> Bundle().apply {
                putInt("topic_id", value.toIntOrNull() ?: -1)
                putString("topic_name", extra as? String)
            }
            ActionType.OUTSIDE_WEB, ActionType.UPDATE_COLLECT -> null
        }
        _clickToPageAction.value = NavigationEvent(actionType, value, bundle, extra)
    }

    /** The screen has handled the last routing request. */
    fun clickToPageActionDone() {
        _clickToPageAction.value = null
    }

    fun showPageLoadingDialog() {
        _pageLoadingDialogShow.value = true
    }

    fun hidePageLoadingDialog() {
        _pageLoadingDialogShow.value = false
    }

    /**
     * Stores the login the server answered: token, name, ids and login type. Nothing is stored
     * without data.
     */
    fun setupUserData(userData: UserData?) {
        userData ?: return
        val nickname = userData.nickname
        KvStore.put(userData.token, "user_token")
        KvStore.put(if (!nickname.isNullOrEmpty()) nickname else (userData.username ?: ""), "user_name")
        KvStore.put(userData.userId, "user_id")
        KvStore.put(userData.userIdStr ?: "", "user_id_string")
        KvStore.put(userData.loginChannel, "login_type")
        _uiState.value = userData
    }

    /** Forgets the stored login. */
    fun setupEmptyUserData() {
        KvStore.getMmkv().removeValuesForKeys(
            arrayOf("user_name", "user_id_string", "user_id", "user_token", "login_type")
        )
        _uiState.value = null
    }
}

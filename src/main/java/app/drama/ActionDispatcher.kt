/*
 * Runs one click or navigation behaviour chosen by kind, casting receiver and argument to the
 * types that branch expects. Most branches turn a data item, such as a floating banner, history
 * entry, ad, search word or contact record, into a setupClickAction call on a view model. Other
 * branches navigate or call a static helper. Kinds 4, 8 and 11 return their helper's result and
 * the rest return Unit. Any kind other than 0 to 11 clears the stored login, starts a visitor
 * login and navigates. If kind does not match the runtime types of receiver and argument, invoke
 * throws ClassCastException.
 */
package app.drama

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.preload.KvStore
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.ContactWayData
import cn.prirorel.netslsj.data.api.DramaFloatingData
import cn.prirorel.netslsj.data.api.DramaHistoryData
import cn.prirorel.netslsj.data.api.HomeTabItem
import cn.prirorel.netslsj.data.api.SearchRecommendWords
import cn.prirorel.netslsj.data.api.SearchResultDramaData
import cn.prirorel.netslsj.data.api.SelfAdInfoItem
import cn.prirorel.netslsj.data.api.TemplateItem
import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel
import cn.prirorel.netslsj.viewmodel.ContactUsViewModel
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import cn.prirorel.netslsj.viewmodel.MainViewModel
import cn.prirorel.netslsj.viewmodel.MineViewModel
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import cn.prirorel.netslsj.viewmodel.StoreViewModel
import cn.prirorel.netslsj.viewmodel.TemplateViewModel
import com.umeng.commonsdk.a_2
import kotlin.jvm.functions.Function0

/**
 * The types of receiver and argument depend on kind, so build each instance with exactly the pair
 * that the matching branch casts to.
 */
class ActionDispatcher(
    val receiver: Any,
    val kind: Int,
    val argument: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = receiver as DramaPartDetailFragment
                // When the selection-dialog action has no value, the optional fallback runs
                // (nothing happens if it is null); otherwise the video fragment seeks to position
                // 0.
                if (fragment.dramaViewModel.doOpenSelectionDialogAction.value == null) {
                    fragment.fallbackAction?.invoke()
                } else {
                    (argument as VideoPlayFragment).viewModel.actionSeekTo(0)
                }
                Unit
            }
            1 -> {
                val recommendDrama = (receiver as RecommendDramaFragment).recommendDrama
                // Does nothing without a recommended drama; otherwise the bundle carries the drama
                // id, cover and part, so the drama page opens at that part.
                if (recommendDrama != null) {
                    val bundle: Bundle = DramaFragment.newBundle(
                        recommendDrama.dramaId,
                        recommendDrama.dramaCover,
                        targetPartId = recommendDrama.partId
                    )
                    (argument as VideoPlayFragment).navigateToWithBundle(2131361905, bundle)
                }
                Unit
            }
            2 -> {
                val data = receiver as DramaFloatingData
                val model: BaseViewModel = argument as BaseDramaViewModel
                // jumpType 1, 2, 4 and 5 map to WEB, SUBJECT, OUTSIDE_WEB and DRAMA; only DRAMA
                // also passes partId, and any other value, for example 3, does nothing.
                when (data.jumpType) {
                    1 -> model.setupClickAction(BaseViewModel.ActionType.WEB, data.jumpValue)
                    2 -> model.setupClickAction(BaseViewModel.ActionType.SUBJECT, data.jumpValue)
                    4 -> model.setupClickAction(BaseViewModel.ActionType.OUTSIDE_WEB, data.jumpValue)
                    5 -> model.setupClickAction(BaseViewModel.ActionType.DRAMA, data.jumpValue, data.partId)
                }
                Unit
            }
            3 -> {
                // A null url is still passed on, as an empty string, whereas kind 10 skips null or
                // empty urls.
                val url = (argument as ContactWayData).url
                (receiver as ContactUsViewModel).setupClickAction(BaseViewModel.ActionType.OUTSIDE_WEB, url ?: "")
                Unit
            }
            4 -> {
                HomeViewModel.tabItemClickAction(receiver as HomeTabItem, argument as HomeViewModel)
            }
            5 -> {
                val data = argument as DramaHistoryData
                (receiver as HomeViewModel).setupClickAction(
                    BaseViewModel.ActionType.DRAMA,
                    data.seriesId.toString(),
                    data.subsetId
                )
                Unit
            }
            6 -> {
                val item = argument as SelfAdInfoItem
                // Same mapping as kind 2 but without partId; an unmapped jumpType yields null, so
                // no click action runs.
                val type = when (item.jumpType) {
                    1 -> BaseViewModel.ActionType.WEB
                    2 -> BaseViewModel.ActionType.SUBJECT
                    4 -> BaseViewModel.ActionType.OUTSIDE_WEB
                    5 -> BaseViewModel.ActionType.DRAMA
                    else -> null
                }
                val model = receiver as MainViewModel
                type?.let { model.setupClickAction(it, item.jumpValue) }
                // Set on every path, so the dialog closes even when the ad's jump type is not
                // recognised.
                model._dialogCloseAction.value = true
                Unit
            }
            7 -> {
                // For userType 3, the string resource and a main-looper Handler are passed to
                // a_2.l instead of opening the store.
                if ((receiver as UserData).userType == 3) {
                    val context: Context = AppContext.getContext()
                    val string = AppContext.getApplication().getString(2131951643)
                    a_2.l(context, string, Handler(Looper.getMainLooper()))
                } else {
                    (argument as MineViewModel).setupClickAction(BaseViewModel.ActionType.STORE, "user_center")
                }
                Unit
            }
            8 -> {
                SearchViewModel.searchResultClickAction(receiver as SearchViewModel, argument as SearchResultDramaData)
            }
            9 -> {
                val words = receiver as SearchRecommendWords
                val model = argument as SearchViewModel
                when (words.jumpType) {
                    // For jumpType 1, only the value "topup" does anything; here 4 means DRAMA and
                    // 5 means SUBJECT, the reverse of kinds 2 and 6.
                    1 -> if (words.jumpValue == "topup") {
                        model.setupClickAction(BaseViewModel.ActionType.STORE, "search recommend")
                    }
                    4 -> model.setupClickAction(BaseViewModel.ActionType.DRAMA, words.jumpValue)
                    5 -> model.setupClickAction(BaseViewModel.ActionType.SUBJECT, words.jumpValue)
                }
                Unit
            }
            10 -> {
                val data = receiver as ContactWayData
                val url = data.url
                // Null or empty urls fire no OUTSIDE_WEB action.
                if (url != null && url.length != 0) {
                    (argument as StoreViewModel).setupClickAction(BaseViewModel.ActionType.OUTSIDE_WEB, data.url ?: "")
                }
                Unit
            }
            11 -> {
                TemplateViewModel.beforeLoginAction(receiver as TemplateItem, argument as TemplateViewModel)
            }
            else -> {
                // Clear the stored login and fall back to a visitor session
                val keys = arrayOf("user_name", "user_id_string", "user_id", "user_token", "login_type")
                // Any kind outside 0 to 11 reaches this branch and removes these five keys before
                // the visitor login and navigation.
                KvStore.getDefault().removeValuesForKeys(keys)
                (receiver as MainActivity).viewModel.doVisitorLogin()
                (argument as BaseDataBindFragment<*>).simpleNavigateTo(2131361907)
                Unit
            }
        }
    }
}

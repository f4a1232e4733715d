/*
 * Wraps one captured object with an integer kind. When invoked as a no-argument function, it casts
 * the object to the type that kind expects and runs one action. Side-effect kinds return Unit. The
 * others return a value: an iterator, a parent fragment, a NavDeepLink, a Glide request manager, a
 * configured NavHostController, or the captured object itself. A captured object of the wrong type
 * for its kind fails at the cast with ClassCastException. Any kind outside 0 to 28 runs the branch
 * that records a floating-view close.
 */
package app.support

import app.charge.ChargePackageDialog
import app.charge.DramaPartsSelectionDialog
import app.charge.dialog.ChargeRetainDialog
import app.dialog.HomeSelfAdDialog
import app.dialog.VipOverdueNoticeDialog
import app.home.coroutines.SplashActionLambda
import app.mine.MineInfoAction
import app.preload.KvStore
import task.PreloadTask
import app.ui.dialog.BindPhoneDialogFragment
import app.ui.dialog.EmailDialogFragment
import app.ui.dialog.LoginHistoryDialog
import app.ui.dialog.UpdateDialog
import app.ui.state.FloatingCloseInfo
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.mine.ContactUsFragment
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment
import cn.prirorel.netslsj.page.mine.MessageListFragment
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import cn.prirorel.netslsj.page.store.StoreFragment
import cn.prirorel.netslsj.page.web.WebFragment
import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.gson.Gson

class ThunkDispatcher(val kind: Int, val captured: Any) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> (captured as Array<*>).iterator()
        1 -> {
            (captured as ChargePackageDialog).reload()
            Unit
        }
        2 -> (captured as DramaPartsSelectionDialog).requireParentFragment()
        3 -> {
            val dialog = captured as ChargeRetainDialog
            // The optional callback runs before the dialog closes. Kinds 6 and 7 follow the same
            // order.
            dialog.actionCallback?.invoke()
            dialog.closeDialog()
            Unit
        }
        4 -> (captured as HomeSelfAdDialog).requireParentFragment()
        5 -> (captured as VipOverdueNoticeDialog).requireParentFragment()
        6 -> {
            val dialog = captured as BindPhoneDialogFragment
            dialog.actionCallback?.invoke()
            dialog.dismissDialog()
            Unit
        }
        7 -> {
            val dialog = captured as EmailDialogFragment
            dialog.actionCallback?.invoke()
            dialog.dismissDialog()
            Unit
        }
        8 -> (captured as LoginHistoryDialog).requireParentFragment()
        9 -> {
            (captured as UpdateDialog).dismissDialog()
            Unit
        }
        10 -> {
            (captured as MineInfoAction).reload()
            Unit
        }
        11 -> {
            (captured as PreloadTask).run()
            Unit
        }
        12 -> {
            (captured as PreloadTask).run()
            Unit
        }
        13 -> (captured as DramaPartDetailFragment).requireParentFragment()
        14 -> (captured as RecommendDramaFragment).requireParentFragment()
        15 -> {
            (captured as HomeFragment).homeViewModel.getHomeTitleList()
            Unit
        }
        16 -> {
            (captured as SplashActionLambda).invoke()
            Unit
        }
        // Returns the captured object unchanged.
        17 -> captured
        18 -> {
            (captured as ContactUsFragment).navigateBack()
            Unit
        }
        19 -> {
            (captured as FeedbackFragment).navigateBack()
            Unit
        }
        20 -> {
            (captured as GoldCoinDetailFragment).navigateBack()
            Unit
        }
        21 -> {
            (captured as MessageListFragment).navigateBack()
            Unit
        }
        22 -> {
            (captured as RechargeDetailFragment).navigateBack()
            Unit
        }
        23 -> (captured as SearchDefaultFragment).requireParentFragment()
        24 -> {
            (captured as StoreFragment).viewModel.requestStoreInfo()
            Unit
        }
        // The captured string is used as the deep link's URI.
        25 -> NavDeepLink(captured as String)
        26 -> {
            (captured as WebFragment).navigateBack()
            Unit
        }
        27 -> Glide.with(captured as BaseDataBindFragment<*>)
        28 -> {
            // Builds the host's NavController, restores its saved state and sets the graph
            val fragment = captured as NavHostFragment
            val context = fragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = NavHostController(context)
            navController.setLifecycleOwner(fragment)
            navController.setViewModelStore(fragment.viewModelStore)
            // Dialog destinations are shown through the fragment's child fragment manager.
            navController.navigatorProvider.addNavigator(
                DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
            )
            val id = fragment.id
            // When the fragment id is 0 or -1, the fixed value is used as the container for
            // fragment destinations.
            val containerId = if (id == 0 || id == -1) 2131362390 else id
            navController.navigatorProvider.addNavigator(
                FragmentNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId)
            )
            val navState = fragment.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                // The class loader is set so the saved bundle can unparcel app classes.
                navState.classLoader = context.classLoader
                navController.restoreState(navState)
            }
            fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                // The provider must return a Bundle, so Bundle.EMPTY is returned when the
                // controller has nothing to save.
                navController.saveState() ?: Bundle.EMPTY
            }
            val graphState = fragment.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphState != null) {
                // A restored graph id overrides the graphId the fragment held.
                fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                Bundle().apply { putInt("android-support-nav:fragment:graphId", fragment.graphId) }
            }
            val graphId = fragment.graphId
            // A nonzero graphId wins and is inflated with no start arguments. Otherwise the id and
            // the start destination arguments come from the fragment arguments. If that id is also
            // 0, no graph is set.
            if (graphId != 0) {
                navController.setGraph(navController.navInflater.inflate(graphId), null)
            } else {
                val arguments = fragment.arguments
                val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentGraphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(argumentGraphId), startDestinationArgs)
                }
            }
            // The configured controller is the value this kind returns.
            navController
        }

        else -> {
            // Remembers that the current user closed the floating view
            val userId = (KvStore.get(-1, "user_id") as Number).toInt()
            val currentTimeMillis = System.currentTimeMillis()
            val closeInfo = FloatingCloseInfo(userId, currentTimeMillis)
            val list = d_2.r()
            // Each element is cast to FloatingCloseInfo. Only the first entry with this user id is
            // removed, and then the new record is appended. For example, entries for users 5 and
            // 7, closed by user 5, leave 7 first and 5 last.
            val index = list.indexOfFirst { (it as FloatingCloseInfo).userId == userId }
            if (index != -1) {
                list.removeAt(index)
            }
            list.add(closeInfo)
            // The whole list is saved as JSON under the cache key.
            KvStore.put(Gson().toJson(list), "FLOATING_CLOSE_CACHE_LIST")
            (captured as BaseDramaViewModel)._floatingViewUIState.value = null
            Unit
        }
    }
}

/*
 * Launches the main screen against the local API server, scrolls Home's banner carousel until the
 * page that jumps to a subject is fully on screen, taps it, and follows navigation into the
 * subject page. There it checks the title, the child template page's topic and adapter contents,
 * and that the list rows are laid out inside the page. Finally it taps the page's back control and
 * waits for the main destination again.
 */
package cn.prirorel.netslsj.home

import cn.prirorel.netslsj.find
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateBannerBinding
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.page.subject.SubjectFragment
import com.youth.banner.Banner
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A topic page as Home's subject banner opens it (arguments topic_id / topic_name): its title and the
 * topic's template sections in the child template page, drawn as list rows; its back control returns.
 */
@RunWith(RobolectricTestRunner::class)
class SubjectScreenTest {
    @Before
    fun setUp() {
        startAgreedOnNewDevice()
        KvStore.put(true, "SHOWED_HOME_LANGUAGE_POP")
    }

    @After
    fun tearDown() = LocalApiServer.stop()



    /**
     * Flattens a view tree depth-first, each view before its children's subtrees; a plain view
     * gives a one-item list, and a group with two plain children gives three views.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun homesSubjectBannerOpensTheTopicPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitValue { activity.supportFragmentManager.find { it is TemplateHomeFragment && it.isResumed && it.mAdapter.itemCount > 0 } as TemplateHomeFragment? }
        // The carousel, dragged into view, turns to the banner that jumps to the subject; a tap opens it.
        val list = home.binding.list
        // Scrolls the outer list only until some Banner appears anywhere in the tree.
        dragIntoView(list) { views(list).firstOrNull { it is Banner<*, *> } }
        // Every carousel page can be in the tree, so a page counts only when it lies wholly within
        // the root's width; a page with its left edge at 1080 in a root 1080 wide fails. Views
        // without a data binding fail the safe cast and are skipped.
        val subjectBanner = awaitValue {
            views(list).firstOrNull { v ->
                val at = IntArray(2).also(v::getLocationInWindow)
                (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? ItemTemplateBannerBinding)?.bannerData?.jumpType == "subject" && at[0] >= 0 && at[0] + v.width <= v.rootView.width
            }
        }
        tap(subjectBanner)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        // The subject page is found as the nav host's primary fragment once navigation has run.
        val subject = awaitValue { host.childFragmentManager.primaryNavigationFragment as? SubjectFragment }

        assertEquals("新剧", subject.binding.mTitle)
        val page = awaitValue { subject.childFragmentManager.fragments.firstOrNull { it is TemplateHomeFragment } as TemplateHomeFragment? }
        awaitValue { if (page.mAdapter.itemCount > 0) true else null }
        val state = page.initExtra().templatePageUIState.value
        assertEquals(2, page.initExtra().mTopicId)
        // The adapter must hold exactly the state's template list, in the same order.
        assertEquals(state.templateList, page.mAdapter.items)
        assertTrue(state.templateList.all { it is TemplateItemUIState })
        // The rows are on screen: the list starts inside the page and draws them.
        val rows = page.binding.list
        awaitValue { if (rows.childCount > 0) true else null }
        val at = IntArray(2).also(rows::getLocationInWindow)
        // The list's top must lie above the subject root's bottom edge; a list whose top is at
        // 2000 in a root 1900 tall fails.
        assertTrue("list at ${at[1]} of ${subject.binding.root.height}", rows.height > 0 && at[1] < subject.binding.root.height)
        // Its back control returns to the main screen.
        tap(subject.binding.root.findViewById(R.id.fragment_subject_1))
        awaitValue { if (host.navController.currentDestination?.id == R.id.mainFragment) true else null }
    }
}

package cn.prirorel.netslsj.home

import cn.prirorel.netslsj.words
import cn.prirorel.netslsj.find
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A Home topic's feed that fails to load shows the fail page's words, and a tap on them reloads it. */
@RunWith(RobolectricTestRunner::class)
class FailedFeedTest {
    @Before
    fun setUp() = startAgreedOnNewDevice()

    @After
    fun tearDown() = LocalApiServer.stop()





    @Test
    fun aFeedThatFailedSaysSoAndATapReloadsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitValue { activity.supportFragmentManager.find { it is HomeFragment && it.homeViewModel.homeUIState.value.tabTitles.size > 1 } as HomeFragment? }
        val tabBar = home.binding2.listView
        val newDramas = awaitValue { (0 until tabBar.childCount).map(tabBar::getChildAt).firstOrNull { "新剧" in words(it) } }
        // With the server down, the 新剧 tab's feed fails and says so.
        LocalApiServer.stop()
        tap(newDramas)
        val page = awaitValue { home.childFragmentManager.find { it is TemplateHomeFragment && it.isResumed && it.initExtra().mTopicId == 2 } as TemplateHomeFragment? }
        val failed = activity.getString(R.string.load_fail)
        await { failed in words(page.requireView()) }
        // Back up, a tap on those words loads the feed.
        LocalApiServer.start()
        tap(awaitValue { (page.requireView() as ViewGroup).findViewById<View>(R.id.tvLoadState) })
        await { page.mAdapter.itemCount > 0 && failed !in words(page.requireView()) }
    }
}

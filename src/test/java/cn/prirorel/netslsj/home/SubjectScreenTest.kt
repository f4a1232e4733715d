package cn.prirorel.netslsj.home

import android.os.Looper
import cn.prirorel.netslsj.awaitValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.preload.KvStore
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.page.subject.SubjectFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A topic page as a SUBJECT route opens it (arguments topic_id / topic_name): its title and the
 * topic's template sections in the child template page, drawn as list rows.
 */
@RunWith(RobolectricTestRunner::class)
class SubjectScreenTest {
    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("subject-screen-device", "device_id")
    }

    @After
    fun tearDown() = LocalApiServer.stop()


    @Test
    fun topicPageShowsItsTemplates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Netslsj)
        val activity = controller.setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        val subject = SubjectFragment.newInstance(2, "新剧")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, subject).commitNow()

        assertEquals("新剧", subject.binding.mTitle)
        val page = awaitValue { subject.childFragmentManager.fragments.firstOrNull { it is TemplateHomeFragment } as TemplateHomeFragment? }
        awaitValue { if (page.mAdapter.itemCount > 0) true else null }
        val state = page.initExtra().templatePageUIState.value
        assertEquals(state.templateList, page.mAdapter.items)
        assertTrue(state.templateList.all { it is TemplateItemUIState })
        // The rows are on screen: the list starts inside the page and draws them.
        val list = page.binding.list
        awaitValue { if (list.childCount > 0) true else null }
        val at = IntArray(2).also(list::getLocationInWindow)
        assertTrue("list at ${at[1]} of ${subject.binding.root.height}", list.height > 0 && at[1] < subject.binding.root.height)
        // Its back control can be hit.
        val back = subject.binding.root.findViewById<View>(R.id.fragment_subject_1)
        assertTrue(back.width > 0 && back.height > 0)
    }
}

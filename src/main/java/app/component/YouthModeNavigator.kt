package app.component

import androidx.navigation.fragment.NavHostFragment
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R

/**
 * Navigation asked for by the youth-mode notice, chosen by [kind] (1: the activity's nav host).
 */
class YouthModeNavigator(private val activity: MainActivity, private val kind: Int) {

    /** Opens the youth-mode settings page, where the password turns the mode off. */
    fun openYouthModeSetting() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? NavHostFragment ?: return
        host.navController.navigate(R.id.youthModeFragment)
    }
}

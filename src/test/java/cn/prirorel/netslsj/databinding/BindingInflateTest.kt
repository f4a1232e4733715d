/*
 * Checks under Robolectric that layouts inflate into their generated data-binding classes and that
 * a bound click reaches its handler. The first test walks every layout id in R.layout by
 * reflection, derives each Impl class name from the layout name, and skips layouts without such a
 * class. It inflates each of the rest both through DataBindingUtil and plainly, then binds by root
 * tag. Both tests share one inflater, built lazily from a themed FragmentActivity.
 */
package cn.prirorel.netslsj.databinding

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import app.privacy.PrivacyPolicyAction
import app.privacy.PrivacyPolicyUIState
import cn.prirorel.netslsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * Built once per test instance on first use; the inflater's context is this activity, so the
     * theme applies to every layout inflated with it.
     */
    private val inflater: LayoutInflater by lazy {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Netslsj)
        activity.layoutInflater
    }

    /**
     * Every layout whose binding class is built inflates through DataBindingUtil into its Impl
     * class, with every view field of the binding bound and the root being the inflated root.
     */
    @Test
    fun everyBuiltLayoutInflatesIntoItsBinding() {
        val parent = FrameLayout(inflater.context)
        val checked = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            // Snake case becomes Pascal case, e.g. dialog_version_update gives
            // cn.prirorel.netslsj.databinding.DialogVersionUpdateBindingImpl.
            val implName = "cn.prirorel.netslsj.databinding." +
                field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // activity_main's nav host opens the splash screen when inflated: the app's start covers it.
            if (field.name == "activity_main") continue
            val implClass = try {
                Class.forName(implName)
            } catch (e: ClassNotFoundException) {
                // Layouts with no generated Impl class are skipped and never added to checked.
                continue
            }
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                inflater, field.getInt(null), parent, false
            )
            assertNotNull("no binding for ${field.name}", binding)
            assertEquals(field.name, implClass, binding!!.javaClass)
            // Starts at the Impl's superclass and climbs to ViewDataBinding; every final View
            // field declared on the way must be non-null after inflation.
            var c: Class<*>? = implClass.superclass
            while (c != null && c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isFinal(f.modifiers) && View::class.java.isAssignableFrom(f.type)) {
                        f.isAccessible = true
                        assertNotNull("${field.name}: ${f.name} not bound", f.get(binding))
                    }
                }
                c = c.superclass
            }
            // The root's tag must map back to this same binding object.
            assertSame(binding, DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(binding.root))
            // A view inflated without binding is bound later by its root tag (as the fragments do).
            val raw = inflater.inflate(field.getInt(null), parent, false)
            // A second, plain inflation must resolve through its root tag to the same Impl class.
            assertEquals(field.name, implClass, DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(raw)!!.javaClass)
            checked += field.name
        }
        // Guards against the loop skipping everything, for instance if the name derivation stopped
        // matching: these layouts must have been checked.
        assertTrue("bindings checked: $checked", checked.containsAll(listOf("fragment_splash", "base_loading_dialog", "dialog_privacy_policy_agree",
            "dialog_single_vip_package_info", "dialog_single_gold_coin_package_info", "dialog_version_update",
            "dialog_open_notifition", "item_load_more")))
    }

    /** A click on a bound view goes through ClickHandler to the handler the binding was given. */
    @Test
    fun clickReachesTheBindingsHandler() {
        val binding = DialogPrivacyPolicyAgreeBinding.inflate(inflater)
        val clicks = mutableListOf<String>()
        // The two spannables are only texts; each action records its own name, so the list shows
        // which one fired.
        binding.setData(
            PrivacyPolicyUIState(
                SpannableString("cn"), SpannableString("uy"),
                PrivacyPolicyAction { clicks += "agree" },
                PrivacyPolicyAction { clicks += "disagree" }
            )
        )
        binding.executePendingBindings()
        val impl = binding as DialogPrivacyPolicyAgreeBindingImpl
        (inflater.context as FragmentActivity).setContentView(binding.root)
        // Runs pending main-looper work so the content view is laid out before the tap.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        cn.prirorel.netslsj.tap(impl.rootLayout)
        // Exactly one agree: the root's click calls the agree action once and never the disagree
        // one.
        assertEquals(listOf("agree"), clicks)
    }
}

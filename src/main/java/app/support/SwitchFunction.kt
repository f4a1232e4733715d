/*
 * Packs several unrelated one-argument callbacks into one class, with kind choosing the behavior
 * and target holding the object it acts on. Each branch casts p1 and target to the types it
 * expects, so a wrong pairing throws ClassCastException. The branches cover collection element
 * text, switching episodes, opening a policy page, building polymorphic serial descriptors and
 * describing descriptor elements.
 */
package app.support

import androidx.navigation.fragment.FragmentNavigator
import app.preload.KvStore
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.page.web.WebFragment
import j6.G_2

class SwitchFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Prints a placeholder when the collection contains itself, so building its text does not
        // recurse without end.
        0 -> if (p1 === (target as B5.b_2)) "(this Collection)" else "$p1"
        1 -> {
            val partId = p1 as Int
            val dramaFragment = target as DramaFragment
            // 找到对应分集的position
            val position = dramaFragment.viewModel.dramaDetailPageUI.value.partList
                .indexOfFirst { it.partId == partId }
            
            // When no part has the id, indexOfFirst gives -1 and the page stays where it is.
            if (position != -1) {
                // 切换到对应分集
                dramaFragment.binding.viewPager.setCurrentItem(position, false)
            }
            Unit
        }

        2 -> {
            var str = ""
            // Values outside 0 to 3 leave str empty, and the navigation below still runs with that
            // empty string.
            when (p1 as Int) {
                0 -> {
                    str = KvStore.get("https://docs.example/doc/user", "user_agree_policy") as String
                }

                1 -> {
                    str =
                        KvStore.get("https://docs.example/doc/privacyPolicy", "privacy_policy") as String
                }

                2 -> {
                    str =
                        KvStore.get("https://docs.example/doc/per", "personal_info_policy") as String
                }

                3 -> {
                    str = KvStore.get("https://docs.example/doc/third", "third_share_policy") as String
                }
            }
            val bundle = WebFragment.newBundle(str)
            (target as SettingFragment).navigateToWithBundle(R.id.webFragment, bundle)
            Unit
        }

        3 -> (target as V5.e_2).b(p1 as Int)
        4 -> {
            val entry = p1 as b1.i_2
            c.f_2(
                target as FragmentNavigator,
                1,
                entry
            )
        }

        5 -> {
            val builder = p1 as h6.a_2
            h6.a_2.a(builder, "type", G_2.b)
            // For a class Foo the name becomes kotlinx.serialization.Polymorphic<Foo>; it follows
            // the same blank-name rule as createSerialDescriptor, and the kind named in the second
            // message is refused.
            val serialName = "kotlinx.serialization.Polymorphic<" + ((target as f6.c_2).b as kotlin.reflect.KClass<*>).simpleName + ">"
            val serialKind = h6.c_2.h
            val typeParameters = emptyArray<h6.f_2>()
            require(!V5.h_2.a0(serialName)) { "Blank serial names are prohibited" }
            require(serialKind != h6.h_2.g) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val elementsBuilder = h6.a_2(serialName)
            h6.a_2.a(builder, "value", h6.g_2(serialName, serialKind, elementsBuilder.b.size, B5.i_2.E(typeParameters), elementsBuilder))
            Unit
        }

        6 -> {
            val index = p1 as Int
            val descriptor = target as h6.g_2
            // Produces text of the form "name: x" from the element name at index and a() of that
            // element's descriptor.
            descriptor.e[index] + ": " + descriptor.f[index].a()
        }

        else -> {
            val index = p1 as Int
            val descriptor = target as j6.z
            descriptor.e[index] + ": " + descriptor.g(index).a()
        }
    }
}

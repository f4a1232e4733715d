/*
 * Adapts a two-argument callback to a behaviour chosen by kind, with target fixed when the object
 * is built. Kinds 0 to 2 pass the two values to a fragment's view model as progress or template
 * info. Any other kind after 4 navigates a store fragment with an id and a Bundle. Kinds 3 and 4
 * find delimiters: given a CharSequence and a start index, they return the next delimiter's index
 * and length as a Pair, or null if there is none. Target holds the delimiter characters or
 * strings.
 */
package app.drama

import android.os.Bundle
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.page.store.StoreFragment
import kotlin.jvm.functions.Function2

class DispatchFunction2(
    val kind: Int,
    val target: Any,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as DramaPartDetailFragment).dramaViewModel.updateProgress(o as Int, o1 as Int)
                Unit
            }
            1 -> {
                (target as RecommendDramaFragment).viewModel.updateProgress(o as Int, o1 as Int)
                Unit
            }
            2 -> {
                (target as TemplateHomeFragment).viewModel.updateFirstTemplateInfo(o as String, o1 as Int)
                Unit
            }
            3 -> {
                // Next delimiter character at or after the start index, as (index, length)
                val sequence = o as CharSequence
                val startIndex = o1 as Int
                // Matching is case-sensitive; for example, target ",;" on "a;b" from index 0 gives
                // (1, 1).
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            4 -> {
                // Next delimiter string at or after the start index, as (index, length)
                val sequence = o as CharSequence
                val startIndex = o1 as Int
                @Suppress("UNCHECKED_CAST")
                val strings = target as List<String>
                // One delimiter uses plain indexOf. With several, each index is tried in turn, and
                // the first listed string that matches there wins, so for "a" and "ab" the list
                // order decides.
                val found: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex)
                    if (index >= 0) Pair(index, string) else null
                } else {
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    var match: Pair<Int, String>? = null
                    for (index in indices) {
                        val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (matching != null) {
                            match = Pair(index, matching)
                            break
                        }
                    }
                    match
                }
                // The length is that of the matched string; for example, "--" found at 3 gives (3,
                // 2).
                if (found != null) Pair(found.first, found.second.length) else null
            }
            else -> {
                (target as StoreFragment).navigateToWithBundle(o as Int, o1 as Bundle)
                Unit
            }
        }
    }
}

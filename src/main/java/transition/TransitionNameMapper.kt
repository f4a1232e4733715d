/*
 * A one-argument function whose kind picks its action. Kind 0 resumes a continuation target with
 * Unit, and kind 1 checks whether a map entry's view has a transition name listed in the target
 * collection. Other kinds call b on the target and return Unit.
 */
package transition

import android.view.View
import androidx.core.view.ViewCompat
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class TransitionNameMapper(private val kind: Int, private val target: Any) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            1 -> {
                val view = (input as Map.Entry<*, *>).value as View
                // The name may be null; contains then returns true only if the collection itself
                // holds null.
                val name = ViewCompat.getTransitionName(view)
                (target as Collection<String?>).contains(name)
            }
            else -> {
                (target as e6.h_2).b()
                Unit
            }
        }
    }
}

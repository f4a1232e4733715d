/*
 * Adapts a function object into a LiveData Observer that forwards each changed value to it.
 */
package app.observer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: androidx.lifecycle.i_2) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function
                    .equals((other as FunctionAdapter).functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

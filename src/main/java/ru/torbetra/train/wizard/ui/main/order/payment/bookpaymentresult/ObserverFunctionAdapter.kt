/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same function instance compare
 * equal.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

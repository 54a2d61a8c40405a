/*
 * Wraps a suspending lambda as a FlowCollector, and bases equality and hashing on the wrapped
 * function.
 */
package ru.torbetra.checkout.utils

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FlowCollectorSamAdapter(private val function: suspend (Any?) -> Unit) :
    FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) = function(value)
    /**
     * Two adapters are equal when their function delegates compare equal, and hashCode uses the
     * same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

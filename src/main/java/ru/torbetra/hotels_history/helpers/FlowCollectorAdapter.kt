/*
 * Turns a suspending lambda into a FlowCollector, so a plain function can be passed where a
 * collector object is expected.
 */
package ru.torbetra.hotels_history.helpers

import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

/**
 * SAM Wrapper для [FlowCollector]
 */
internal class FlowCollectorAdapter(private val function: suspend (Any?) -> Unit) :
    FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override suspend fun emit(value: Any?) = function(value)

    /**
     * Equality depends only on the wrapped function object, and hashCode hashes that same
     * delegate, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

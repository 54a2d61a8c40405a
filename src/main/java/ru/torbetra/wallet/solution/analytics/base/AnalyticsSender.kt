/*
 * Fans one analytics call out to every given source in order, inside one launched coroutine, so
 * send returns before any source runs.
 */
package ru.torbetra.wallet.solution.analytics.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dispatches an analytics call to every source within the given scope
 */
open class AnalyticsSender<SOURCE>(
    private val scope: CoroutineScope,
    private vararg val sources: SOURCE,
) {

    protected fun send(sender: SOURCE.() -> Unit) {
        scope.launch {
            sources.forEach { it.sender() }
        }
    }
}

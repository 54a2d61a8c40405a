/*
 * Runs each analytics send as a coroutine launched in the given scope, without waiting for it.
 */
package ru.torbetra.messenger.analytics.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AnalyticsSender(private val scope: CoroutineScope) {
    fun send(sender: () -> Unit) {
        scope.launch { sender() }
    }
}

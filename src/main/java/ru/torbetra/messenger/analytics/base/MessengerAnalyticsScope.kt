/*
 * Coroutine scope for messenger analytics that runs on the single dispatcher from
 * DispatchersProvider. Closing it cancels the scope, so coroutines launched afterwards do not run.
 */
package ru.torbetra.messenger.analytics.base

import java.io.Closeable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
class MessengerAnalyticsScope @Inject constructor(dispatchers: DispatchersProvider) : CoroutineScope by CoroutineScope(dispatchers.single + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }),
    Closeable {
    override fun close() {
        cancel()
    }
}

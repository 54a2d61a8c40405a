/*
 * The scope that feed analytics send their events in: off the main thread, one event after
 * another, and a failed send does not cancel the others.
 */
package ru.torbetra.feed.solution.foundation.analytics.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class AnalyticsCoroutineScope(
    dispatchersProvider: DispatchersProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + dispatchersProvider.single)

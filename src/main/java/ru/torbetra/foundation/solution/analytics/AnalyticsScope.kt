package ru.torbetra.foundation.solution.analytics

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Scope for sending analytics in the background; one failed send doesn't cancel the others.
 */
class AnalyticsScope @Inject constructor(
    dispatchersProvider: DispatchersProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + dispatchersProvider.io)

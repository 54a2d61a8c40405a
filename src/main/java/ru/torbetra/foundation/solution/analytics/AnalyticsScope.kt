package ru.torbetra.foundation.solution.analytics

import java.io.Closeable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Scope for sending analytics in the background; one failed send doesn't cancel the others.
 * A ViewModel that is handed it as a Closeable cancels it when cleared.
 */
class AnalyticsScope @Inject constructor(
    dispatchersProvider: DispatchersProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + dispatchersProvider.io), Closeable {

    override fun close() = cancel()
}

/*
 * Coroutine scope that runs on the I/O dispatcher under a supervisor job, so one failing child
 * coroutine does not cancel its siblings.
 */
package ru.torbetra.messenger.utils

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class ConnectionCoroutineScope @Inject constructor(
    dispatchersProvider: DispatchersProvider,
) : CoroutineScope {
    override val coroutineContext = dispatchersProvider.io + SupervisorJob()
}

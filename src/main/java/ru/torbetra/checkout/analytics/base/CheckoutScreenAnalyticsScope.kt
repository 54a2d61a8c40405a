/*
 * Coroutine scope for sending a checkout screen's analytics in the background, on the io
 * dispatcher; one failed send doesn't cancel the others. The screen's view model closes it with
 * itself, which cancels what is still running.
 */
package ru.torbetra.checkout.analytics.base

import java.io.Closeable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class CheckoutScreenAnalyticsScope @Inject constructor(
    dispatchersProvider: DispatchersProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + dispatchersProvider.io),
    Closeable {

    override fun close() {
        cancel()
    }
}

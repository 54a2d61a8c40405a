/*
 * The library's own background scope: one failing send does not cancel the others, and close()
 * cancels the whole scope.
 */
package ru.torbetra.telemetry

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class TelemetryCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            sendDebugLog("Telemetry task failed", throwable)
        }
}

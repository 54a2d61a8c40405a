/*
 * Schedules another attempt to deliver the logs that are waiting in the failed-log store.
 */
package ru.torbetra.telemetry.data.worker

internal interface LogRetryHandler {
    fun scheduleRetry()
}

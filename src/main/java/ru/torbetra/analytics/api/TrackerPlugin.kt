/*
 * Receiver of the events that Tracker forwards: revenue events with their extra params, and plain
 * events by name.
 */
package ru.torbetra.analytics.api

interface TrackerPlugin {
    fun sendEvent(event: String, revenue: RevenueInfo, additionalParams: Map<String, String>)

    fun sendEvent(event: String)
}

/*
 * Each event's name and EventType pick the tracker, and its parameters travel as a map keyed by
 * parameter name.
 */
package ru.torbetra.foundation.solution.analytics

/**
 * Sends analytics events to the tracker that [EventType] names.
 */
interface Analytics {

    @Deprecated(
        message = "Method uses `Any` interface for the params argument. Please use `sendEvent` instead.",
        replaceWith = ReplaceWith("sendEvent(event, type, params)")
    )
    fun send(event: String, type: EventType, params: Map<String, Any> = emptyMap())

    /**
     * Leaving params out sends the event with no parameters.
     */
    fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam> = emptyMap())
}

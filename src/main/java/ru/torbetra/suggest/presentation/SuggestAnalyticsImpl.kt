package ru.torbetra.suggest.presentation

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Sends the query length and the geo flag as strings; for an empty query symbolsCount is "0".
 */
class SuggestAnalyticsImpl(private val analytics: Analytics) : SuggestAnalytics {

    override fun trackResult(query: String, isGeo: Boolean) {
        analytics.send(
            event = "Suggester.SelectCity",
            type = EventType.Standard,
            params = mapOf(
                "symbolsCount" to query.length.toString(),
                "geoLocation" to isGeo.toString(),
            )
        )
    }

    override fun trackLocationRequest() {
        send("SendRequest")
    }

    override fun trackLocationSuccess() {
        send("Success")
    }

    /**
     * The error's localized message becomes errorCode; it may be null, which the nullable value
     * type of send's params allows.
     */
    override fun trackLocationError(error: Exception) {
        send(
            eventName = "Error",
            params = mapOf("errorCode" to error.localizedMessage)
        )
    }

    /**
     * Prefixes every location event with "Geolocation.", so trackLocationRequest sends
     * "Geolocation.SendRequest".
     */
    private fun send(eventName: String, params: Map<String, String?> = emptyMap()) {
        analytics.send("Geolocation.$eventName", EventType.Standard, params.mapValues { it.value.orEmpty() })
    }
}

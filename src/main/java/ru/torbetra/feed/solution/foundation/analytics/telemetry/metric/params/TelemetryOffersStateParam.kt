/*
 * How loading the offers of a feed ended, as telemetry reports it.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params

enum class TelemetryOffersStateParam {
    LOADED,
    FAILED,
    NONE,
}

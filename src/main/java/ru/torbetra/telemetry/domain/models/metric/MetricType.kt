/*
 * Kind of a metric, as the telemetry back end aggregates it.
 */
package ru.torbetra.telemetry.domain.models.metric

enum class MetricType(internal val value: String) {
    COUNTER("counter"),
    SUMMARY("summary"),
    HISTOGRAM("histogram"),
}

/*
 * A metric value as callers hand it to the library, with its labels.
 */
package ru.torbetra.telemetry.domain.models.metric

data class Metric(
    val name: String,
    val value: Double,
    val type: MetricType,
    val tags: Map<String, String> = emptyMap(),
)

/*
 * A metric whose value is the time between the start and the stop of its measurement; a start and
 * a stop belong together when name and labels match.
 */
package ru.torbetra.telemetry.domain.models.metric.measure

import ru.torbetra.telemetry.domain.models.metric.MetricType

data class MeasurableMetric(
    val name: String,
    val type: MetricType,
    val labels: Map<String, String> = emptyMap(),
)

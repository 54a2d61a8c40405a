/*
 * Builds the counter metrics for stories telemetry: one when a story is shown and one when an
 * error occurs, both tagged with the component.
 */
package ru.torbetra.story.telemetry

import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

@Suppress("FunctionNaming")
internal fun createTelemetryStoryShown(
    component: TelemetryStoryComponent,
): Metric {
    return Metric(
        name = "stories",
        value = 1.0,
        type = MetricType.COUNTER,
        labels = mapOf("component" to component.value)
    )
}

@Suppress("FunctionNaming")
internal fun createTelemetryStoryError(
    component: TelemetryStoryComponent,
    error: TelemetryStoryError,
): Metric {
    // Each call counts one error, and the error_id tag lets the errors be split by kind within
    // each component.
    return Metric(
        name = "stories_error",
        value = 1.0,
        type = MetricType.COUNTER,
        labels = mapOf(
            "component" to component.value,
            "error_id" to error.value,
        )
    )
}

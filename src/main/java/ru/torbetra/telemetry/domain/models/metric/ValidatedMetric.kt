/*
 * A metric that may be sent: a non-blank name, a finite value, and only the labels whose key and
 * value are both non-blank.
 */
package ru.torbetra.telemetry.domain.models.metric

import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.nonEmptyStringOf

internal data class ValidatedMetric(
    val name: NonEmptyString,
    val value: Double,
    val type: MetricType,
    val labels: Map<NonEmptyString, NonEmptyString>,
) {

    companion object {
        fun from(metric: Metric): ValidatedMetric? {
            val name = nonEmptyStringOf(metric.name) ?: return null
            if (!metric.value.isFinite()) return null
            return ValidatedMetric(
                name = name,
                value = metric.value,
                type = metric.type,
                labels = validLabels(metric.tags),
            )
        }

        fun validLabels(labels: Map<String, String>): Map<NonEmptyString, NonEmptyString> =
            labels.mapNotNull { (key, value) ->
                val validKey = nonEmptyStringOf(key) ?: return@mapNotNull null
                val validValue = nonEmptyStringOf(value) ?: return@mapNotNull null
                validKey to validValue
            }.toMap()
    }
}

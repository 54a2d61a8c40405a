/*
 * A measurable metric with a non-blank name and only non-blank labels.
 */
package ru.torbetra.telemetry.domain.models.metric.measure

import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.metric.MetricType
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.nonEmptyStringOf

/**
 * As a data class it equals another instance with the same name, type and labels. Blank labels are
 * already dropped here, so a metric with no labels and one whose only label has a blank value
 * compare equal.
 */
internal data class ValidatedMeasurableMetric(
    val name: NonEmptyString,
    val type: MetricType,
    val labels: Map<NonEmptyString, NonEmptyString>,
) {

    companion object {
        /**
         * Returns null only when the name is blank. Unlike ValidatedMetric.from there is no value
         * to check, and the type is copied unchanged.
         */
        fun from(metric: MeasurableMetric): ValidatedMeasurableMetric? {
            val name = nonEmptyStringOf(metric.name) ?: return null
            // Labels go through ValidatedMetric.validLabels, so both kinds of metric drop labels
            // by one rule, and a change there changes both.
            return ValidatedMeasurableMetric(
                name = name,
                type = metric.type,
                labels = ValidatedMetric.validLabels(metric.labels),
            )
        }
    }
}

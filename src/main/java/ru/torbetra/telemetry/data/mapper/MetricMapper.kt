/*
 * Turns a validated metric into the back end's form.
 */
package ru.torbetra.telemetry.data.mapper

import ru.torbetra.telemetry.data.api.models.MetricApiModel
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric

internal class MetricMapper {

    /**
     * Unwraps the name, the type and each label key and value to plain strings. If two label keys
     * unwrap to the same string, associate keeps the later one.
     */
    fun mapToApi(metric: ValidatedMetric): MetricApiModel =
        MetricApiModel(
            name = metric.name.value,
            value = metric.value,
            type = metric.type.value,
            labels = metric.labels.entries.associate { (key, value) -> key.value to value.value },
        )
}

/*
 * A metric value as the telemetry back end takes it.
 */
package ru.torbetra.telemetry.data.api.models

import kotlinx.serialization.Serializable

@Serializable
internal data class MetricApiModel(
    val name: String,
    val value: Double,
    val type: String,
    val labels: Map<String, String>,
)

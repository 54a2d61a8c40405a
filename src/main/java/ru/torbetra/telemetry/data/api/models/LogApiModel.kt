/*
 * A log record as the telemetry back end takes it.
 */
package ru.torbetra.telemetry.data.api.models

import kotlinx.serialization.Serializable

@Serializable
internal data class LogApiModel(
    val level: String,
    val message: String,
    val data: Map<String, String>,
    val time: String,
)

/*
 * Reasons a field failed validation, sent as snake_case telemetry values.
 */
package ru.torbetra.checkout.telemetry.base.models

enum class TelemetryValidationErrorId(
    val paramValue: String,
) {
    EMPTY("empty"),
    INVALID("invalid"),
    TOO_SHORT("too_short"),
    TOO_LONG("too_long"),
}

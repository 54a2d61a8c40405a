/*
 * Form blocks whose validation results telemetry reports, each with its string parameter value.
 */
package ru.torbetra.checkout.telemetry.base.models

enum class TelemetryValidationBlock(
    val paramValue: String
) {
    CUSTOMER("customer"),
    GUEST("guest"),
    PASSENGER("passenger"),
    COUPON("coupon"),
    SPECIAL_REQUESTS("special_requests"),
    AGREEMENTS("agreements"),
}

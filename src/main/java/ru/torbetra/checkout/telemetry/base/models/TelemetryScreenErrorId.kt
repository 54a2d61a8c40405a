/*
 * Error kinds reported for a screen, either no_internet or server.
 */
package ru.torbetra.checkout.telemetry.base.models

enum class TelemetryScreenErrorId(
    val paramValue: String,
) {
    NO_INTERNET("no_internet"),
    SERVER("server"),
}

/*
 * Kinds of form field error, with the strings sent to analytics.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

internal enum class AppMetricaErrorCode(val paramValue: String) {
    REQUIRED("required"),
    INCORRECT("incorrect"),
    MANY_SYMBOLS("many_symbols")
}

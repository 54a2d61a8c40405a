/*
 * Product kinds, each with the string it reports to analytics.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

internal enum class AppMetricaProduct(val paramValue: String) {
    HOTELS("hotels"),
    TRAIN("train"),
    AVIA("avia"),
    BUS("bus"),
    ELECTRIC_TRAIN("")
}

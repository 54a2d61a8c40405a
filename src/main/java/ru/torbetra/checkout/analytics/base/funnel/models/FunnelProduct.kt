/*
 * The product of checkout funnel events; its string form is the value sent.
 */
package ru.torbetra.checkout.analytics.base.funnel.models

enum class FunnelProduct(private val paramValue: String) {
    HOTELS("hotels"),
    TRAIN("train"),
    AVIA("avia"),
    BUS("bus"),
    ELECTRIC_TRAIN("etrain"),
    ;

    override fun toString(): String = paramValue
}

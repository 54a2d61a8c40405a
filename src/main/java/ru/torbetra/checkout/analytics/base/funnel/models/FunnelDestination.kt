/*
 * Where an offer of a funnel event goes: the city's geo id and name.
 */
package ru.torbetra.checkout.analytics.base.funnel.models

data class FunnelDestination(
    val geoId: String,
    val cityName: String,
)

/*
 * One paid offer of a funnel event: its product, where it goes, its voyagers and its price.
 */
package ru.torbetra.checkout.analytics.base.funnel.models

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice

data class FunnelOffer(
    val product: FunnelProduct,
    val destination: FunnelDestination?,
    val voyagers: FunnelVoyagers,
    val detailedPrice: DetailedPrice,
)

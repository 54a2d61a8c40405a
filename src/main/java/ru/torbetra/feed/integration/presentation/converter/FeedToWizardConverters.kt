/*
 * Builds the tariff picker input for an avia offer. Every variant becomes a tariff, the list is
 * sorted by price, and the chosen variant is preselected. The caller decides how a variant becomes
 * a SearchedTicket.
 */
package ru.torbetra.feed.integration.presentation.converter

import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariff
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant

fun TransportOfferWithSellableVariant.Avia.toAviaTariffInputModel(
    isBooking: Boolean,
    offerTicket: (AviaOfferVariant) -> SearchedTicket
): AviaTariffInputModel {
    val variants = offer.variants
        .sortedBy { it.price.amount }
    // The index is looked up in the sorted list so that it matches the tariff order. With no
    // chosen variant, index 0 (the cheapest) is selected.
    val selectedIndex = offerVariant?.let { variants.indexOf(it) } ?: 0
    return AviaTariffInputModel(
        isBooking.not(),
        variants.map { it.toAviaTariff(offerTicket) },
        selectedIndex
    )
}

fun AviaOfferVariant.toAviaTariff(offerTicket: (AviaOfferVariant) -> SearchedTicket): AviaTariff {
    return AviaTariff(
        id = id,
        price = price.amount,
        seatsCount = seatsCount,
        fareName = fareName,
        baggage = baggage.toBaggageTariff(),
        cabinBaggage = cabinBaggage.toBaggageTariff(),
        isRefundable = isRefundable,
        isChangeable = isChangeable,
        searchedTicket = offerTicket(this)
    )
}

fun AviaBaggage?.toBaggageTariff(): AviaTariff.BaggageTariff? {
    return this?.let {
        AviaTariff.BaggageTariff(
            valueKg = weight?.valueKg,
            places = places,
            size = size?.dimensions?.let { (x, y, z) -> "$x\u202F×\u202F$y\u202F×\u202F$z" },
            isSmallSize = size?.dimensions?.let { (x, _, _) -> x < 50 }
        )
    }
}

/*
 * Comparators for flight offers that rank by the price of a subset of their variants: those with
 * checked baggage, or those that can be refunded. An offer without such a variant sorts last.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.sorting

import kotlin.comparisons.compareBy
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

object AviaOfferComparators {

    fun baggageVariantsPrice(): Comparator<AviaOffer> =
        compareBy { offer -> offer.cheapestSellableVariantWithBaggage?.price?.amount ?: Double.MAX_VALUE }

    fun refundableVariantsPrice(): Comparator<AviaOffer> =
        compareBy { offer -> offer.refundableVariants.minOfOrNull { it.price.amount } ?: Double.MAX_VALUE }
}

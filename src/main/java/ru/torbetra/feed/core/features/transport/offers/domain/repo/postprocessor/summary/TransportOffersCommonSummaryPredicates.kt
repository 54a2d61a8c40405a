/*
 * Holds a stateless price lookup shared by summary post-processors, injected as a single instance.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

@Singleton
class TransportOffersCommonSummaryPredicates @Inject constructor() {

    /**
     * Takes the cheapest sellable offer, keeps the durations of its routes that have one, and
     * pairs them with the price of that offer's cheapest sellable variant. For example, routes
     * with durations null and 2h give a one-item list. If there is no such offer, or all its
     * routes lack a duration, the result is null.
     */
    fun findOfferWithMinPrice(offers: Sequence<SellableTransportOffer<*, *, *, *>>): TransportOffersSummary.PriceWithDurations? {
        return offers.cheapestSellableOffer()?.let { offer ->
            val durations = offer.routes.mapNotNull { route -> route.duration }
                .toNonEmptyListOrNull()

            if (durations != null) {
                TransportOffersSummary.PriceWithDurations(
                    price = offer.cheapestSellableVariant.price,
                    durations = durations,
                )
            } else null
        }
    }
}

/*
 * Finds, for the flight summary criteria, the cheapest direct flight and the cheapest flight with
 * checked baggage, each as its price with its route durations.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class AviaOffersSummaryPredicates @Inject constructor(
    private val commonPredicates: TransportOffersCommonSummaryPredicates,
) {

    fun findCheapestDirectFlight(offers: Sequence<TransportOffer<*, *, *, *>>): TransportOffersSummary.PriceWithDurations? =
        commonPredicates.findOfferWithMinPrice(
            offers.mapNotNull { it.asSellable() }.filter { it.isDirect() }
        )

    /**
     * Each flight keeps only its variants with checked baggage; flights without any are left out.
     */
    fun findCheapestFlightWithBaggage(offers: Sequence<TransportOffer<*, *, *, *>>): TransportOffersSummary.PriceWithDurations? =
        commonPredicates.findOfferWithMinPrice(
            offers.filterIsInstance<AviaOffer>().mapNotNull { offer ->
                offer.variantsWithBaggage.toNonEmptyListOrNull()?.let { offer.copy(variants = it) }
            }
        )
}

/*
 * Defines the properties every transport offer exposes, with type parameters that keep routes,
 * segments and carriers consistent. A Route must be built from the same Segment type, and each
 * Segment must carry the offer's Carrier type. OfferVariant is covariant, so properties with a
 * specific variant type can be used where a broader one is expected.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment as TransportSegment

interface TransportOfferProperties<Route : TransportRoute<Segment>, Segment : TransportSegment<*, *, *, *, Carrier>, out OfferVariant : TransportOfferVariant<*>, Carrier : TransportCarrier> {
    val id: String
    val routes: Routes<Route>
    val variants: NonEmptyList<OfferVariant>
    /**
     * The cheapest variant needs only a present price, while the cheapest sellable one needs an
     * exact price, so the two may differ.
     */
    val cheapestVariant: TransportOfferVariant<out Price.Present>?
    val cheapestSellableVariant: TransportOfferVariant<out Price.Present.Exact>?
    val warnings: List<Warning>

    val carriers: Set<Carrier>
    val operatingCarriers: Set<Carrier>

    val rating: FeedbackRating?

    fun isDirect(): Boolean = routes.all { it.isDirect }
}

/*
 * Describes one flight offer as its price variants, routes and warnings, and derives summary facts
 * from them. Each derived value is computed lazily on first read and then cached for this
 * instance, so reads after construction cost nothing extra. Sellability is fixed: the offer always
 * reports itself sellable.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties.AviaOfferProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.rules.OfferRatingCalculator
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public data class AviaOffer(
    override val id: String,
    override val variants: NonEmptyList<AviaOfferVariant>,
    override val routes: Routes<AviaRoute>,
    override val warnings: List<Warning>,
) : AbsTransportOffer<AviaRoute, Segment.Avia, AviaOfferVariant, TransportCarrier.Avia>(),
    SellableTransportOffer<AviaRoute, Segment.Avia, AviaOfferVariant, TransportCarrier.Avia>,
    AviaOfferProperties {

    /**
     * Because variants is a NonEmptyList, minBy always finds a variant; on equal prices the
     * earliest one wins.
     */
    override val cheapestSellableVariant: AviaOfferVariant by lazy {
        variants.minBy { it.price.amount }
    }

    override val cheapestVariant: AviaOfferVariant by lazy {
        variants.minBy { it.price.amount }
    }

    /**
     * No variant with baggage leaves an empty list, so this is null then.
     */
    override val cheapestSellableVariantWithBaggage: AviaOfferVariant? by lazy {
        variants.filter { it.hasBaggage }.minByOrNull { it.price.amount }
    }

    override val hasTechStops: Boolean by lazy {
        routes.any { it.hasTechStops }
    }

    override val transportChanges: Set<Voyage.Flight.TransportType> by lazy {
        // Starts from an empty set and merges each route's change types, so a type seen on several
        // routes appears once.
        routes.fold(emptySet()) { acc, route -> acc.union(route.transportsChange) }
    }

    override val rating: FeedbackRating? by lazy {
        // The whole offer is passed to the calculator once, on first read.
        OfferRatingCalculator.calculate(this)
    }

    override val isCharter: Boolean by lazy {
        routes.any(AviaRoute::isCharter)
    }

    override val hasSeparateTickets by lazy {
        routes.any(AviaRoute::hasSeparateTickets)
    }

    override val variantsWithBaggage: List<AviaOfferVariant> by lazy {
        variants.filter(AviaOfferVariant::hasBaggage)
    }

    override val changeableVariants: List<AviaOfferVariant> by lazy {
        variants.filter(AviaOfferVariant::isChangeable)
    }

    override val variantsWithoutBaggage: List<AviaOfferVariant> by lazy {
        variants.filterNot(AviaOfferVariant::hasBaggage)
    }

    override val refundableVariants: List<AviaOfferVariant> by lazy {
        variants.filter(AviaOfferVariant::isRefundable)
    }

    override val bookingInfo: BookingInfo? by lazy {
        // Takes booking info from the first variant, in list order, that can book; null when none
        // can.
        variants.firstOrNull(AviaOfferVariant::canBook)?.bookingInfo
    }

    override val isSellable: Boolean get() = true
    override fun asSellable(): AviaOffer = this
    /**
     * True exactly when some variant can book, since it mirrors bookingInfo.
     */
    override val canBook: Boolean get() = bookingInfo != null
}

/*
 * Describes a flight offer's properties on top of the shared transport ones, fixing the route,
 * segment, variant and carrier types to their avia forms. Several flags are derived by default
 * from the variant lists, so they are true exactly when the matching list is non-empty.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant

interface AviaOfferProperties : TransportOfferProperties<
        AviaRoute,
        Segment.Avia,
        AviaOfferVariant,
        TransportCarrier.Avia
        > {
    val hasTechStops: Boolean
    val hasSeparateTickets: Boolean
    val isCharter: Boolean
    val transportChanges: Set<Voyage.Flight.TransportType>

    val variantsWithBaggage: List<AviaOfferVariant>
    val hasBaggage: Boolean
        get() = variantsWithBaggage.isNotEmpty()
    val variantsWithoutBaggage: List<AviaOfferVariant>
    val hasVariantsWithoutBaggage: Boolean
        get() = variantsWithoutBaggage.isNotEmpty()
    val refundableVariants: List<AviaOfferVariant>
    // No default here reads changeableVariants, so implementations fill it without any derived
    // flag depending on it.
    val changeableVariants: List<AviaOfferVariant>

    val cheapestSellableVariantWithBaggage: AviaOfferVariant?

    val isRefundable: Boolean
        get() = refundableVariants.isNotEmpty()

    // Only nullness matters: any non-null BookingInfo makes the offer bookable.
    val canBook: Boolean
        get() = bookingInfo != null

    val bookingInfo: BookingInfo?
}

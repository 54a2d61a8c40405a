/*
 * Defines the closed set of one-shot actions that the details screen's logic asks its host to
 * carry out: open a map, ratings, services info, a train route, badge info or common info, dismiss
 * the screen, or select an offer. Most cases just carry the data the target needs.
 * SelectOffer.from builds a selection from a raw offer and variant. It takes the route endpoints
 * and date from the first forward segment, then pairs the offer with a variant typed to its
 * concrete kind.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer

import org.threeten.bp.LocalDate

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Location
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig

/**
 * Because the interface is sealed, a when over its cases can be exhaustive, so adding a case makes
 * every such handler fail to compile until it covers it.
 */
internal sealed interface MtpDetailsSideEffect {
    data class OpenMap(
        val fromLocation: Location,
        val toLocation: Location,
    ) : MtpDetailsSideEffect

    data object OpenCommonInfo : MtpDetailsSideEffect

    /**
     * As a value class, it is boxed whenever it is handled as MtpDetailsSideEffect, so the inline
     * form gives no saving there.
     */
    @JvmInline
    value class OpenRatings(
        val offer: SellableTransportOffer<*, *, *, *>,
    ) : MtpDetailsSideEffect

    @JvmInline
    value class OpenServicesInfo(
        val offer: SellableTransportOffer<*, *, *, *>,
    ) : MtpDetailsSideEffect

    @JvmInline
    value class OpenTrainRoute(
        val offer: SellableTrainOffer,
    ) : MtpDetailsSideEffect

    @JvmInline
    value class OpenBadgesInfo(
        val config: MtpDetailsInfoBadgesScreenConfig
    ) : MtpDetailsSideEffect

    data object Dismiss : MtpDetailsSideEffect

    /**
     * The two type parameters tie the offer to the variant type it sells, so offerWithVariant
     * cannot pair an offer with a foreign variant kind.
     */
    data class SelectOffer<
        Offer : SellableTransportOffer<*, *, OfferVariant, *>,
        OfferVariant : SellableTransportOfferVariant
    >(
        val mtpOffer: MtpOffer,
        val departureDate: LocalDate,
        val departurePoint: Point,
        val arrivalPoint: Point,
        val offerWithVariant: TransportOfferWithSellableVariant<Offer, OfferVariant>
    ) : MtpDetailsSideEffect {
        companion object {
            /**
             * Returns star-projected types because the concrete Offer and OfferVariant types are
             * only known after the runtime check on offer.
             */
            @Suppress("UNCHECKED_CAST")
            fun from(
                mtpOffer: MtpOffer,
                offer: SellableTransportOffer<*, *, *, *>,
                variant: SellableTransportOfferVariant,
            ): SelectOffer<*, *> {
                // The call to first() throws NoSuchElementException when the forward route has no
                // segments, so callers must pass an offer with at least one forward segment.
                val firstSegment = offer.routes.forward.segments.first()
                val departurePoint = firstSegment.departurePoint
                val arrivalPoint = firstSegment.arrivalPoint
                // Only the calendar date of the first segment's departure is kept, and the time of
                // day is dropped.
                val departureDate = firstSegment.departureDateTime.toLocalDate()

                // The variant casts throw ClassCastException when the variant's kind does not
                // match the offer's. A bus offer ignores the given variant and always stores null.
                return SelectOffer(
                    mtpOffer = mtpOffer,
                    departureDate = departureDate,
                    departurePoint = departurePoint,
                    arrivalPoint = arrivalPoint,
                    offerWithVariant = (when (offer) {
                        is AviaOffer -> TransportOfferWithSellableVariant.Avia(
                            offer = offer,
                            offerVariant = variant as AviaOfferVariant,
                        )

                        is BusOffer -> TransportOfferWithSellableVariant.Bus(
                            offer = offer,
                            offerVariant = null,
                        )

                        is SellableTrainOffer -> TransportOfferWithSellableVariant.Train(
                            offer = offer,
                            offerVariant = variant as SellableTrainOfferVariant,
                        )
                    }) as TransportOfferWithSellableVariant<
                        SellableTransportOffer<*, *, SellableTransportOfferVariant, *>,
                        SellableTransportOfferVariant,
                        >,
                )
            }
        }
    }
}
